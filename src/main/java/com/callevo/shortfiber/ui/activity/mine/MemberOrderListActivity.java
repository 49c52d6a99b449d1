/*
 * Hands PlainPageActivity the fixed title 我的订单 through pageTitle and adds nothing further.
 */
package com.callevo.shortfiber.ui.activity.mine;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * The user's membership orders.
 */
public class MemberOrderListActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "我的订单";
    }
}
