/*
 * Builds a new AlertDialog on each show; the chained setter stores the listener that the 去授权
 * button calls.
 */
package com.callevo.shortfiber.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Explains why the camera and storage are needed before they are asked for.
 */
public class PermissionDialog {
    private final Context context;
    private OnPermissionClickListener listener;

    public interface OnPermissionClickListener {
        void onClick();
    }

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public PermissionDialog setOnPermissionClickListener(OnPermissionClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener must be set before the user taps 去授权; 取消 only closes the dialog, so no
     * permission request follows.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("设置头像需要使用相机和存储权限，请允许。")
                .setPositiveButton("去授权", (dialog, which) -> listener.onClick())
                .setNegativeButton("取消", null)
                .show();
    }
}
