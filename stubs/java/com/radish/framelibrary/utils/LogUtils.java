// Stand-in for the radish framelibrary LogUtils: android.util.Log under one tag.
package com.radish.framelibrary.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "RadishLog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
