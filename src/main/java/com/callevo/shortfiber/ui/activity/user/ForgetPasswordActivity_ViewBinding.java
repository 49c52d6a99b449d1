/*
 * Connects a ForgetPasswordActivity to its views by looking up each required view by id under a
 * source view and storing it in the activity's fields. Clicks on the send-code text, the password
 * eye icon, the commit button and the return button all go to the activity's onViewClicked. Each
 * of those four clickable views is also kept in a field of this object, so that unbind can later
 * detach its listener. unbind clears the activity's view fields and the listeners, and works only
 * once per binding.
 */
package com.callevo.shortfiber.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callevo.shortfiber.R;
import com.callevo.shortfiber.view.ClearWriteEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    /**
     * Each view field below holds a clickable view for the life of the binding, so that unbind can
     * remove its listener without looking it up again.
     */
    private View view7f080180;

    private View view7f08017b;

    private View view7f08017c;

    private View view7f080200;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent or the view has another type. The quoted text
        // names the field in that error.
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.forget_psw_phone_et, "field 'mPhoneEt'", ClearWriteEditText.class);
        view = Utils.findRequiredView(source, R.id.forget_psw_send_code_tv, "field 'mSendCodeTv' and method 'onViewClicked'");
        target.mSendCodeTv = Utils.castView(view, R.id.forget_psw_send_code_tv, "field 'mSendCodeTv'", TextView.class);
        view7f080180 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which
        // tells the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_psw_code_et, "field 'mCodeEt'", ClearWriteEditText.class);
        view = Utils.findRequiredView(source, R.id.forget_password_see_iv, "field 'mSeePwdIv' and method 'onViewClicked'");
        target.mSeePwdIv = Utils.castView(view, R.id.forget_password_see_iv, "field 'mSeePwdIv'", ImageView.class);
        view7f08017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPswEt = Utils.findRequiredViewAsType(source, R.id.forget_psw_new_et, "field 'mPswEt'", ClearWriteEditText.class);
        view = Utils.findRequiredView(source, R.id.forget_psw_bt, "field 'mCommitBt' and method 'onViewClicked'");
        target.mCommitBt = Utils.castView(view, R.id.forget_psw_bt, "field 'mCommitBt'", Button.class);
        view7f08017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvWelcome = Utils.findRequiredViewAsType(source, R.id.id_tv_welcome, "field 'mTvWelcome'", TextView.class);
        // The return button has no field in the activity. It is only looked up so that its click
        // can be routed.
        view = Utils.findRequiredView(source, R.id.id_ib_return, "method 'onViewClicked'");
        view7f080200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second call finds target null and throws, so each binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its view references after unbind.
        target.mPhoneEt = null;
        target.mSendCodeTv = null;
        target.mCodeEt = null;
        target.mSeePwdIv = null;
        target.mPswEt = null;
        target.mCommitBt = null;
        target.mTvTitle = null;
        target.mTvWelcome = null;

        // Removing the listeners ends the anonymous listeners' hold on the old target.
        view7f080180.setOnClickListener(null);
        view7f080180 = null;
        view7f08017b.setOnClickListener(null);
        view7f08017b = null;
        view7f08017c.setOnClickListener(null);
        view7f08017c = null;
        view7f080200.setOnClickListener(null);
        view7f080200 = null;
    }
}
