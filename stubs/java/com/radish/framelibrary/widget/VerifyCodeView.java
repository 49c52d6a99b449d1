// Stand-in for the radish framelibrary VerifyCodeView: draws a random 4-character captcha with noise lines.
package com.radish.framelibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class VerifyCodeView extends View {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int CODE_LENGTH = 4;
    private static final int LINE_COUNT = 4;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;
    private final int[] charColors = new int[CODE_LENGTH];
    // Noise lines as fractions of the view size: x1, y1, x2, y2 per line.
    private final float[] lines = new float[LINE_COUNT * 4];
    private final int[] lineColors = new int[LINE_COUNT];

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        generate();
    }

    public String getCodeText() {
        return code;
    }

    public void refresh() {
        generate();
        invalidate();
    }

    @Override
    public boolean performClick() {
        refresh();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(100 * density), widthMeasureSpec),
                resolveSize(Math.round(40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(238, 242, 246));

        paint.setStrokeWidth(Math.max(1f, h / 30f));
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(lineColors[i]);
            canvas.drawLine(lines[i * 4] * w, lines[i * 4 + 1] * h, lines[i * 4 + 2] * w, lines[i * 4 + 3] * h, paint);
        }

        paint.setTextSize(h * 0.6f);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        float cell = (float) w / CODE_LENGTH;
        float baseline = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(charColors[i]);
            canvas.drawText(String.valueOf(code.charAt(i)), cell * i + cell / 2f, baseline, paint);
        }
    }

    private void generate() {
        StringBuilder sb = new StringBuilder(CODE_LENGTH);
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
            charColors[i] = darkColor();
        }
        code = sb.toString();
        for (int i = 0; i < lines.length; i++) {
            lines[i] = random.nextFloat();
        }
        for (int i = 0; i < LINE_COUNT; i++) {
            lineColors[i] = darkColor();
        }
    }

    private int darkColor() {
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }
}
