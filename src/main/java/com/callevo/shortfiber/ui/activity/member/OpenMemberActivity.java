/*
 * Gives PlainPageActivity the fixed title 开通会员 through pageTitle; everything else is left to the
 * base class.
 */
package com.callevo.shortfiber.ui.activity.member;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * Opening a membership.
 */
public class OpenMemberActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "开通会员";
    }
}
