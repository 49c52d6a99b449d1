/*
 * Supplies the fixed title 会员介绍 to PlainPageActivity through pageTitle and adds no behaviour of
 * its own.
 */
package com.callevo.shortfiber.ui.activity.member;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * The membership plans.
 */
public class MyMoreMemberListActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "会员介绍";
    }
}
