// Stand-in for the radish framelibrary SPUtils: one SharedPreferences file; values are stored as strings.
package com.radish.framelibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    public static void put(Context context, String key, Object value) {
        prefs(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        Object stored = prefs(context).getAll().get(key);
        return stored != null ? stored : defaultValue;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }
}
