/*
 * Looks up the active network through ConnectivityManager, reached via MainApplication's context,
 * and reports whether that network is connected.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eltevio.dgc.MainApplication;

public class NetworkUtils {

    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, and that case counts as
        // unavailable.
        return info != null && info.isConnected();
    }
}
