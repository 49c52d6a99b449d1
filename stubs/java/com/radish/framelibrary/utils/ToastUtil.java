// Stand-in for the radish framelibrary ToastUtil: short and long toasts.
package com.radish.framelibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, Object message) {
        Toast.makeText(context, String.valueOf(message), Toast.LENGTH_LONG).show();
    }
}
