// Stand-in for the radish framelibrary GeneralDialog: a message with cancel and confirm buttons.
package com.radish.framelibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GeneralDialog extends Dialog {
    private final TextView contentView;
    private final Button cureButton;
    private final Button sureButton;
    private OnClickListener sureListener;
    private OnClickListener cureListener;

    public GeneralDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        contentView = new TextView(context);
        contentView.setTag("content");
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(0, pad, 0, pad);
        root.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cureButton = new Button(context);
        cureButton.setTag("cure");
        cureButton.setOnClickListener(v -> onButton(cureListener));
        sureButton = new Button(context);
        sureButton.setTag("sure");
        sureButton.setOnClickListener(v -> onButton(sureListener));
        buttons.addView(cureButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sureButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    public void setContentTxt(String text) {
        contentView.setText(text);
    }

    public void setYesTxt(String text) {
        sureButton.setText(text);
    }

    public void setCureTxt(String text) {
        cureButton.setText(text);
    }

    public void setOnSureButtonClickListener(OnClickListener l) {
        sureListener = l;
    }

    public void setOnCureButtonClickListener(OnClickListener l) {
        cureListener = l;
    }

    // Without a listener a button just closes the dialog.
    private void onButton(OnClickListener l) {
        if (l != null) {
            l.onClick(this);
        } else {
            dismiss();
        }
    }

    public interface OnClickListener {
        void onClick(GeneralDialog dialog);
    }
}
