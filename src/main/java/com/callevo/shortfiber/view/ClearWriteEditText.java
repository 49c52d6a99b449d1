/*
 * Adds one method, setShakeAnimation, to an AppCompatEditText.
 */
package com.callevo.shortfiber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input box that can shake to point at a wrong entry.
 */
public class ClearWriteEditText extends AppCompatEditText {

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShakeAnimation() {
        // Moves up to 10 pixels right; CycleInterpolator(5) repeats the swing five times in 1000
        // ms, one swing per 200 ms.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(1000);
        startAnimation(shake);
    }
}
