/*
 * Scrolls itself by reposting one runnable every 16 ms while running is set. start and stop change
 * the flag and the queued post, and detaching from the window stops it.
 */
package com.callevo.shortfiber.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls on its own, a little every frame, once started.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // Only axes the layout manager supports will scroll, so a vertical list moves
                // about 62 pixels a second.
                scrollBy(1, 1);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any queued post, so repeated starts never run two loops.
        stop();
        running = true;
        postDelayed(poll, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
