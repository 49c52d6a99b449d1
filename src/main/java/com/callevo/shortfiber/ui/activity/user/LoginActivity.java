/*
 * Runs the login screen: a form for phone, password and captcha, a checkbox that must be ticked
 * before login or registration, and a terms line whose three bracketed parts each open their own
 * page. Views come in through the @BindView fields. Every click in the @OnClick list goes to
 * onViewClicked, which branches on the view id. A login click reads the three inputs into fields
 * and checks them in a fixed order, stopping at the first failure with a shake and a short toast.
 * Only when all checks pass does it hand phone, password and where to LogInUtils.login. The return
 * button and the back key both close the screen, and first reopen MainActivity when the
 * isFirstStart extra was set.
 */
package com.callevo.shortfiber.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callevo.shortfiber.MainActivity;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.base.MyBaseActivity;
import com.callevo.shortfiber.ui.activity.other.MyWebActivity;
import com.callevo.shortfiber.ui.activity.setup.AuthorityActivity;
import com.callevo.shortfiber.utlis.LogInUtils;
import com.callevo.shortfiber.view.ClearWriteEditText;
import com.radish.framelibrary.utils.CheckFormatUtil;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.NoDoubleClickUtils;
import com.radish.framelibrary.utils.ToastUtil;
import com.radish.framelibrary.widget.VerifyCodeView;

public class LoginActivity extends MyBaseActivity {
    @BindView(R.id.id_et_login_psd_phone)
    ClearWriteEditText mEtPhone;
    @BindView(R.id.id_et_login_psd_password)
    ClearWriteEditText mEtPsw;
    @BindView(R.id.id_et_login_psd_code)
    ClearWriteEditText mEtCode;
    @BindView(R.id.id_iv_login_psd_password_see)
    ImageView mSeePwdIv;
    @BindView(R.id.id_vc_login_psd_code)
    VerifyCodeView mCodeVc;
    @BindView(R.id.id_cb_permission_setting)
    CheckBox mCbPermissionSetting;

    @BindView(R.id.id_tv_title)
    TextView mTvTitle;
    @BindView(R.id.id_tv_welcome)
    TextView mTvWelcome;
    @BindView(R.id.id_tv_click)
    TextView mTvClick;
    /**
     * True while the password is shown as plain text. It starts false to match the hidden input
     * type.
     */
    private boolean IsSee = false;
    /**
     * These three hold trimmed input, filled by getInputContent just before validation.
     */
    private String mPhoneStr;
    private String mPswStr;
    private String mCodeStr;
    /**
     * Read from the isFirstStart intent extra, which defaults to false. It decides whether leaving
     * the screen reopens MainActivity.
     */
    private boolean isFirstStart;
    /**
     * Never reassigned in this class, so login always receives 0.
     */
    private int where = 0;

    @Override
    protected int initLayout() {
        // The status-bar translucency flag is added to the window here, alongside returning the
        // layout id.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_log_in;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        mTvTitle.setText("登录");
        mTvWelcome.setText("欢迎来到短纤网");
    }

    @Override
    protected void initData() {
        isFirstStart = getIntent().getBooleanExtra("isFirstStart", false);
    }

