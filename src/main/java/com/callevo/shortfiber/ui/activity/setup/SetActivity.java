/*
 * Passes PlainPageActivity the fixed title 设置 and adds no other behaviour.
 */
package com.callevo.shortfiber.ui.activity.setup;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * Settings.
 */
public class SetActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "设置";
    }
}
