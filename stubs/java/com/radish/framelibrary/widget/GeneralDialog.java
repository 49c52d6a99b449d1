// Stand-in for the radish framelibrary GeneralDialog: a message with cancel ("cure") and confirm ("sure") buttons.
package com.radish.framelibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its layout in code: a dialog with no title, a message and two buttons, tagged content,
 * cure and sure; each button click hands this dialog to the listener set for that button.
 */
public class GeneralDialog extends Dialog {
    private final TextView contentView;
    private final Button cureButton;
    private final Button sureButton;
    private OnClickListener sureListener;
    private OnClickListener cureListener;

    public GeneralDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        contentView = new TextView(context);
        contentView.setTag("content");
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        cureButton = new Button(context);
        cureButton.setTag("cure");
        cureButton.setOnClickListener(v -> cureListener.onClick(this));
        buttons.addView(cureButton);
        sureButton = new Button(context);
        sureButton.setTag("sure");
        sureButton.setOnClickListener(v -> sureListener.onClick(this));
        buttons.addView(sureButton);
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

    public interface OnClickListener {
        void onClick(GeneralDialog dialog);
    }
}
