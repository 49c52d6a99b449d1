// Stand-in for the radish framelibrary NeedPermission: the runtime permissions the app asks for.
package com.radish.framelibrary.utils.permissions;

import android.Manifest;
import android.content.Context;

public class NeedPermission {
    public static String[] getNeedPermissions(Context context) {
        return new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}
