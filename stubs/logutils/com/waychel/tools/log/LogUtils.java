package com.waychel.tools.log;

import android.util.Log;

/**
 * Stand-in for the LogUtils of the outside library com.waychel.tools, which can't be had: it logs
 * through android.util.Log.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
