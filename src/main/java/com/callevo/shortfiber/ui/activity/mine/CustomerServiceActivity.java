/*
 * Supplies PlainPageActivity with the fixed title 联系客服 through pageTitle; no other behaviour.
 */
package com.callevo.shortfiber.ui.activity.mine;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * Customer service.
 */
public class CustomerServiceActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "联系客服";
    }
}
