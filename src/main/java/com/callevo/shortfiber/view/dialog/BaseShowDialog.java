package com.callevo.shortfiber.view.dialog;

import android.app.Activity;

import com.radish.framelibrary.dialog.RadishDialog;

/**
 * Common dialogs.
 */
public class BaseShowDialog {

    /**
     * Shows a wait dialog with the message; the caller dismisses it.
     */
    public static RadishDialog showWaitForDialog(Activity activity, String message) {
        RadishDialog dialog = new RadishDialog(activity).setMessage(message);
        dialog.show();
        return dialog;
    }
}
