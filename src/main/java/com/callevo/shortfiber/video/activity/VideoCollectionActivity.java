/*
 * Supplies only the title 视频收藏 to its plain-page base and adds no other behaviour.
 */
package com.callevo.shortfiber.video.activity;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * The user's collected videos.
 */
public class VideoCollectionActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "视频收藏";
    }
}
