/*
 * Checks what MainApplication's API clients do around each call: they add a set of common fields
 * to the query, rewrite requests as cache-only when there is no network, report and log failed
 * responses, and post a ForbiddenEvent for a non-empty auth_action header. Each test first makes
 * the rule's MockWebServer the JVM's HTTP proxy through ServerStandIn, so app calls reach it. It
 * then reads back the proxied request, the thrown HttpException, Bugly's user data, ShadowLog or
 * the events this instance received.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.device.DeviceInfo;
import com.eltevio.server.ServerStandIn;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsInterceptorTest {
    /**
     * The rule starts the server before each test and shuts it down after it, so each test has its
     * own server and request count.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    private final Context context = MainApplication.getAppContext();
    /**
     * Filled by onForbidden only while a test has this instance registered on the default
     * EventBus.
     */
    private final List<String> authActions = new ArrayList<>();

    @Subscribe
    public void onForbidden(ForbiddenEvent event) {
        authActions.add(event.authAction);
    }

    /**
     * materialize turns the error into a Notification, so first() returns it instead of throwing.
     * If the call succeeds, getThrowable is null and so is the result.
     */
    private HttpException failure(rx.Observable<?> call) {
        return (HttpException) call.materialize().toBlocking().first().getThrowable();
    }

    @Test
    public void startedAppSendsTheCommonFieldsWithEveryRequest() throws Exception {
        ServerStandIn.start(server);
        // Each device source set here shows up as a field below: ANDROID_ID as s_udid, the
        // device_info session_id as s_id, the GPS fix as gps_lat and gps_lng, and versionCode as
        // s_ibg_ver.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "udid-7");
        // commit writes synchronously, so the session id is stored before the request is built.
        context.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().putString("session_id", "sess-3").commit();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.5);
        location.setLongitude(120.25);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 7;

        MainApplication.getBbsApi().deletePost("p1", "u1").toBlocking().first();

        // The request came through the proxy, so its request line holds the absolute URL with the
        // query.
        HttpUrl url = ServerStandIn.target(server.takeRequest());
        assertEquals("lbbs/del_post", url.queryParameter("action"));
        assertEquals("YOUR_SECRET_KEY", url.queryParameter("secret_key"));
        assertEquals("sess-3", url.queryParameter("s_id"));
        assertEquals("udid-7", url.queryParameter("s_udid"));
        assertEquals("ibuger_xiaomaijishu", url.queryParameter("s_ibg_kind"));
        assertEquals("7", url.queryParameter("s_ibg_ver"));
        // The test sets up no network, so Robolectric's default active network, a mobile one, is
        // what is reported.
        assertEquals(String.valueOf(ConnectivityManager.TYPE_MOBILE), url.queryParameter("s_net_status"));
        assertEquals("31.5", url.queryParameter("gps_lat"));
        assertEquals("120.25", url.queryParameter("gps_lng"));
        assertEquals(DeviceInfo.getInstance().getAddress(), url.queryParameter("addr"));
        assertEquals("1", url.queryParameter("s_client"));
    }

    @Test
    public void offlineForcesTheCacheAndFailsWithNothingCached() {
        ServerStandIn.start(server);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline case.
        shadowOf(manager).setActiveNetworkInfo(null);

        HttpException e = failure(MainApplication.getApiService().getAppInfo("k"));

        // Nothing was cached, so OkHttp answers the only-if-cached request itself with 504 and
        // never reaches the server. max-stale 2419200 is 28 days, at 86400 seconds a day.
        assertEquals(504, e.code());
        assertEquals("public, only-if-cached, max-stale=2419200", e.response().headers().get("Cache-Control"));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedResponseIsReportedWithTheSecretKeyMasked() throws Exception {
        ServerStandIn.start(server).setDispatcher(new QueueDispatcher());
        server.enqueue(new MockResponse().setResponseCode(500).setHeader("Pragma", "no-cache"));
        // Bugly's debug switch, which its init would set: its logs then go to android.util.Log too.
        com.tencent.bugly.proguard.p.c = true;

        HttpException e = failure(MainApplication.getBbsApi().deletePost("p1", "u1"));

        assertEquals("public, max-age=30", e.response().headers().get("Cache-Control"));
        assertEquals(null, e.response().headers().get("Pragma"));
        assertEquals(11407, CrashReport.getUserSceneTagId(context));
        String url = CrashReport.getUserData(context, "url");
        // The reported url keeps the query but shows the secret key as ***.
        assertTrue(url, url.startsWith("http://cf.appserver.example/xiaomaijishu?action=lbbs/del_post&secret_key=***&s_id="));
        assertEquals("500", ShadowLog.getLogsForTag("Error_Code").get(0).msg);
        // Error_Request holds the form body that was sent, here the two fields of deletePost.
        assertEquals("post_id=p1&uid=u1", ShadowLog.getLogsForTag("Error_Request").get(0).msg);

        server.enqueue(new MockResponse().setResponseCode(404));
        // A client with only the interceptor, making a bodiless GET, checks that a request without
        // a body logs an empty Error_Request entry. This is entry 1 because entry 0 comes from the
        // first failure.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamsInterceptor()).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/a.png")).build()).execute()) {
            assertEquals(404, response.code());
        }
        assertEquals("", ShadowLog.getLogsForTag("Error_Request").get(1).msg);
    }

    @Test
    public void authActionPostsAForbiddenEventAndAnEmptyOneNone() {
        ServerStandIn.start(server).setDispatcher(new QueueDispatcher());
        // Registering before the calls lets the events reach onForbidden. Unregistering in finally
        // keeps this instance off the default bus even if a call throws.
        EventBus.getDefault().register(this);
        try {
            // The three responses carry a non-empty, an empty and a missing auth_action. Only the
            // first should produce an event.
            server.enqueue(new MockResponse().setBody("{}").setHeader("auth_action", "relogin"));
            server.enqueue(new MockResponse().setBody("{}").setHeader("auth_action", ""));
            server.enqueue(new MockResponse().setBody("{}"));
            for (int i = 0; i < 3; i++) {
                MainApplication.getApiService().getAppInfo("k").toBlocking().first();
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of("relogin"), authActions);
    }
}
