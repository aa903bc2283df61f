package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

public interface BbsApi {
    /**
     * 按频道子状态查询频道
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> getSplitChannels(@Field("k_status") int k_status);

    /**
     * 按频道子状态查询频道列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindsByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 分段上传文件
     */
    @Multipart
    @POST("xiaomaijishu?action=upload/slice_upload_files")
    Observable<UploadChunkFileResult> uploadSliceFile(@Part MultipartBody.Part part, @Part("app_kind") RequestBody app_kind, @Part("uid") RequestBody uid, @Part("guid") RequestBody guid,
                                               @Part("file_suffix") RequestBody file_suffix, @Part("file_size") RequestBody file_size, @Part("chunk_num") RequestBody chunk_num,
                                               @Part("chunk_size") RequestBody chunk_size, @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5);

    /**
     * 获取上传签名
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 查看创建频道的限制设置
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * 获取帖子回复列表
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * 用户社区操作信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid, @Field("act_kind") int act_kind);

    /**
     * 删除社区操作信息
     *
     * @param post_id  帖子id
     * @param uid      操作用户id
     * @param op       操作类型
     * @param act_kind 操作类型
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * 置顶或推荐帖子
     *
     * @param post_id  帖子id
     * @param uid      用户ID
     * @param type     类型
     * @param top_flag 置顶/推荐标志
     * @param sort_num 排序值
     * @param subject  推荐标题
     * @param tips     推荐语
     * @param url      地址
     * @param img_id   图片id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type,
                                @Field("top_flag") int top_flag, @Field("sort_num") int sort_num, @Field("subject") String subject,
                                @Field("begin_time") String begin_time, @Field("end_time") String end_time,
                                @Field("tips") String tips, @Field("url") String url, @Field("img_id") String img_id);

    /**
     * 置顶帖子、推荐帖子排序
     *
     * @param post_id  帖子id
     * @param uid      用户id
     * @param type     类型
     * @param op       排序操作
     * @param sort_num 原排序值
     * @param top_flag 置顶/推荐标志
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type,
                                 @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);

    /**
     * 删除点赞
     *
     * @param support_id    点赞信息id
     * @param praise_kind   点赞类型
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                                  @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);

    /**
     * 添加社区操作记录
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_act_add")
    Observable<ResultApi> addBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid,
                               @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);

    /**
     * 添加点赞
     *
     * @param support_id     点赞对象id
     * @param be_praised_uid 被点赞用户id
     * @param praise_uid     点赞用户id
     * @param praise_kind    点赞类型
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                               @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind,
                               @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 上传文件
     * file_name    文件名称
     * file_md5    文件MD5的字符串
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                            @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    /**
     * 文件分段合并
     * guid    文件id
     * file_suffix    文件后缀
     * file_size    文件总大小
     * file_name    文件名称
     * file_md5    文件MD5字符串
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("guid") String guid,
                                            @Field("file_suffix") String file_suffix, @Field("file_size") long file_size,
                                            @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    /**
     * 删除评论的回复
     *
     * @param sub_id     回复id
     * @param reply_id   评论id
     * @param uid        用户id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id,
                                    @Field("uid") String uid, @Field("s_id") String s_id, @Field("s_udid") String s_udid);

    /**
     * 分享帖子
     *
     * @param uid      用户id
     * @param kind_id  频道id
     * @param post_id  帖子id
     * @param post_uid 发帖人uid
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                          @Field("kind_id") String kind_id, @Field("post_id") String post_id,
                                          @Field("post_uid") String post_uid, @Field("flag") int flag);

    /**
     * 创建话说频道
     *
     * @param img_id      图片文件ID
     * @param k_status    频道子状态
     * @param loc_addr    创建频道所在位置名称
     * @param label_name  频道标签
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createHuashuoChannel(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("name") String name,
                                                    @Field("desc") String desc, @Field("img_id") String img_id,
                                                    @Field("k_status") int k_status, @Field("rates") String rates, @Field("gps_lng") String gps_lng,
                                                    @Field("gps_lat") String gps_lat, @Field("loc_addr") String loc_addr,
                                                    @Field("label_name") String label_name, @Field("label_color") String label_color,
                                                    @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time,
                                                    @Field("remittance_time") int remittance_time,
                                                    @Field("approves") String approves, @Field("groups") String groups,
                                                    @Field("credit_level") String credit_level, @Field("permit") int permit,
                                                    @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups,
                                                    @Field("browse_credit_level") String browse_credit_level, @Field("browse_permit") int browse_permit);


    /**
     * 回复帖子
     *
     * @param post_id 帖子id
     * @param content 发布内容
     * @param uid     发帖人
     * @param xid     附加多媒体ID
     * @param xkind   多媒体分类
     * @param xlen    多媒体时长
     * @param addr    发帖人位置名称
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> newReply(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid,
                                   @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                   @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 文章评论回复
     *
     * @param reply_id 评论id
     * @param content  发布内容
     * @param uid      发帖人
     * @param addr     发帖人位置名称
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> addSubReply(@Field("reply_id") String reply_id, @Field("content") String content, @Field("uid") String uid,
                                          @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 编辑帖子
     *
     * @param user_id      帖子的主人ID
     * @param uid          编辑人ID
     * @param subject      帖子主题
     * @param content      帖子内容
     * @param post_id      帖子Id
     * @param xid          附加多媒体ID
     * @param xkind        多媒体分类
     * @param xlen         多媒体时长
     * @param pay_value    帖子打赏的数值
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String subject,
                                     @Field("content") String content, @Field("post_id") String post_id, @Field("xid") String xid,
                                     @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("simple") String simple,
                                     @Field("pay_value") String pay_value, @Field("preImgs") String preImgs, @Field("post_num") int post_num);

    /**
     * 发布帖子
     *
     * @param uid      发帖人ID
     * @param subject  帖子主题
     * @param content  帖子内容
     * @param kind_id  频道ID
     * @param addr     帖子发布的位置名称
     * @param img_id   帖子的图片ID
     * @param xid      附加多媒体ID
     * @param xkind    多媒体分类
     * @param xlen     多媒体时长
     * @param nm_post  是否匿名
     * @param pay_value 帖子打赏的数值
     * @param img_ids  图片ID串
     * @param files_info  文件信息
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/new_post_plus")
    Observable<PublicPostResult> publishPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content,
                                        @Field("kind_id") String kind_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                        @Field("addr") String addr, @Field("img_id") String img_id, @Field("xid") String xid,
                                        @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("nm_post") String nm_post,
                                        @Field("simple") String simple, @Field("pay_value") String pay_value, @Field("img_ids") String img_ids,
                                        @Field("post_num") int post_num, @Field("files_info") String files_info);

    /**
     * 编辑话说频道
     *
     * @param id           话说频道ID
     * @param uid          操作人用户ID
     * @param name         话说频道名称
     * @param desc         话说频道描述
     * @param img_id       图片文件ID
     * @param addr         位置名称
     * @param k_status     频道子状态
     * @param label_name   频道标签
     * @param label_color  标签色彩
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id, @Field("uid") String uid, @Field("name") String name,
                                 @Field("desc") String desc, @Field("img_id") String img_id,
                                 @Field("gps_edit") boolean gps_edit, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                 @Field("addr") String addr, @Field("k_status") int k_status, @Field("rates") String rates,
                                 @Field("label_name") String label_name, @Field("label_color") String label_color,
                                 @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time,
                                 @Field("remittance_time") int remittance_time, @Field("approves") String approves,
                                 @Field("groups") String groups, @Field("credit_level") String credit_level, @Field("permit") int permit,
                                 @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups,
                                 @Field("browse_credit_level") String browse_credit_level, @Field("browse_permit") int browse_permit);

    /**
     * 获取帖子详情
     *
     * @param post_id  帖子id
     * @param uid      用户id
     * @param begin      评论起始位置
     * @param len        评论行数
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String post_id, @Field("uid") String uid, @Field("need_pm") boolean need_pm,
                                          @Field("begin") int begin, @Field("len") int len, @Field("need_flag") boolean need_flag,
                                          @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs,
                                          @Field("need_file") String need_file, @Field("post_view") String post_view);

    /**
     * 获取模板帖子内容
     *
     * @param kind_id 频道id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getTemplateContent(@Field("kind_id") String kind_id);

    /**
     * 获取帖子的最后回复列表
     *
     * @param post_id  帖子id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastReplies(@Field("post_id") String post_id, @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除评论
     *
     * @param reply_id  评论id
     * @param uid   用户id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * 取消热点
     *
     * @param hot_id   热点id
     * @param uid      操作用户id
     * @param hot_kind 热点类型
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * 获取商家的帖子列表
     *
     * @param id      频道id
     * @param begin    起始位置
     * @param plen     页长
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Field("app_kind") String app_kind, @Field("id") String id,
                                               @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 发帖模板设置接口
     *
     * @param uid      用户
     * @param kind_id  设置发帖模板的频道
     * @param post_id  发帖模板的帖子
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setPostTemplate(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                     @Field("kind_id") String kind_id, @Field("post_id") String post_id);

    /**
     * 获取音频接口
     *
     * @param id 音频文件id
     * @return 音频文件流，需要自己处理
     */
    @Streaming
    @FormUrlEncoded
    @POST("xiaomaijishu?action=sns/get_audio")
    Observable<ResponseBody> getAudio(@Field("id") String id);

    /**
     * 查询打赏记录
     *
     * @param post_id 帖子ID
     * @param begin  起始行位置
     * @param plen   返回的行数
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Field("post_id") String post_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取分享帖子接口
     *
     * @param post_id  帖子id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    /**
     * 取消置顶或推荐
     *
     * @param post_id 帖子id
     * @param uid     用户id
     * @param type    类型
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /**
     * 移动帖子到其他频道
     *
     * @param old_kind_id 帖子现在频道id
     * @param new_kind_id 要移入的频道id
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id, @Field("app_kind") String app_kind,
                              @Field("new_kind_id") String new_kind_id);

    /**
     * 获取频道编辑信息
     * id    话说频道ID
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getChannelInfo(@Field("id") String id);

    /**
     * 设置帖子标志
     * @param post_id   帖子id
     * @param flag      帖子标志
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * 清除帖子标志
     *
     * @param post_id   帖子id
     * @param flag      帖子标志
     */
    @FormUrlEncoded
    @POST("xiaomaijishu?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);
}
