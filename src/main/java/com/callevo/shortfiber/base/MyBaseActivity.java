/*
 * Fixes the startup order for every activity built on it, and ties ButterKnife binding and
 * optional EventBus registration to the activity's lifetime. onCreate registers, when the subclass
 * asks for it, before any init hook runs. onDestroy undoes both.
 */
package com.callevo.shortfiber.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the layout from initLayout(), binds the views, then runs initBundle, initView, initTitle,
 * initData and initListener in that order.
 */
public abstract class MyBaseActivity extends AppCompatActivity {
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The layout must be set before binding, since ButterKnife looks up views in it.
        setContentView(initLayout());
        unbinder = ButterKnife.bind(this);
        if (registerEventBus()) {
            EventBus.getDefault().register(this);
        }
        initBundle();
        initView();
        initTitle();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }

    /**
     * Override to return true when the subclass subscribes to EventBus events. It is checked once,
     * in onCreate.
     */
    protected boolean registerEventBus() {
        return false;
    }

    protected abstract int initLayout();

    protected abstract void initBundle();

    protected abstract void initView();

    protected abstract void initTitle();

    protected abstract void initData();

    protected abstract void initListener();
}
