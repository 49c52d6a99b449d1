/*
 * Supplies only the title 我的视频 to its plain-page base and adds nothing else.
 */
package com.callevo.shortfiber.video.activity;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * The user's videos.
 */
public class MyVideoActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "我的视频";
    }
}
