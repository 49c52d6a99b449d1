// Stand-in for the radish framelibrary RadishDialog: a wait dialog with a spinner and a message.
package com.radish.framelibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RadishDialog extends Dialog {
    private final TextView messageView;

    public RadishDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setBackgroundColor(Color.WHITE);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        root.addView(messageView);
        setContentView(root);
    }

    public RadishDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
