/*
 * Passes the fixed title 优惠券 to PlainPageActivity and defines nothing else.
 */
package com.callevo.shortfiber.ui.activity.mine;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * The user's coupons.
 */
public class CouponsListActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "优惠券";
    }
}