    @Override
    protected void initListener() {
        // Span offsets index into the 29-character text. 7 to 13 covers the first bracketed title,
        // 14 to 22 the second, and 23 to 29 the third. End indices are exclusive, so for example 7
        // to 13 spans characters 7 through 12, both brackets included.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请您阅读并同意《权限说明》、《用户同意条款》和《隐私协议》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each span guards with NoDoubleClickUtils, so a quick second tap does not open a
                // duplicate page.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                startActivity(new Intent(mActivity, AuthorityActivity.class));
            }
        },7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each colour span uses the same range as its clickable span, so only the tappable text is
        // tinted.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2B82FF")),7,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                startActivity(new Intent(mActivity, MyWebActivity.class).putExtra("name","用户同意条款").putExtra("url","https://api.example-app.example/app_api//userConsentTerms.html"));
            }
        },14,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2B82FF")),14,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                startActivity(new Intent(mActivity, MyWebActivity.class).putExtra("name","隐私协议").putExtra("url","https://api.example-app.example/app_api//privacyPolicy.html"));
            }
        },23,29,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#2B82FF")),23,29,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        mTvClick.setMovementMethod(LinkMovementMethod.getInstance());
        mTvClick.setText(builder);
    }

    @OnClick({R.id.id_btn_register_commit, R.id.id_btn_login_psd, R.id.id_tv_psd_forget_psw, R.id.id_ib_return, R.id.id_iv_login_psd_password_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_btn_register_commit:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Registration and login are both blocked until the consent checkbox is ticked.
                if (!mCbPermissionSetting.isChecked()) {
                    ToastUtil.showShort(mActivity, "请您阅读并同意《权限说明》、《用户服务协议》和《隐私政策》");
                    return;
                }
                startActivity(new Intent(mActivity, RegisterActivity.class));
                break;
            case R.id.id_btn_login_psd:

                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!mCbPermissionSetting.isChecked()) {
                    ToastUtil.showShort(mActivity, "请您阅读并同意《权限说明》、《用户服务协议》和《隐私政策》");
                    return;
                }
                LogUtils.e("登录点击次数");
                // Reads the fields first, because every check below works on the trimmed copies.
                getInputContent();
                if (TextUtils.isEmpty(mPhoneStr)) {
                    mEtPhone.setShakeAnimation();
                    ToastUtil.showShort(mActivity, "手机号不能为空!");
                    return;
                }
                if (!CheckFormatUtil.isPhoneNumberValid(mPhoneStr)) {
                    mEtPhone.setShakeAnimation();
                    ToastUtil.showShort(mActivity, "手机号格式不正确!");
                    return;
                }
                if (TextUtils.isEmpty(mPswStr)) {
                    mEtPsw.setShakeAnimation();
                    ToastUtil.showShort(mActivity, "密码不能为空!");
                    return;
                }
                // The allowed length is 6 to 14 characters inclusive after trimming. For example,
                // 5 characters is rejected as too short, 14 passes, and 15 is rejected as too
                // long.
                if (mPswStr.length() < 6) {
                    mEtPsw.setShakeAnimation();
                    ToastUtil.showShort(mActivity, "确认密码长度过短!");
                    return;
                }
                if (mPswStr.length() > 14) {
                    mEtPsw.setShakeAnimation();
                    ToastUtil.showShort(mActivity, "确认密码长度过长!");
                    return;
                }
                if (TextUtils.isEmpty(mCodeStr)) {
                    mEtCode.setShakeAnimation();
                    ToastUtil.showShort(mActivity, "验证码不能为空!");
                    return;
                }
                // The typed code must equal the VerifyCodeView's trimmed text exactly, using
                // case-sensitive equals.
                if (!mCodeStr.equals(mCodeVc.getCodeText().trim())) {
                    mEtCode.setShakeAnimation();
                    ToastUtil.showShort(mActivity, "验证码输入有误!");
                    // On a mismatch the captcha is regenerated and the input cleared, so the next
                    // try is checked against the new code.
                    mCodeVc.refresh();
                    mEtCode.setText("");
                    return;
                }
                LogInUtils.login(mActivity, mPhoneStr, mPswStr, where);

                break;
            case R.id.id_ib_return:
                //如果是启动页过来的
                if (isFirstStart) {
                    // CLEAR_TOP brings an existing MainActivity forward and drops activities above
                    // it, instead of stacking a new copy.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.id_tv_psd_forget_psw:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                startActivity(new Intent(mActivity, ForgetPasswordActivity.class));

                break;
            case R.id.id_iv_login_psd_password_see:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //点击一次，变换一次
                if (IsSee) {
                    IsSee = false;
                    mEtPsw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // Moves the cursor to the length of the trimmed text after the input type
                    // changes, which keeps it at the end of the password.
                    mEtPsw.setSelection(mEtPsw.getText().toString().trim().length());
                    mSeePwdIv.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    IsSee = true;
                    //显示密码
                    mSeePwdIv.setImageResource(R.mipmap.icon_eye_open);
                    mEtPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mEtPsw.setSelection(mEtPsw.getText().toString().trim().length());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Because of the trim, input made only of spaces counts as empty in the checks.
     */
    private void getInputContent() {
        mPhoneStr = mEtPhone.getText().toString().trim();
        mPswStr = mEtPsw.getText().toString().trim();
        mCodeStr = mEtCode.getText().toString().trim();
    }

    //处理返回键的交互
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same exit logic as the return button. The result of
        // super.onKeyDown is still returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果是启动页过来的
            if (isFirstStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
