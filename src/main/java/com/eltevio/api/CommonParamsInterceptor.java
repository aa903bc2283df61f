package com.eltevio.api;

import android.text.TextUtils;

import b.ae;
import b.ag;
import b.ao;
import b.au;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.device.DeviceInfo;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds the same session, device and location fields to every request it handles and rewrites the
 * cache headers of every response.
 */
public class CommonParamsInterceptor implements ag {

    @Override
    public au a(ag.a_2 chain) throws IOException {
        ao originRequest = chain.a();
        ae params = originRequest.a()
                .o()
                .a("secret_key", "YOUR_SECRET_KEY")
                .a("s_id", DeviceInfo.getInstance().getSessionId())
                .a("s_udid", DeviceInfo.getInstance().getUdid())
                .a("s_ibg_kind", DeviceInfo.getInstance().getIbgKind())
                .a("s_ibg_ver", DeviceInfo.getInstance().getIbgVersion() + "")
                .a("s_net_status", DeviceInfo.getInstance().getNetStatus())
                .a("gps_lat", DeviceInfo.getInstance().getGpsLat())
                .a("addr", DeviceInfo.getInstance().getAddress())
                .a("gps_lng", DeviceInfo.getInstance().getGpsLng())
                .a("s_client", Constants.XQ_INNER_VER)
                .c();

        //无网络直接使用缓存
        ao request;
        // Both branches must attach params; the offline branch also adds b.h.b_4.
        if(!NetworkUtils.isNetworkAvailable()){
            LogUtils.debug("No Network request");
            request = originRequest.e()
                    .a(b.h.b_4)
                    .a(params)
                    .b();
        }else{
            request = originRequest.e()
                    .a(params)
                    .b();
        }

        au originalResponse = chain.a(request);

        if (!originalResponse.d()){
            // The reported url masks the secret_key value up to the next ampersand, e.g.
            // secret_key=abc&s_id=1 becomes secret_key=***&s_id=1.
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            // 上报的地址中隐去密钥
            CrashReport.putUserData(MainApplication.getAppContext(), "url",
                    request.a().a().toString().replaceAll("secret_key=[^&]*", "secret_key=***"));

            BuglyLog.i("Error_Code",originalResponse.c() + "");

            c.e buffer = new c.e();
            request.d().writeTo(buffer);
            BuglyLog.e("Error_Request",buffer.q());

        }else{
            String authAction = originalResponse.a("auth_action");
            // TextUtils.isEmpty treats null and "" alike, so ForbiddenEvent is posted only for a
            // non-empty auth_action.
            if(!TextUtils.isEmpty(authAction)){
                EventBus.getDefault().post(new ForbiddenEvent(authAction));
            }
        }

        // Connectivity is checked again here, so it can disagree with the branch taken for the
        // request.
        if(NetworkUtils.isNetworkAvailable()){
            int maxAge = 30;
            return originalResponse.i()
                    .a("Cache-Control", "public, max-age=" + maxAge)
                    .b("Pragma")
                    .a();
        }else{
            // 60*60*24*28 = 2,419,200 seconds of allowed staleness offline, against 30 seconds of
            // freshness online.
            int maxStale = 60 * 60 * 24 * 28; // 离线时缓存保存28天
            return originalResponse.i()
                    .a("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .b("Pragma")
                    .a();
        }
    }
}
