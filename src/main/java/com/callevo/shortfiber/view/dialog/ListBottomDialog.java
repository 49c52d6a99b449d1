/*
 * Stores a list and a callback through setters; show then builds an AlertDialog that lists the
 * strings with a 取消 button.
 */
package com.callevo.shortfiber.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A list of choices; the chosen position goes to the callback.
 */
public class ListBottomDialog {
    private final Context context;
    private List<String> list;
    private Callback callback;

    public interface Callback {
        void onClick(int position);
    }

    public ListBottomDialog(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * setList and setCallback must both run first; the tapped item's index in the list reaches the
     * callback.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setItems(list.toArray(new String[0]), (dialog, which) -> callback.onClick(which))
                .setNegativeButton("取消", null)
                .show();
    }
}
