/*
 * Supplies only the title 注册 to its plain-page base and adds nothing else.
 */
package com.callevo.shortfiber.ui.activity.user;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * Registration.
 */
public class RegisterActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "注册";
    }
}
