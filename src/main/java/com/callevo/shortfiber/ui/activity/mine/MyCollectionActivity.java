/*
 * Gives PlainPageActivity the fixed title 我的收藏 through pageTitle; the rest comes from the base
 * class.
 */
package com.callevo.shortfiber.ui.activity.mine;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * The user's collection.
 */
public class MyCollectionActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "我的收藏";
    }
}
