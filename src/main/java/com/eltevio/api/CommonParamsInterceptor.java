/*
 * Adds a fixed set of session, device, location and client query parameters to every outgoing
 * request, forces cache-only loading when no network is available, and rewrites the response's
 * cache headers. On a failed response it sends the crash reporter the status code, the URL with
 * the secret_key value masked, and the request body. On a successful one, a non-empty auth_action
 * header is posted to the event bus as a ForbiddenEvent. Network availability is checked once
 * before the call and again after it, so the request and the response rewrite can take different
 * branches if connectivity changes during the call.
 */
package com.eltevio.api;

import android.text.TextUtils;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.util.NetworkUtils;
import com.eltevio.dgc.util.device.DeviceInfo;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.waychel.tools.log.LogUtils;

import java.io.IOException;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originRequest = chain.request();
        // Each value is read from the DeviceInfo singleton on every call. addQueryParameter
        // appends, so a parameter already present in the URL would appear twice.
        HttpUrl params = originRequest.url()
                .newBuilder()
                .addQueryParameter("secret_key", "YOUR_SECRET_KEY")
                .addQueryParameter("s_id", DeviceInfo.getInstance().getSessionId())
                .addQueryParameter("s_udid", DeviceInfo.getInstance().getUdid())
                .addQueryParameter("s_ibg_kind", DeviceInfo.getInstance().getIbgKind())
                .addQueryParameter("s_ibg_ver", DeviceInfo.getInstance().getIbgVersion() + "")
                .addQueryParameter("s_net_status", DeviceInfo.getInstance().getNetStatus())
                .addQueryParameter("gps_lat", DeviceInfo.getInstance().getGpsLat())
                .addQueryParameter("addr", DeviceInfo.getInstance().getAddress())
                .addQueryParameter("gps_lng", DeviceInfo.getInstance().getGpsLng())
                .addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .build();

        //无网络直接使用缓存
        Request request;
        // Both branches must attach params; the offline branch also adds CacheControl.FORCE_CACHE.
        if(!NetworkUtils.isNetworkAvailable()){
            LogUtils.debug("No Network request");
            // FORCE_CACHE lets OkHttp answer only from its cache; with no cached entry it returns
            // a 504 response instead of using the network.
            request = originRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .url(params)
                    .build();
        }else{
            request = originRequest.newBuilder()
                    .url(params)
                    .build();
        }

        Response originalResponse = chain.proceed(request);

        if (!originalResponse.isSuccessful()){
            CrashReport.setUserSceneTag(MainApplication.getAppContext(), 11407);
            // 上报的地址中隐去密钥
            CrashReport.putUserData(MainApplication.getAppContext(), "url",
                    request.url().url().toString().replaceAll("secret_key=[^&]*", "secret_key=***"));

            BuglyLog.i("Error_Code",originalResponse.code() + "");

            // The body is copied into a buffer only for logging; a null body leaves the buffer
            // empty, so an empty string is logged.
            Buffer buffer = new Buffer();
            if(request.body() != null){
                request.body().writeTo(buffer);
            }
            BuglyLog.e("Error_Request",buffer.readUtf8());

        }else{
            String authAction = originalResponse.header("auth_action");
            if(!TextUtils.isEmpty(authAction)){
                EventBus.getDefault().post(new ForbiddenEvent(authAction));
            }
        }

        if(NetworkUtils.isNetworkAvailable()){
            int maxAge = 30;
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader("Pragma")
                    .build();
        }else{
            int maxStale = 60 * 60 * 24 * 28; // 离线时缓存保存28天
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader("Pragma")
                    .build();
        }
    }
}
