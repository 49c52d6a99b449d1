package com.callevo.shortfiber.ui.activity.setup;

import com.callevo.shortfiber.base.PlainPageActivity;

/**
 * What the app's permissions are used for.
 */
public class AuthorityActivity extends PlainPageActivity {
    @Override
    protected String pageTitle() {
        return "权限说明";
    }
}
