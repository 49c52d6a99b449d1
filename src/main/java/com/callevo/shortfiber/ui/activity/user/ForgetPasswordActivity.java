/*
 * Screen where a phone number, an SMS code and a new password are entered and sent to the server.
 * onViewClicked routes the send-code tap, the eye toggle, the submit tap and the return button.
 * Sending a code checks only the phone, while commit validates every field before posting. Both
 * requests go through post, which toasts the server's message and closes the screen only after a
 * successful reset. Besides the bound views, the only state is the IsSee flag that the eye toggle
 * flips.
 */
package com.callevo.shortfiber.ui.activity.user;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.entity.BaseBean;
import com.callevo.shortfiber.view.ClearWriteEditText;
import com.radish.framelibrary.utils.CheckFormatUtil;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.NoDoubleClickUtils;
import com.radish.framelibrary.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Resets a forgotten password with a code sent to the phone. Checks run in field order as on the
 * login screen, one toast and one shaking field at a time.
 */
public class ForgetPasswordActivity extends MyBaseActivity {
    @BindView(R.id.forget_psw_phone_et)
    ClearWriteEditText mPhoneEt;
    @BindView(R.id.forget_psw_send_code_tv)
    TextView mSendCodeTv;
    @BindView(R.id.forget_psw_code_et)
    ClearWriteEditText mCodeEt;
    @BindView(R.id.forget_password_see_iv)
    ImageView mSeePwdIv;
    @BindView(R.id.forget_psw_new_et)
    ClearWriteEditText mPswEt;
    @BindView(R.id.forget_psw_bt)
    Button mCommitBt;
    @BindView(R.id.id_tv_title)
    TextView mTvTitle;
    @BindView(R.id.id_tv_welcome)
    TextView mTvWelcome;

    /**
     * Whether the new password shows as plain text; false at start, and each eye tap flips it
     * along with the icon and the input type.
     */
    private boolean IsSee = false;

    @Override
    protected int initLayout() {
        // Set on the window before the layout is returned, so the content can draw under the
        // status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        mTvTitle.setText("忘记密码");
        mTvWelcome.setText("通过手机验证码重设密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Every id except return is guarded by NoDoubleClickUtils, so a second tap in quick succession
     * does nothing.
     */
    @OnClick({R.id.forget_psw_send_code_tv, R.id.forget_password_see_iv, R.id.forget_psw_bt, R.id.id_ib_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_psw_send_code_tv:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Only the phone is checked here; post gets false, so the screen stays open for
                // the code to be typed in.
                if (checkPhone()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("phone", mPhoneEt.getText().toString().trim());
                    post("/user/sendCode", params, false);
                }
                break;
            case R.id.forget_password_see_iv:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                IsSee = !IsSee;
                mSeePwdIv.setImageResource(IsSee ? R.mipmap.icon_eye_open : R.mipmap.icon_eye_close);
                // TYPE_CLASS_TEXT is ORed in because a variation flag has no effect without its
                // class.
                mPswEt.setInputType((IsSee ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT);
                // Changing the input type resets the cursor, so it is put back at the end; the
                // trimmed length never exceeds the text's length, so the index stays valid.
                mPswEt.setSelection(mPswEt.getText().toString().trim().length());
                break;
            case R.id.forget_psw_bt:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                commit();
                break;
            case R.id.id_ib_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the send-code tap and commit; an empty or badly formed number shakes the phone
     * field, shows a toast and returns false.
     */
    private boolean checkPhone() {
        String phone = mPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mPhoneEt.setShakeAnimation();
            ToastUtil.showShort(mActivity, "手机号不能为空!");
            return false;
        }
        if (!CheckFormatUtil.isPhoneNumberValid(phone)) {
            mPhoneEt.setShakeAnimation();
            ToastUtil.showShort(mActivity, "手机号格式不正确!");
            return false;
        }
        return true;
    }

    private void commit() {
        if (!checkPhone()) {
            return;
        }
        String code = mCodeEt.getText().toString().trim();
        String psw = mPswEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mCodeEt.setShakeAnimation();
            ToastUtil.showShort(mActivity, "验证码不能为空!");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            mPswEt.setShakeAnimation();
            ToastUtil.showShort(mActivity, "密码不能为空!");
            return;
        }
        // Lengths are of the trimmed text and both bounds are inclusive: "12345" (5) fails,
        // "123456" (6) and a 14-character password pass, and 15 characters fail.
        if (psw.length() < 6) {
            mPswEt.setShakeAnimation();
            ToastUtil.showShort(mActivity, "确认密码长度过短!");
            return;
        }
        if (psw.length() > 14) {
            mPswEt.setShakeAnimation();
            ToastUtil.showShort(mActivity, "确认密码长度过长!");
            return;
        }
        // The phone is read again here, because checkPhone only validates it and returns no value.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", mPhoneEt.getText().toString().trim());
        params.put("code", code);
        params.put("password", psw);
        post("/user/resetPassword", params, true);
    }

    /**
     * Shows the server's message; a successful reset closes the screen.
     */
    private void post(String path, HashMap<String, String> params, boolean finishOnSuccess) {
        // Form POST to the path's full address; the callback runs once the server answers or the
        // request fails.
        OkHttpUtils.post().url(InterfaceUrl.getInterfaceUrl(path)).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i(path + e.toString());
                ToastUtil.showShort(mActivity, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                // The message is toasted whatever the code, so a refused reset shows the server's
                // reason.
                ToastUtil.showShort(mActivity, bean.getMessage());
                // "000" is the success code; the send-code call passes false, so that request
                // never closes the screen.
                if (finishOnSuccess && "000".equals(bean.getCode())) {
                    finish();
                }
            }
        });
    }
}
