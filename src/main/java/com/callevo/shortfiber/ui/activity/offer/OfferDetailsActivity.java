package com.callevo.shortfiber.ui.activity.offer;

import com.callevo.shortfiber.ui.activity.other.MyWebActivity;

/**
 * A quote's details: the web page in the extra "url".
 */
public class OfferDetailsActivity extends MyWebActivity {
    @Override
    protected String pageTitle() {
        return "报价详情";
    }
}
