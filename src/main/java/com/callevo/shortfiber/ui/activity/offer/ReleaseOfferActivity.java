/*
 * Supplies the fixed title 发布报价 to PlainPageActivity; nothing else is defined.
 */
package com.callevo.shortfiber.ui.activity.offer;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * Releasing a quote.
 */
public class ReleaseOfferActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "发布报价";
    }
}
