// Stand-in for the radish framelibrary VerifyCodeView: draws a random 4-character captcha; a tap draws a new one.
package com.radish.framelibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Keeps a random four-character code that is replaced on each tap, and draws each character
 * centred in its own quarter of the view's width, at 60% of the view's height.
 */
public class VerifyCodeView extends View {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        refresh();
    }

    public String getCodeText() {
        return code;
    }

    public void refresh() {
        char[] chars = new char[4];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = CHARS.charAt(random.nextInt(CHARS.length()));
        }
        code = new String(chars);
        invalidate();
    }

    @Override
    public boolean performClick() {
        refresh();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(238, 242, 246));
        paint.setTextSize(h * 0.6f);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        float baseline = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < 4; i++) {
            canvas.drawText(code, i, i + 1, w * (i + 0.5f) / 4, baseline, paint);
        }
    }
}
