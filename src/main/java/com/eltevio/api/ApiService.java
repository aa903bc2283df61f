package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * APP接口
 */
public interface ApiService {

    /**
     * 获取Channel列表
     */
    @POST("xiaomaijishu?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getChannelList();

    /**
     * 获取用户聊天列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取用户订阅的Channel列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * 上传图片
     */
    @Multipart
    @POST("xiaomaijishu?action=comm/comm_up_img&app_kind=ibuger_xiaomaijishu")
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part file);

    /**
     * 添加Channel或者退出Channel
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetailByOp(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String type, @Field("k_status") String kStatus);


    /**
     * 获取验证码（新）
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode2(@Field("key") String data);

    /**
     * 获取附近的帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 搜索好友/用户
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String appKind);

    /**
     * 查询用户被核实的Channel
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPindao(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen, @Field("act") String act, @Field("kind_id") int kindId);

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibgKind, @Field("index") int index, @Field("size") int size, @Field("need_imgs") String needImgs, @Field("need_whs") String needWhs);

    /**
     * 获取指定Channel中最新的帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String kindId, @Field("begin") int begin, @Field("plen") int plen,
                                           @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 发现活动查询
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String actKind, @Field("index") int index, @Field("size") int size);

    /**
     * 获取最新的帖子通过动作
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String appKind, @Field("day") int day, @Field("flag") String flag,
                                              @Field("begin") int begin, @Field("plen") int plen,
                                              @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 获取指定时间段内图文模式帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Field("app_kind") String appKind, @Field("day") int day, @Field("flag") String flag,
                                            @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("begin") int begin,
                                            @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag,
                                            @Field("need_whs") String needWhs, @Field("addr") String addr);

    /**
     * 检查手机号是否已注册
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone, @Field("app_kind") String appKind);

    /**
     * 按照Channel查找对应的分类
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getClassPinDaoList(@Field("op") String op, @Field("class_id") String classId, @Field("begin") int begin,
                                          @Field("plen") int plen);

    /**
     * 发送好友请求
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("flag") int flag);


    /**
     * 根据tag获取同层次、相邻层的最新帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Field("app_kind") String appKind, @Field("kind_id") String kindId, @Field("tag") int tag, @Field("begin") int begin,
                                           @Field("plen") int plen, @Field("need_flag") boolean need_flag);

    /**
     * 用户发送信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/send_msg")
    Observable<BatchSendResult> sendAppMsg(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen, @Field("xkind") String xkind, @Field("phone_uid") String phoneUid, @Field("uid") String uid);

    /**
     * 获取应用设置
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String appKind, @Field("is_app") String isApp, @Field("imei") String imei);

    /**
     * 获取待审核的帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("id") String id,
                                     @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 发送获取验证码
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sms/send_c_sms")
    Observable<ResultApi> sendCSms(@Field("phone") String phone, @Field("ibg_kind") String ibgKind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * 获取指定Channel中用户
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMems(@Field("id") String id, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
                                        @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 用户发过的信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
                                         @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs);

    /**
     * 设置用户禁言
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_user_shutup")
    Observable<ResultApi> appUserShutup(@Field("app_kind") String appKind, @Field("app_uid") String appUid, @Field("uid") String uid,
                                 @Field("user_name") String userName, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * 私信
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/send_msg")
    Observable<ChatMsg> sendMsg(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("msg") String msg,
                         @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind,
                         @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);


    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/reback_user_pwd")
    Observable<ResultApi> rebackUserPwd(@Field("phone") String phone, @Field("is_self") String isSelf,
                                 @Field("new_pwd") String newPwd, @Field("app_kind") String appKind, @Field("sms_code") String smsCode);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_reply_plus")
    Observable<ResultApi> newReplyPlus(@Field("post_id") String postId, @Field("content") String content, @Field("uid") String uid,
                                @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 上报设备信息，获取UDID
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibgKind, @Field("imei") String imei, @Field("imsi") String imsi,
                                 @Field("serial_num") String serialNum, @Field("android_id") String androidId, @Field("mac") String mac,
                                 @Field("ibg_ver") int ibgVer, @Field("m") String m, @Field("model") String model,
                                 @Field("sdk_ver") String sdkVer, @Field("moudle") String moudle);

    /**
     * 创建/保存名片
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq,
                            @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email,
                            @Field("home_addr") String homeAddr, @Field("desc") String desc);

    /**
     * 群组发送消息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("user_name") String userName,
                              @Field("tx_id") String txId, @Field("kind_id") String kindId, @Field("msg") String msg,
                              @Field("xkind") String xkind, @Field("xid") String xid, @Field("xlen") Long xlen, @Field("addr") String addr);

    /**
     * 摇一摇
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHots(@Field("ibg_kind") String ibgKind, @Field("need_img") boolean needImg,
                                       @Field("need_imgs") boolean needImgs, @Field("need_whs") boolean needWhs,
                                       @Field("index") int index, @Field("size") int size);


    /**
     * 获取自建Channel分类列表
     */
    @POST("xiaomaijishu?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /**
     * 获取自建Channel分类下的Channel
     *
     * @param begin   开始
     * @param plen    数量
     * @param op      列出的子Channel类型
     * @param class_id 分类id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelClassDetail(@Field("begin") int begin, @Field("plen") int plen,
                                             @Field("op") String op, @Field("class_id") String class_id);
    /**
     * 上传音频
     */
    @Multipart
    @POST("xiaomaijishu?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part part);

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginAppComm(@Field("key") String key);

    /**
     * 用户动态
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取指定群的聊天记录
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsgs(@Field("kind_id") String kind_id, @Field("begin") int begin, @Field("plen")  int plen, @Field("desc") String desc);

    /**
     * 获取指定Channel中最新的帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                           @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 得到new_posts_flag部分帖子,按热度
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(@Field("app_kind") String appKind, @Field("day") int day, @Field("flag") String flag,
                                         @Field("begin") int begin, @Field("plen") int plen,
                                         @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 获取会话ID
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safeMd5);

    /**
     * 同意或者拒绝加好友
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mfId, @Field("check") int rsp);

    /**
     * 获取消息记录
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_msgs")
    Observable<ChatRecord> getMsgs(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 获取应用回调信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCbInfo(@Field("phone_uid") String phone, @Field("app_kind") String appKind, @Field("is_app_req") String isAppReq);
    /**
     * 获取指定Channel信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gpsLng,
                                   @Field("gps_lat") String gpsLat);
    /**
     * 获取指定Channel被最新访问的用户
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Field("id") String id, @Field("gps_lng") String gpsLng,
                                            @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                            @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 登陆网站
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String appKind,@Field("imei") String imei,@Field("mac") String mac);

    /**
     * 推送
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String postId, @Field("subject") String subject,
                              @Field("content") String content, @Field("app_kind") String appKind,
                              @Field("uid") String uid, @Field("to_uid") String toUid);

    /**
     *用户注册登陆
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/regist_auto_new")
    Observable<LoginAutoApi> registAutoNew(@Field("key") String data);

    /**
     * 用户自己的动态
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 得到hot_posts_flag部分帖子,按热度
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                            @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);
    /**
     * 获取货币信息
     */
    @FormUrlEncoded
    @POST("http://cf.appserver.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);
    /**
     * 通知消息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getUserSysInfoList(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 删除频道管理员
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid,
                                       @Field("kind_id") String kindId);

    /**
     * 屏蔽动态
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/user_shielded")
    Observable<ResultApi> shieldUser(@Field("app_kind") String app_kind, @Field("uid") String uid,
                              @Field("to_uid") String to_uid, @Field("type") String type);
    /**
     * 获取指定帖子访问（查看）过的用户，最新在前
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String postId, @Field("gps_lng") String gpsLng,
                                        @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                        @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 查看用户详情
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoXq(@Field("uid") String uid, @Field("to_uid") String toUid,
                                       @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat,
                                       @Field("addr") String addr);
    /**
     * 获取首页图片
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_main_img_post")
    Observable<HomeImgsApi> getAppMainImgs(@Field("s_ibg_kind") String s_ibg_kind);
    /**
     * 用户好友的动态
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取热门和精华帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                                  @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);
    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String uid, @Field("all_info") String allInfo);
    /**
     * 搜索附近的用户
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String appKind,
                                     @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 编辑密码
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/mod_user_pwd")
    Observable<ResultApi> modUserPwd(@Field("pwd") String pwd, @Field("new_pwd") String newPwd,
                              @Field("phone_uid") String phoneUid);
    /**
     * 获取指定用户访问（查看）过的用户，最新在前
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String toUid, @Field("gps_lng") String gpsLng,
                                    @Field("gps_lat") String gpsLat, @Field("addr") String addr,
                                    @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 编辑用户信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/mod_user_info")
    Observable<ResultApi> modUserInfo(@Field("phone") String phone, @Field("name") String name,
                               @Field("phone_uid") String phoneUid, @Field("code") String code,
                               @Field("app_kind") String appKind);

    /**
     * 获取发现页的链接列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Field("app_kind") String appKind);

    /**
     * 获取用户的聊天消息列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Field("uid") String uid,
                                @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 得到new_posts_flag部分帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPosts2Img(@Field("id") String id, @Field("begin") int begin,
                                               @Field("plen") int plen, @Field("need_imgs") String needImgs,
                                               @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 获取Channel分类列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getClassList(@Field("op") String op,
                                          @Field("app_kind") String appKind);

    /**
     * 搜索频道
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String appKind,
                                     @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 设置频道管理员
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/pd_manager_set")
    Observable<ResultApi> setPinDaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid,
                                    @Field("kind_id") String kindId);

    /**
     * 审核帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String postId, @Field("app_kind") String appKind,
                            @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String authStatus);

    /**
     * 获取用户关注的频道列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/follow_kind_lis2")
    Observable<SectionNewsApi> getFollowKindList(@Field("uid") String uid);

    /**
     * 用户被回复动态
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取图文模式指定Channel中帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPosts2Img(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                               @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String needWhs);

    /**
     * 保存用户的频道列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid, @Field("list") String list);


    /**
     * 获取指定Channel的审核通知帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNoticePosts(@Field("id") String id, @Field("app_kind") String appKind,
                                           @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 取消用户禁言
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutup(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid,
                                   @Field("uid") String uid);

    /**
     * 发送获取验证码（带来源）
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendCSmsFrom(@Field("phone") String phone, @Field("ibg_kind") String ibgKind,
                                         @Field("type") String type, @Field("s_secret_key") String s_secret_key, @Field("from") String from);

    /**
     * 获取推荐
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getTjHuashuoPinDao(@Field("s_ibg_kind") String ibgKind);

    /**
     * 用户被点赞动态
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 向指定地址提交版本号，获取提示信息
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postToUrl(@Url String url, @Field("ver") String ver);

    /**
     * 删除发现活动
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String postId, @Field("uid") String uid,
                                @Field("op") int op, @Field("act_kind") int actKind);

    /**
     * 导入手机联系人
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String appKind,
                                   @Field("list") String list);

    /**
     * 获取应用信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String appKind);

    /**
     * 用户来源动态
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 保存头像图片id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field("uid") String uid,
                               @Field("img_id") String imgId);

    /**
     * 搜索类型
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String appKind,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取消息主机
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String appKind,
                                 @Field("uid") String uid);

    /**
     * 获取用户的Channel列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    /**
     * 获取通讯录的好友
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin,
                                       @Field("len") int len);

    /**
     * 动态消息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 搜索帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String appKind,
                                        @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 设置应用管理员
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                 @Field("m_uid") String m_uid);
    /**
     * 获取感兴趣的频道列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKind(@Field("app_kind") String appKind);
    /**
     * 获取好友
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int begin,
                                      @Field("len") int len);

    /**
     * 更新应用计数
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);
    /**
     * 搜索社群成员
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppShequn(@Field("app_kind") String appKind, @Field("search") String search,
                                      @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 删除应用管理员
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                    @Field("m_uid") String m_uid);
    /**
     * 查询名片
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 获取陌生人
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid, @Field("begin") int begin,
                                          @Field("len") int len);
    /**
     * 向指定地址提交数据
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postUrlWithData(@Url String url, @Field("data") String data);

    /**
     * 获取两个用户之间的聊天记录
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMsg(@Field("from_uid") String fromUid, @Field("to_uid") String toUid,
                                @Field("begin") int begin, @Field("plen") int plen);
    /**
     * 验证密码
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String user,
                                  @Field("pwd") String pwd);

    /**
     * Pm
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);
    /**
     * 获取好友请求
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Field("uid") String uid, @Field("begin") int begin,
                                             @Field("len") int len);
    /**
     * 应用内搜索
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_search")
    Observable<SearchApi> searchApp(@Field("ibg_kind") String ibg_kind, @Field("title") String title);
    /**
     * 修改用户电话
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/user_phone_mod")
    Observable<ResultApi> modUserPhone(@Field("key") String key, @Field("uid") String uid,@Field("app_kind") String appKind);

    /**
     * 获取应用用户管理信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 搜索用户1
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersSimple(@Field("key") String key, @Field("begin") int begin,
                                          @Field("len") int len);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 加入群组
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                        @Field("kind_id") String kind_id);

    /**
     * 获取用户信誉值
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 获取社群成员列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_shequn_list")
    Observable<MemberTab> getAppShequnList(@Field("app_kind") String appKind, @Field("begin") int begin,
                                    @Field("plen") int plen);
    /**
     * 获取频道排序信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getPinDaoSortInfo(@Field("app_kind") String appKind,
                                          @Field("kind") String kind);

    /**
     * 退出群组
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String appKind,
                           @Field("kind_id") String kindId);
    /**
     * 获取用户任务
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);
    /**
     * 获取用户与某个用户/群组所有聊天记录
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/user_all_msgs")
    Observable<AllChatRecord> getUserAllMsgs(@Field("to_uid") String toUid,
                                      @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取频道排序信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/pindao_sort_info")
    Observable<ChannelResponse> getPinDaoSortShow(@Field("app_kind") String appKind,
                                           @Field("show") String show);
    /**
     * 查询是否已加入群组
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid, @Field("app_kind") String appKind,
                             @Field("kind_id") String kindId);

    /**
     * app推送数目查询
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * 获取群用户
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Field("kind_id") String kind_id, @Field("begin") int begin,
                                     @Field("plen") int plen);

    /**
     * 下载文件
     */
    @Streaming
    @POST
    Observable<ResponseBody> downloadFile(@Url String url);
    /**
     * 获取社群页面
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppShequnPage(@Field("app_kind") String app_kind);
    /**
     * 获取群组未读消息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Field("uid") String uid);

    /**
     * 获取域名信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainNameInfo(@Field("name") String name);

}
