/*
 * Connects a LoginActivity to its views by looking up each required view by id under a source view
 * and storing it in the activity's fields. Clicks on five views go to the activity's
 * onViewClicked: the password eye icon, return, register, login and forgot-password. Each of those
 * clickable views is kept in a field here, so unbind can remove its listener. unbind clears the
 * activity's view fields and the listeners, and works only once per binding.
 */
package com.callevo.shortfiber.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.view.ClearWriteEditText;
import com.radish.framelibrary.widget.VerifyCodeView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * The five view fields keep the clicked views reachable so that unbind can clear their
     * listeners.
     */
    private View view7f080200;

    private View view7f080216;

    private View view7f0801dd;

    private View view7f0801d9;

    private View view7f0802f8;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the lookup throw, and the quoted field
        // name appears in the error.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.id_et_login_psd_phone, "field 'mEtPhone'", ClearWriteEditText.class);
        view = Utils.findRequiredView(source, R.id.id_iv_login_psd_password_see, "field 'mSeePwdIv' and method 'onViewClicked'");
        target.mSeePwdIv = Utils.castView(view, R.id.id_iv_login_psd_password_see, "field 'mSeePwdIv'", ImageView.class);
        view7f080216 = view;
        // The debouncing listener drops rapid repeat taps. onViewClicked then tells the five views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.id_et_login_psd_password, "field 'mEtPsw'", ClearWriteEditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.id_et_login_psd_code, "field 'mEtCode'", ClearWriteEditText.class);
        target.mCodeVc = Utils.findRequiredViewAsType(source, R.id.id_vc_login_psd_code, "field 'mCodeVc'", VerifyCodeView.class);
        target.mCbPermissionSetting = Utils.findRequiredViewAsType(source, R.id.id_cb_permission_setting, "field 'mCbPermissionSetting'", CheckBox.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvWelcome = Utils.findRequiredViewAsType(source, R.id.id_tv_welcome, "field 'mTvWelcome'", TextView.class);
        target.mTvClick = Utils.findRequiredViewAsType(source, R.id.id_tv_click, "field 'mTvClick'", TextView.class);
        // The return, register, login and forgot-password views have no activity field. They are
        // looked up only so their clicks can be routed.
        view = Utils.findRequiredView(source, R.id.id_ib_return, "method 'onViewClicked'");
        view7f080200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_btn_register_commit, "method 'onViewClicked'");
        view7f0801dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_btn_login_psd, "method 'onViewClicked'");
        view7f0801d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_tv_psd_forget_psw, "method 'onViewClicked'");
        view7f0802f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbind.
        target.mEtPhone = null;
        target.mSeePwdIv = null;
        target.mEtPsw = null;
        target.mEtCode = null;
        target.mCodeVc = null;
        target.mCbPermissionSetting = null;
        target.mTvTitle = null;
        target.mTvWelcome = null;
        target.mTvClick = null;

        // Clearing each listener ends the anonymous listener's hold on the old target.
        view7f080216.setOnClickListener(null);
        view7f080216 = null;
        view7f080200.setOnClickListener(null);
        view7f080200 = null;
        view7f0801dd.setOnClickListener(null);
        view7f0801dd = null;
        view7f0801d9.setOnClickListener(null);
        view7f0801d9 = null;
        view7f0802f8.setOnClickListener(null);
        view7f0802f8 = null;
    }
}
