/*
 * Calls every ApiService and BbsApi method once under Robolectric, through the services
 * MainApplication builds, against a per-test MockWebServer set up by ServerStandIn.start. Most
 * calls go through check. It blocks for the first emitted value, asserts that value is an
 * entity-package class, takes the request the call caused and compares the parameters
 * ServerStandIn.received reports with an expected map string. Arguments are placeholders coded by
 * their position, so a parameter sent under the wrong name or in the wrong place fails the
 * comparison. Streamed downloads use read instead, and calls to absolute URLs also assert the host
 * from ServerStandIn.target.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.MainApplication;
import com.eltevio.server.ServerStandIn;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.exceptions.Exceptions;

/** Each server action, called through the services MainApplication builds, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {
    /**
     * As a JUnit rule, the MockWebServer is started before each test and shut down after it, so
     * requests recorded in one test never reach the next.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    /**
     * Both services are read when the test instance is built, so MainApplication.onCreate must
     * already have run; otherwise these fields are null and every call throws a
     * NullPointerException.
     */
    private final ApiService api = MainApplication.getApiService();
    private final BbsApi bbs = MainApplication.getBbsApi();

    /**
     * Runs before every test with that test's own server, so each check there expects exactly one
     * new request on it.
     */
    @Before
    public void routeToTheStandIn() {
        ServerStandIn.start(server);
    }

    /** Makes the call, checks that it emits an entity and that the server received what is expected. */
    private HttpUrl check(String expected, Observable<?> call) throws InterruptedException {
        // toBlocking().first() subscribes and waits for the first value. An HTTP or decoding error
        // is rethrown here and fails the test, and so is a call that completes without emitting.
        String type = call.toBlocking().first().getClass().getName();
        // The decoded result must be a class under com.eltevio.dgc.entity, and the prefix match
        // admits subpackages such as entity.api. The assertion message is the actual class name,
        // so a wrong type identifies itself.
        assertTrue(type, type.startsWith("com.eltevio.dgc.entity."));
        // takeRequest waits for the next recorded request in arrival order. Each check must
        // therefore match exactly one request; a call that sent two would throw every later
        // comparison off by one.
        RecordedRequest request = server.takeRequest();
        // The whole toString is compared, so names, values and their order all count. For example,
        // getUserChannelList("s1", 2) must yield exactly {action=pindao/user_pindaolist, uid=s1,
        // ver=2}.
        assertEquals(expected, ServerStandIn.received(request).toString());
        // Returns where the request was aimed, so that callers such as otherAddresses can also
        // assert the host.
        return ServerStandIn.target(request);
    }

    /** Reads a streamed body while the call is open, as a subscriber must. */
    private static String read(Observable<ResponseBody> call) {
        // The body is read inside map, before the Observable finishes. Because the lambda cannot
        // throw the checked IOException, Exceptions.propagate rethrows it unchecked and toBlocking
        // passes it to the test.
        return call.map(body -> {
            try {
                return body.string();
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        }).toBlocking().first();
    }

    private static RequestBody text(String content) {
        // Plain-text parts let multipart uploads carry ordinary values; the content arrives as
        // that part's value, so text("5") shows up as file_size=5.
        return RequestBody.create(MediaType.parse("text/plain"), content);
    }

    /**
     * Arguments follow one convention: a string is s plus its position, and a number is the
     * position itself. So getChannelDetailByOp(1, 2, "s3", "s4") must produce begin=1, plen=2,
     * op=s3, k_status=s4, and a parameter bound to the wrong name shows up as a mismatch.
     */
    @Test
    public void channelsBrowseAndFollow() throws Exception {
        // getChannelList takes no arguments, so only its action is expected.
        check("{action=pindao/pindao_api}", api.getChannelList());
        // Shares the action with getChannelList; the added paging, op and k_status parameters are
        // what set it apart.
        check("{action=pindao/pindao_api, begin=1, plen=2, op=s3, k_status=s4}", api.getChannelDetailByOp(1, 2, "s3", "s4"));
        check("{action=pindao/user_pindaolist, uid=s1, ver=2}", api.getUserChannelList("s1", 2));
        check("{action=pindao/pindao_class_api}", api.getCustomChannelClasses());
        check("{action=pindao/pindao_class_api, begin=1, plen=2, op=s3, class_id=s4}", api.getChannelClassDetail(1, 2, "s3", "s4"));
        // The expected order follows the argument order, op and class_id first and paging last,
        // unlike queryBbsKinds below, where paging comes after the key.
        check("{action=lbbs/new_class_api, op=s1, class_id=s2, begin=3, plen=4}", api.getClassPinDaoList("s1", "s2", 3, 4));
        check("{action=lbbs/new_class_api, op=s1, app_kind=s2}", api.getClassList("s1", "s2"));
        check("{action=lbbs/bbs_kinds_query2, key=s1, app_kind=s2, begin=3, plen=4}", api.queryBbsKinds("s1", "s2", 3, 4));
        check("{action=lbbs/kind_search, title=s1, app_kind=s2, begin=3, plen=4}", api.searchKinds("s1", "s2", 3, 4));
        check("{action=lbbs/follow_kind_lis2, uid=s1}", api.getFollowKindList("s1"));
        check("{action=pindao/user_pindaolist2, uid=s1}", api.getUserPinDaoList2("s1"));
        check("{action=pindao/get_interest_kind, app_kind=s1}", api.getInterestKind("s1"));
        // Both methods send pindao/pindao_sort_info; they differ only in whether the second
        // argument goes out as kind or as show.
        check("{action=pindao/pindao_sort_info, app_kind=s1, kind=s2}", api.getPinDaoSortInfo("s1", "s2"));
        check("{action=pindao/pindao_sort_info, app_kind=s1, show=s2}", api.getPinDaoSortShow("s1", "s2"));
        check("{action=pindao/get_tj_huashuo_pd, s_ibg_kind=s1}", api.getTjHuashuoPinDao("s1"));
        check("{action=pindao/save_user_pindaolist, uid=s1, list=s2}", api.saveUserPinDaoList("s1", "s2"));
        // The last argument is an int, so kind_id appears as 5 without the s prefix.
        check("{action=pindao/get_auth_pindao, uid=s1, begin=2, plen=3, act=s4, kind_id=5}", api.getAuthPindao("s1", 2, 3, "s4", 5));
        check("{action=lbbs/bbs_info, id=s1, uid=s2, gps_lng=s3, gps_lat=s4}", api.getBbsInfo("s1", "s2", "s3", "s4"));
        // BbsApi calls use the same client and base URL, so they are checked exactly as the
        // ApiService calls are.
        check("{action=lbbs/get_bbs_info, id=s1}", bbs.getChannelInfo("s1"));
        check("{action=pindao/get_pindao_split, k_status=1}", bbs.getSplitChannels(1));
        check("{action=pindao/get_kind_by_kstatus, k_status=1, app_kind=s2, kind_id=s3}", bbs.getKindsByStatus(1, "s2", "s3"));
        check("{action=pindao/get_create_kind_limit, app_kind=s1, k_status=2}", bbs.getCreateKindLimit("s1", 2));
    }

    /**
     * The create and edit calls take 23 and 24 arguments; with position-coded values, any two
     * swapped parameters of the same type break the expected string.
     */
    @Test
    public void channelsManage() throws Exception {
        check("{action=pindao/new_create_huashuo_pd, app_kind=s1, uid=s2, name=s3, desc=s4, img_id=s5, k_status=6, rates=s7, gps_lng=s8, gps_lat=s9, loc_addr=s10, label_name=s11, label_color=s12, kind_auth=13, refund_time=14, remittance_time=15, approves=s16, groups=s17, credit_level=s18, permit=19, browse_approves=s20, browse_groups=s21, browse_credit_level=s22, browse_permit=23}", bbs.createHuashuoChannel("s1", "s2", "s3", "s4", "s5", 6, "s7", "s8", "s9", "s10", "s11", "s12", 13, 14, 15, "s16", "s17", "s18", 19, "s20", "s21", "s22", 23));
        // The boolean in position 6 is sent as gps_edit=true, and the numbering of the later
        // arguments continues past it.
        check("{action=pindao/edit_huashuo_pd, id=s1, uid=s2, name=s3, desc=s4, img_id=s5, gps_edit=true, gps_lng=s7, gps_lat=s8, addr=s9, k_status=10, rates=s11, label_name=s12, label_color=s13, kind_auth=14, refund_time=15, remittance_time=16, approves=s17, groups=s18, credit_level=s19, permit=20, browse_approves=s21, browse_groups=s22, browse_credit_level=s23, browse_permit=24}", bbs.editChannel("s1", "s2", "s3", "s4", "s5", true, "s7", "s8", "s9", 10, "s11", "s12", "s13", 14, 15, 16, "s17", "s18", "s19", 20, "s21", "s22", "s23", 24));
        // Setting and deleting a manager send identical parameters; only the action differs.
        check("{action=pindao/pd_manager_set, phone_uid=s1, uid=s2, kind_id=s3}", api.setPinDaoManager("s1", "s2", "s3"));
        check("{action=pindao/pd_manager_del, phone_uid=s1, uid=s2, kind_id=s3}", api.deletePinDaoManager("s1", "s2", "s3"));
        check("{action=lbbs/bbs_kind_post_temp, kind_id=s1}", bbs.getTemplateContent("s1"));
        check("{action=lbbs/bbs_kind_post_set_temp, app_kind=s1, uid=s2, kind_id=s3, post_id=s4}", bbs.setPostTemplate("s1", "s2", "s3", "s4"));
    }

    /**
     * The post-list variants share one argument shape (id, begin, plen, need_imgs, need_flag,
     * need_whs), so each one is told apart by its action alone.
     */
    @Test
    public void postsRead() throws Exception {
        check("{action=lbbs/new_bbs_posts, id=s1, begin=2, plen=3, need_imgs=s4, need_flag=true, need_whs=s6}", api.getNewBbsPosts("s1", 2, 3, "s4", true, "s6"));
        check("{action=lbbs/new_bbs_posts2, id=s1, begin=2, plen=3, need_imgs=s4, need_flag=true, need_whs=s6}", api.getNewBbsPosts2("s1", 2, 3, "s4", true, "s6"));
        check("{action=lbbs/new_bbs_posts2_img, id=s1, begin=2, plen=3, need_imgs=s4, need_flag=true, need_whs=s6}", api.getNewBbsPosts2Img("s1", 2, 3, "s4", true, "s6"));
        check("{action=lbbs/hot_bbs_posts2, id=s1, begin=2, plen=3, need_imgs=s4, need_flag=true, need_whs=s6}", api.getHotBbsPosts2("s1", 2, 3, "s4", true, "s6"));
        check("{action=lbbs/hot_bbs_posts2_img, id=s1, begin=2, plen=3, need_imgs=s4, need_flag=true, need_whs=s6}", api.getHotBbsPosts2Img("s1", 2, 3, "s4", true, "s6"));
        check("{action=lbbs/hot_and_good_bbs_posts, id=s1, begin=2, plen=3, need_imgs=s4, need_flag=true, need_whs=s6}", api.getHotAndGoodBbsPosts("s1", 2, 3, "s4", true, "s6"));
        check("{action=lbbs/hot_posts2, app_kind=s1, day=2, flag=s3, begin=4, plen=5, need_imgs=s6, need_flag=true, need_whs=s8}", api.getHotPosts2("s1", 2, "s3", 4, 5, "s6", true, "s8"));
        // getNewHots pages with index and size instead of begin and plen, and its three booleans
        // become need_img, need_imgs and need_whs.
        check("{action=lbbs/get_new_hots2, ibg_kind=s1, need_img=true, need_imgs=true, need_whs=true, index=5, size=6}", api.getNewHots("s1", true, true, true, 5, 6));
        check("{action=lbbs/new_posts_action2, app_kind=s1, day=2, flag=s3, begin=4, plen=5, need_imgs=s6, need_flag=true, need_whs=s8}", api.getNewPostsAction("s1", 2, "s3", 4, 5, "s6", true, "s8"));
        check("{action=lbbs/new_posts_imgs, app_kind=s1, day=2, flag=s3, gps_lng=s4, gps_lat=s5, begin=6, plen=7, need_imgs=s8, need_flag=true, need_whs=s10, addr=s11}", api.getNewPostsImgs("s1", 2, "s3", "s4", "s5", 6, 7, "s8", true, "s10", "s11"));
        check("{action=lbbs/around_bbs_post, id=s1, begin=2, plen=3}", api.getAroundBbsPosts("s1", 2, 3));
        check("{action=lbbs/bbs_tag_post2, app_kind=s1, kind_id=s2, tag=3, begin=4, plen=5, need_flag=true}", api.getBbsTagPosts("s1", "s2", 3, 4, 5, true));
        check("{action=lbbs/user_posts, uid=s1, gps_lng=s2, gps_lat=s3, addr=s4, begin=5, plen=6, need_imgs=s7}", api.getUserPosts("s1", "s2", "s3", "s4", 5, 6, "s7"));
        check("{action=lbbs/shopping_bbs_post, app_kind=s1, id=s2, begin=3, plen=4}", bbs.getShoppingPosts("s1", "s2", 3, 4));
        check("{action=lbbs/post_search2, title=s1, app_kind=s2, begin=3, plen=4}", api.searchPosts("s1", "s2", 3, 4));
        // Paging here uses len, not plen: begin=4, len=5.
        check("{action=lbbs/post_info2, post_id=s1, uid=s2, need_pm=true, begin=4, len=5, need_flag=true, need_imgs=s7, need_whs=s8, need_file=s9, post_view=s10}", bbs.getPostDetails("s1", "s2", true, 4, 5, true, "s7", "s8", "s9", "s10"));
        check("{action=lbbs/post_replys, post_id=s1, begin=2, len=3}", bbs.getPostReplies("s1", 2, 3));
        check("{action=lbbs/post_last_replys, post_id=s1, begin=2, len=3}", bbs.getLastReplies("s1", 2, 3));
        check("{action=lbbs/post_visitors, post_id=s1, gps_lng=s2, gps_lat=s3, addr=s4, begin=5, plen=6}", api.getPostVisitors("s1", "s2", "s3", "s4", 5, 6));
        check("{action=lbbs/post_pay_list, post_id=s1, begin=2, plen=3}", bbs.getPayList("s1", 2, 3));
    }

    /**
     * Long arguments print without a suffix, so 11L in publishPost is expected as xlen=11.
     */
    @Test
    public void postsWrite() throws Exception {
        check("{action=lbbs/new_post_plus, uid=s1, subject=s2, content=s3, kind_id=s4, gps_lng=s5, gps_lat=s6, addr=s7, img_id=s8, xid=s9, xkind=s10, xlen=11, nm_post=s12, simple=s13, pay_value=s14, img_ids=s15, post_num=16, files_info=s17}", bbs.publishPost("s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8", "s9", "s10", 11L, "s12", "s13", "s14", "s15", 16, "s17"));
        check("{action=lbbs/edit_post_plus, user_id=s1, uid=s2, subject=s3, content=s4, post_id=s5, xid=s6, xkind=s7, xlen=8, simple=s9, pay_value=s10, preImgs=s11, post_num=12}", bbs.editPost("s1", "s2", "s3", "s4", "s5", "s6", "s7", 8L, "s9", "s10", "s11", 12));
        check("{action=lbbs/del_post, post_id=s1, uid=s2}", bbs.deletePost("s1", "s2"));
        check("{action=lbbs/post_move, post_id=s1, old_kind_id=s2, app_kind=s3, new_kind_id=s4}", bbs.movePost("s1", "s2", "s3", "s4"));
        // bbs.newReply and api.newReplyPlus share the action lbbs/new_reply_plus; only the BbsApi
        // form sends xid, xkind and xlen.
        check("{action=lbbs/new_reply_plus, post_id=s1, content=s2, uid=s3, xid=s4, xkind=s5, xlen=6, gps_lng=s7, gps_lat=s8, addr=s9}", bbs.newReply("s1", "s2", "s3", "s4", "s5", 6L, "s7", "s8", "s9"));
        check("{action=lbbs/new_reply_plus, post_id=s1, content=s2, uid=s3, gps_lng=s4, gps_lat=s5, addr=s6}", api.newReplyPlus("s1", "s2", "s3", "s4", "s5", "s6"));
        check("{action=lbbs/post_sub_reply, reply_id=s1, content=s2, uid=s3, gps_lng=s4, gps_lat=s5, addr=s6}", bbs.addSubReply("s1", "s2", "s3", "s4", "s5", "s6"));
        check("{action=lbbs/del_reply, reply_id=s1, uid=s2}", bbs.deleteReply("s1", "s2"));
        // s_id and s_udid are passed here as ordinary arguments in positions 4 and 5.
        check("{action=lbbs/del_sub_reply, sub_id=s1, reply_id=s2, uid=s3, s_id=s4, s_udid=s5}", bbs.deleteSubReply("s1", "s2", "s3", "s4", "s5"));
    }

    @Test
    public void postsModerate() throws Exception {
        // The ints in positions 3 to 5 must arrive as type, top_flag and sort_num, in that order,
        // while sortTopPost below sends sort_num before top_flag.
        check("{action=lbbs/top_post_recommend_and_set, post_id=s1, uid=s2, type=3, top_flag=4, sort_num=5, subject=s6, begin_time=s7, end_time=s8, tips=s9, url=s10, img_id=s11}", bbs.setTopPost("s1", "s2", 3, 4, 5, "s6", "s7", "s8", "s9", "s10", "s11"));
        check("{action=lbbs/top_post_sort, post_id=s1, uid=s2, type=3, op=s4, sort_num=5, top_flag=6}", bbs.sortTopPost("s1", "s2", 3, "s4", 5, 6));
        check("{action=lbbs/top_post_cancel, post_id=s1, uid=s2, type=3}", bbs.cancelTopPost("s1", "s2", 3));
        check("{action=lbbs/bbs_post_set_flag, uid=s1, post_id=s2, flag=3}", bbs.setPostFlag("s1", "s2", 3));
        check("{action=lbbs/bbs_post_clear_flag, uid=s1, post_id=s2, flag=3}", bbs.clearPostFlag("s1", "s2", 3));
        check("{action=lbbs/hot_cancel, hot_id=s1, uid=s2, hot_kind=3}", bbs.cancelHot("s1", "s2", 3));
        check("{action=lbbs/bbs_auth_posts, uid=s1, app_kind=s2, id=s3, begin=4, plen=5}", api.getBbsAuthPosts("s1", "s2", "s3", 4, 5));
        check("{action=lbbs/bbs_auth_notice_post, id=s1, app_kind=s2, begin=3, plen=4}", api.getBbsAuthNoticePosts("s1", "s2", 3, 4));
        check("{action=lbbs/auth_post, post_id=s1, app_kind=s2, uid=s3, reason=s4, auth_status=s5}", api.authPost("s1", "s2", "s3", "s4", "s5"));
    }

    @Test
    public void praiseActsAndSharing() throws Exception {
        check("{action=lbbs/bbs_praise_add, support_id=s1, be_praised_uid=s2, praise_uid=s3, praise_kind=4, addr=s5, gps_lng=s6, gps_lat=s7}", bbs.addPraise("s1", "s2", "s3", 4, "s5", "s6", "s7"));
        check("{action=lbbs/bbs_praise_del, support_id=s1, be_praised_uid=s2, praise_uid=s3, praise_kind=4}", bbs.deletePraise("s1", "s2", "s3", 4));
        check("{action=lbbs/bbs_act_add, post_id=s1, uid=s2, owner_uid=s3, op=4, reason=s5, act_kind=6}", bbs.addBbsAct("s1", "s2", "s3", 4, "s5", 6));
        // The same bbs_act_del request exists on both interfaces, and both lines expect an
        // identical map.
        check("{action=lbbs/bbs_act_del, post_id=s1, uid=s2, op=3, act_kind=4}", api.deleteBbsAct("s1", "s2", 3, 4));
        check("{action=lbbs/bbs_act_del, post_id=s1, uid=s2, op=3, act_kind=4}", bbs.deleteBbsAct("s1", "s2", 3, 4));
        check("{action=lbbs/get_user_acts, post_id=s1, uid=s2, act_kind=3}", bbs.getUserActs("s1", "s2", 3));
        check("{action=lbbs/get_acts, ibg_kind=s1, index=2, size=3, need_imgs=s4, need_whs=s5}", api.getActs("s1", 2, 3, "s4", "s5"));
        check("{action=lbbs/bbs_acts, uid=s1, op=2, act_kind=s3, index=4, size=5}", api.getBbsActs("s1", 2, "s3", 4, 5));
        // The two share actions use different prefixes: c/share_post takes six arguments, while
        // post_wap/share_post takes only app_kind and post_id.
        check("{action=c/share_post, uid=s1, app_kind=s2, kind_id=s3, post_id=s4, post_uid=s5, flag=6}", bbs.sharePost("s1", "s2", "s3", "s4", "s5", 6));
        check("{action=post_wap/share_post, app_kind=s1, post_id=s2}", bbs.sharePostWap("s1", "s2"));
    }

    @Test
    public void upload() throws Exception {
        // A multipart part is expected under its form-data name with its content as the value, so
        // the part named file with body png appears as file=png.
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", "a.png", RequestBody.create(MediaType.parse("image/png"), "png"));
        check("{action=comm/comm_up_img, file=png}", api.uploadCommImg(image));
        check("{action=comm/up_audio, audio=amr}", api.uploadAudio(MultipartBody.Part.createFormData("audio", "a.amr", text("amr"))));
        // Every slice field is a text part, so numbers such as file_size are passed as strings and
        // still compare as 5, 6 and 7; the file part comes first in the expected map.
        check("{action=upload/slice_upload_files, file=chunk, app_kind=s1, uid=s2, guid=s3, file_suffix=s4, file_size=5, chunk_num=6, chunk_size=7, file_name=s8, file_md5=s9}",
                bbs.uploadSliceFile(MultipartBody.Part.createFormData("file", "a.bin", text("chunk")), text("s1"), text("s2"), text("s3"),
                        text("s4"), text("5"), text("6"), text("7"), text("s8"), text("s9")));
        check("{action=upload/file_upload, app_kind=s1, uid=s2, file_name=s3, file_md5=s4}", bbs.uploadFile("s1", "s2", "s3", "s4"));
        // mergeFiles takes file_size as a long, whereas uploadSliceFile sends it as a text part;
        // both show as plain digits.
        check("{action=upload/files_merge, app_kind=s1, uid=s2, guid=s3, file_suffix=s4, file_size=5, file_name=s6, file_md5=s7}", bbs.mergeFiles("s1", "s2", "s3", "s4", 5L, "s6", "s7"));
        check("{action=upload/get_signa, data=s1}", bbs.getUploadSignature("s1"));
    }

    /**
     * Downloads return a streamed ResponseBody rather than an entity, so they skip check and are
     * read through read.
     */
    @Test
    public void download() throws Exception {
        // downloadFile receives an absolute URL on another host, and the body is expected to equal
        // the requested path.
        assertEquals("/files/a.mp3", read(api.downloadFile("http://files.example/files/a.mp3")));
        // The request is then taken on its own to confirm it targeted files.example rather than
        // the base URL host.
        assertEquals("files.example", ServerStandIn.target(server.takeRequest()).host());
        // The getAudio request is never taken; the rule's fresh server for each test keeps it out
        // of other tests.
        assertEquals("audio-7", read(bbs.getAudio("audio-7")));
    }

    @Test
    public void account() throws Exception {
        check("{action=c/is_registed, phone=s1, app_kind=s2}", api.checkRegistered("s1", "s2"));
        check("{action=sms/send_c_sms2, key=s1}", api.sendSmsCode2("s1"));
        // sendCSmsFrom is sendCSms with a trailing from parameter, on the same action.
        check("{action=sms/send_c_sms, phone=s1, ibg_kind=s2, type=s3, s_secret_key=s4}", api.sendCSms("s1", "s2", "s3", "s4"));
        check("{action=sms/send_c_sms, phone=s1, ibg_kind=s2, type=s3, s_secret_key=s4, from=s5}", api.sendCSmsFrom("s1", "s2", "s3", "s4", "s5"));
        check("{action=c/regist_auto_new, key=s1}", api.registAutoNew("s1"));
        check("{action=c/login_app_comm2, key=s1}", api.loginAppComm("s1"));
        check("{action=c/login_website, user=s1, pwd=s2, app_kind=s3, imei=s4, mac=s5}", api.loginWebsite("s1", "s2", "s3", "s4", "s5"));
        check("{action=c/get_user_info, phone_uid=s1, all_info=s2}", api.getUserInfo("s1", "s2"));
        check("{action=c/mod_user_info, phone=s1, name=s2, phone_uid=s3, code=s4, app_kind=s5}", api.modUserInfo("s1", "s2", "s3", "s4", "s5"));
        check("{action=c/mod_user_pwd, pwd=s1, new_pwd=s2, phone_uid=s3}", api.modUserPwd("s1", "s2", "s3"));
        check("{action=c/reback_user_pwd, phone=s1, is_self=s2, new_pwd=s3, app_kind=s4, sms_code=s5}", api.rebackUserPwd("s1", "s2", "s3", "s4", "s5"));
        check("{action=c/verification_pwd, app_kind=s1, user=s2, pwd=s3}", api.verifyPassword("s1", "s2", "s3"));
        check("{action=c/user_phone_mod, key=s1, uid=s2, app_kind=s3}", api.modUserPhone("s1", "s2", "s3"));
        // ibg_ver is the only int among the eleven arguments, so it appears as 7 without the s
        // prefix.
        check("{action=comm/get_udid_info, ibg_kind=s1, imei=s2, imsi=s3, serial_num=s4, android_id=s5, mac=s6, ibg_ver=7, m=s8, model=s9, sdk_ver=s10, moudle=s11}", api.getUdidInfo("s1", "s2", "s3", "s4", "s5", "s6", 7, "s8", "s9", "s10", "s11"));
        check("{action=comm/get_udid_session, udid=s1, safe_md5=s2}", api.getUdidSession("s1", "s2"));
        check("{action=sns/save_tx_imgid, uid=s1, img_id=s2}", api.saveTxImgId("s1", "s2"));
        check("{action=circle/save_card, uid=s1, name=s2, qq=s3, weixin=s4, phone=s5, email=s6, home_addr=s7, desc=s8}", api.saveCard("s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8"));
        check("{action=circle/query_card, uid=s1}", api.queryCard("s1"));
    }

    @Test
    public void people() throws Exception {
        // searchUsersSimple shares sns/search_users but omits app_kind.
        check("{action=sns/search_users, key=s1, begin=2, len=3, app_kind=s4}", api.searchUsers("s1", 2, 3, "s4"));
        check("{action=sns/search_users, key=s1, begin=2, len=3}", api.searchUsersSimple("s1", 2, 3));
        check("{action=sns/make_friend_req, uid=s1, to_uid=s2, flag=3}", api.sendFriendRequest("s1", "s2", 3));
        check("{action=sns/rsp_mkf_req, uid=s1, mf_id=s2, check=3}", api.respondFriendRequest("s1", "s2", 3));
        check("{action=sns/get_mkf_reqs, uid=s1, begin=2, len=3}", api.getFriendRequests("s1", 2, 3));
        check("{action=sns/good_friends, uid=s1, begin=2, len=3}", api.getGoodFriends("s1", 2, 3));
        check("{action=sns/net_friends, uid=s1, begin=2, len=3}", api.getNetFriends("s1", 2, 3));
        check("{action=sns/unkown_friends, uid=s1, begin=2, len=3}", api.getUnknownFriends("s1", 2, 3));
        check("{action=sns/del_friend, uid=s1, to_uid=s2}", api.deleteFriend("s1", "s2"));
        check("{action=c/telephony_import, uid=s1, app_kind=s2, list=s3}", api.importTelephony("s1", "s2", "s3"));
        check("{action=c/nearby_users, uid=s1, app_kind=s2, begin=3, plen=4}", api.getNearbyUsers("s1", "s2", 3, 4));
        check("{action=sns/get_visitors, to_uid=s1, gps_lng=s2, gps_lat=s3, addr=s4, begin=5, plen=6}", api.getVisitors("s1", "s2", "s3", "s4", 5, 6));
        check("{action=sns/get_user_info_xq, uid=s1, to_uid=s2, gps_lng=s3, gps_lat=s4, addr=s5}", api.getUserInfoXq("s1", "s2", "s3", "s4", "s5"));
        check("{action=app/user_shielded, app_kind=s1, uid=s2, to_uid=s3, type=s4}", api.shieldUser("s1", "s2", "s3", "s4"));
    }

    @Test
    public void messagesAndGroups() throws Exception {
        // xlen is a long here (5L), and it prints as 5.
        check("{action=sns/send_msg, uid=s1, to_uid=s2, msg=s3, xid=s4, xlen=5, xkind=s6, gps_lng=s7, gps_lat=s8, addr=s9}", api.sendMsg("s1", "s2", "s3", "s4", 5L, "s6", "s7", "s8", "s9"));
        check("{action=sns/send_group_msg, app_kind=s1, uid=s2, user_name=s3, tx_id=s4, kind_id=s5, msg=s6, xkind=s7, xid=s8, xlen=9, addr=s10}", api.sendGroupMsg("s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8", 9L, "s10"));
        check("{action=sns/get_msgs, uid=s1, to_uid=s2, begin=3, plen=4}", api.getMsgs("s1", "s2", 3, 4));
        check("{action=sns/get_users_msg, from_uid=s1, to_uid=s2, begin=3, plen=4}", api.getUsersMsg("s1", "s2", 3, 4));
        check("{action=sns/user_msgs, uid=s1, begin=2, plen=3}", api.getUserMsgs("s1", 2, 3));
        check("{action=sns/user_all_msgs, to_uid=s1, begin=2, plen=3}", api.getUserAllMsgs("s1", 2, 3));
        check("{action=sns/app_user_chat_list, begin=1, plen=2}", api.getAppUserChatList(1, 2));
        check("{action=sns/group_msgs, kind_id=s1, begin=2, plen=3, desc=s4}", api.getGroupMsgs("s1", 2, 3, "s4"));
        check("{action=sns/join_group, uid=s1, app_kind=s2, kind_id=s3}", api.joinGroup("s1", "s2", "s3"));
        check("{action=sns/exit_group, uid=s1, app_kind=s2, kind_id=s3}", api.exitGroup("s1", "s2", "s3"));
        check("{action=sns/is_join_group, uid=s1, app_kind=s2, kind_id=s3}", api.isJoinGroup("s1", "s2", "s3"));
        check("{action=sns/group_users, kind_id=s1, begin=2, plen=3}", api.getGroupUsers("s1", 2, 3));
        check("{action=sns/group_unread_msg, uid=s1}", api.getGroupUnreadMsg("s1"));
        // sendAppMsg takes xlen as an int, unlike sendMsg, and places it third.
        check("{action=app/send_msg, msg=s1, xid=s2, xlen=3, xkind=s4, phone_uid=s5, uid=s6}", api.sendAppMsg("s1", "s2", 3, "s4", "s5", "s6"));
        check("{action=im_push/post_im_push, post_id=s1, subject=s2, content=s3, app_kind=s4, uid=s5, to_uid=s6}", api.postImPush("s1", "s2", "s3", "s4", "s5", "s6"));
        check("{action=im_push/app_push_count, app_kind=s1}", api.getAppPushCount("s1"));
        check("{action=app/get_im_host, key=s1, app_kind=s2, uid=s3}", api.getImHost("s1", "s2", "s3"));
    }

    /**
     * Apart from the system-info and status calls, every feed call shares the uid, begin, plen
     * shape, so the action is what distinguishes them.
     */
    @Test
    public void feedsAndNotices() throws Exception {
        check("{action=c/user_feeds_sec, uid=s1, begin=2, plen=3}", api.getUserFeedsSec("s1", 2, 3));
        check("{action=c/user_feeds_me, uid=s1, begin=2, plen=3}", api.getUserFeedsMe("s1", 2, 3));
        check("{action=c/user_feeds_src, uid=s1, begin=2, plen=3}", api.getUserFeedsSrc("s1", 2, 3));
        check("{action=c/user_friend_feeds_sec, uid=s1, begin=2, plen=3}", api.getUserFriendFeedsSec("s1", 2, 3));
        check("{action=c/user_reply_aware, uid=s1, begin=2, plen=3}", api.getUserReplyAware("s1", 2, 3));
        check("{action=c/user_praise_aware, uid=s1, begin=2, plen=3}", api.getUserPraiseAware("s1", 2, 3));
        check("{action=sys_info/user_sys_info_list, uid=s1, app_kind=s2, begin=3, plen=4}", api.getUserSysInfoList("s1", "s2", 3, 4));
        check("{action=comm/user_status_all, app=s1, uid=s2}", api.getUserStatusAll("s1", "s2"));
        check("{action=c/user_pm, uid=s1}", api.getUserPm("s1"));
        check("{action=sns/get_user_credit, uid=s1}", api.getUserCredit("s1"));
        check("{action=sns/get_user_mission, uid=s1}", api.getUserMission("s1"));
    }

    @Test
    public void appAndCommunity() throws Exception {
        check("{action=app/get_app_settings, app_kind=s1, is_app=s2, imei=s3}", api.getAppSettings("s1", "s2", "s3"));
        check("{action=app/app_info, app_kind=s1}", api.getAppInfo("s1"));
        check("{action=app/app_main_img_post, s_ibg_kind=s1}", api.getAppMainImgs("s1"));
        check("{action=app/app_link_list, app_kind=s1}", api.getAppLinkList("s1"));
        check("{action=app/app_search, ibg_kind=s1, title=s2}", api.searchApp("s1", "s2"));
        check("{action=app/update_app_count, app_kind=s1, str=s2}", api.updateAppCount("s1", "s2"));
        check("{action=domain/domainname_info, name=s1}", api.getDomainNameInfo("s1"));
        check("{action=app/app_shequn_list, app_kind=s1, begin=2, plen=3}", api.getAppShequnList("s1", 2, 3));
        check("{action=app/app_shequn_search, app_kind=s1, search=s2, begin=3, plen=4}", api.searchAppShequn("s1", "s2", 3, 4));
        check("{action=app/app_shequn_page, app_kind=s1}", api.getAppShequnPage("s1"));
        // disable_time is a long argument, sent as 5.
        check("{action=app/app_user_shutup, app_kind=s1, app_uid=s2, uid=s3, user_name=s4, disable_time=5, msg=s6}", api.appUserShutup("s1", "s2", "s3", "s4", 5L, "s6"));
        check("{action=app/app_shutup_cancel, app_kind=s1, app_uid=s2, uid=s3}", api.cancelAppShutup("s1", "s2", "s3"));
        check("{action=app/app_set_manager, app_kind=s1, uid=s2, m_uid=s3}", api.setAppManager("s1", "s2", "s3"));
        check("{action=app/app_del_manager, app_kind=s1, uid=s2, m_uid=s3}", api.deleteAppManager("s1", "s2", "s3"));
        check("{action=c/app_user_manage, app_kind=s1}", api.getAppUserManage("s1"));
        check("{action=cbm/get_app_cb_info, phone_uid=s1, app_kind=s2, is_app_req=s3}", api.getAppCbInfo("s1", "s2", "s3"));
        check("{action=lbbs/bbs_index_mems2, id=s1, gps_lng=s2, gps_lat=s3, addr=s4, begin=5, plen=6}", api.getBbsIndexMems("s1", "s2", "s3", "s4", 5, 6));
        check("{action=lbbs/bbs_index_visitors, id=s1, gps_lng=s2, gps_lat=s3, addr=s4, begin=5, plen=6}", api.getBbsIndexVisitors("s1", "s2", "s3", "s4", 5, 6));
    }

    /**
     * check returns the request's target, so these lines also assert which host received each
     * call.
     */
    @Test
    public void otherAddresses() throws Exception {
        // getCurrencyInfo stays on the base host cf.appserver.example, and its action is reported
        // with a leading slash.
        assertEquals("cf.appserver.example", check("{action=/currency/currency_info, app_kind=s1, currency_type=s2}", api.getCurrencyInfo("s1", "s2")).host());
        // postToUrl takes an absolute URL: the request goes to tips.example, and its path /tips is
        // reported as the action.
        assertEquals("tips.example", check("{action=/tips, ver=s1}", api.postToUrl("http://tips.example/tips", "s1")).host());
        // postUrlWithData works the same way, reaching pay.example with its single data parameter.
        assertEquals("pay.example", check("{action=/withdraw, data=s1}", api.postUrlWithData("http://pay.example/withdraw", "s1")).host());
    }
}
