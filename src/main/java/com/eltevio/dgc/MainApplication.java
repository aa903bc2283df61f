/*
 * Builds the app's network layer once, when the process starts: one OkHttp client carrying
 * CommonParamsInterceptor and one Retrofit instance on Constants.BASE_URL. From these it creates
 * the ApiService and BbsApi proxies and keeps them, along with the Application itself, in static
 * fields. The static getters return null until onCreate has run, so no caller may use them
 * earlier.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;

import com.eltevio.api.ApiService;
import com.eltevio.api.BbsApi;
import com.eltevio.api.CommonParamsInterceptor;
import com.eltevio.dgc.entity.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainApplication extends Application {
    private static MainApplication instance;
    private static ApiService apiService;
    private static BbsApi bbsApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getAppContext already returns the application while the services
        // are built and at any later point.
        instance = this;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .build();
        // The Gson converter decodes response bodies into the declared types, and the RxJava
        // adapter lets interface methods return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Both interfaces come from the same Retrofit, so they share the client, its interceptor
        // and the base URL.
        apiService = retrofit.create(ApiService.class);
        bbsApi = retrofit.create(BbsApi.class);
    }

    public static Context getAppContext() {
        return instance;
    }

    public static ApiService getApiService() {
        return apiService;
    }

    public static BbsApi getBbsApi() {
        return bbsApi;
    }
}
