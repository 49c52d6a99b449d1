// Stand-in for the radish framelibrary NoDoubleClickUtils: drops repeat clicks within 500 ms.
package com.radish.framelibrary.utils;

import android.os.SystemClock;

public class NoDoubleClickUtils {
    private static boolean accepted;
    private static long lastAcceptedAt;

    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (accepted && now - lastAcceptedAt < 500) {
            return true;
        }
        accepted = true;
        lastAcceptedAt = now;
        return false;
    }
}
