// Stand-in for the radish framelibrary Permissions: permission checks, and requests handed on to PermissionX.
package com.radish.framelibrary.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

/**
 * Collects permissions and passes the request to PermissionX, so the activity must be a
 * FragmentActivity; the callback gets each non-empty list, with quick always false.
 */
public class Permissions {
    private final Activity activity;
    private String[] permissions;

    private Permissions(Activity activity) {
        this.activity = activity;
    }

    public static Permissions with(Activity activity) {
        return new Permissions(activity);
    }

    public Permissions permission(String... perms) {
        permissions = perms;
        return this;
    }

    public void request(OnPermission cb) {
        PermissionX.init((FragmentActivity) activity).permissions(permissions)
                .request((allGranted, granted, denied) -> {
                    if (!granted.isEmpty()) {
                        cb.hasPermission(granted, allGranted);
                    }
                    if (!denied.isEmpty()) {
                        cb.noPermission(denied, false);
                    }
                });
    }

    public static boolean isHasPermission(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void gotoPermissionSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
