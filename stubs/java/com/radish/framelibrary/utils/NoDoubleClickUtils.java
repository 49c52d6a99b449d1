// Stand-in for the radish framelibrary NoDoubleClickUtils: drops repeat clicks within 500 ms.
package com.radish.framelibrary.utils;

import android.os.SystemClock;

public class NoDoubleClickUtils {
    private static final long INTERVAL_MS = 500;
    private static boolean accepted;
    private static long lastAcceptedAt;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastAcceptedAt;
        if (accepted && since >= 0 && since < INTERVAL_MS) {
            return true;
        }
        accepted = true;
        lastAcceptedAt = now;
        return false;
    }
}
