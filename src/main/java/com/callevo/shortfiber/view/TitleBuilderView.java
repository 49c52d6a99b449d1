/*
 * Looks up the left, middle and right text views once, under a given root or the activity's decor
 * view. The chained setters return this, so calls can be strung together.
 */
package com.callevo.shortfiber.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.callevo.shortfiber.R;

/**
 * Fills the title bar of layout_title_bar, found under a root view or in an activity.
 */
public class TitleBuilderView {
    private final TextView left_textview;
    private final TextView middle_textview;
    private final TextView right_textview;

    public TitleBuilderView(View root) {
        // All three ids must exist under root, since every setter uses its view without a null
        // check.
        left_textview = root.findViewById(R.id.title_left_imageview);
        middle_textview = root.findViewById(R.id.title_middle_textview);
        right_textview = root.findViewById(R.id.title_right_textview);
    }

    public TitleBuilderView(Activity activity) {
        this(activity.getWindow().getDecorView());
    }

    public TitleBuilderView setMiddleTitleText(String text) {
        middle_textview.setText(text);
        return this;
    }

    public TitleBuilderView setRightText(String text) {
        right_textview.setText(text);
        // Setting the right text also makes it visible; the middle title's visibility is never
        // changed.
        right_textview.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBuilderView setRightTextListener(View.OnClickListener listener) {
        right_textview.setOnClickListener(listener);
        return this;
    }

    /**
     * The left item is the return button: the image stands before its word.
     */
    public TitleBuilderView setLeftImageRes(int resId) {
        // 0 in the other positions leaves no drawable on the top, right or bottom.
        left_textview.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        left_textview.setVisibility(View.VISIBLE);
        return this;
    }

    public TitleBuilderView setLeftTextOrImageListener(View.OnClickListener listener) {
        left_textview.setOnClickListener(listener);
        return this;
    }

    public TextView getRight_textview() {
        return right_textview;
    }
}
