package com.callevo.shortfiber.base;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.view.TitleBuilderView;

/**
 * A page that shows its title and a return button. The title is the extra "title" unless the
 * page names its own.
 */
public abstract class PlainPageActivity extends MyBaseActivity {

    protected String pageTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        new TitleBuilderView(this)
                .setLeftImageRes(R.mipmap.icon_back)
                .setMiddleTitleText(pageTitle())
                .setLeftTextOrImageListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
