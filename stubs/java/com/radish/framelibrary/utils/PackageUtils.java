// Stand-in for the radish framelibrary PackageUtils: package version lookup.
package com.radish.framelibrary.utils;

import android.content.Context;

public class PackageUtils {
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
