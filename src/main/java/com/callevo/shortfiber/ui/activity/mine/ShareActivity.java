/*
 * Has no layout of its own. onCreate builds an ACTION_SEND plain-text intent from the extras,
 * opens the system chooser and finishes immediately, so the activity only relays the content to
 * the app the user picks.
 */
package com.callevo.shortfiber.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callevo.shortfiber.R;

/**
 * Shares the extras shareTitle, shareDesc and shareUrl through Android's share sheet; without
 * extras it shares the app's name.
 */
public class ShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        String title = getString(R.string.short_fiber_app_name);
        String text = title;
        if (bundle != null) {
            title = bundle.getString("shareTitle", title);
            // With a bundle, a missing shareDesc or shareUrl becomes an empty string; for example,
            // only shareUrl set gives text that starts with a newline followed by the url.
            text = bundle.getString("shareDesc", "") + "\n" + bundle.getString("shareUrl", "");
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, "分享到"));
        // The chooser runs independently, so this screen closes at once instead of staying behind
        // it.
        finish();
    }
}
