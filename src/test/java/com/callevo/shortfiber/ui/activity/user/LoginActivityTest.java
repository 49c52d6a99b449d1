/*
 * Drives login, its input checks, password reset and the links on the login screen against the
 * StubServer from AppTest. fill builds a fresh login screen for each attempt and copies the code
 * drawn by VerifyCodeView into its field, so only the fields a case changes can fail. A login that
 * succeeds is seen through the mine tab, the finishing activity and JGApplication's token. One
 * that fails is seen through the latest toast and an empty token.
 */
package com.callevo.shortfiber.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.callevo.shortfiber.AppTest;
import com.callevo.shortfiber.MainActivity;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.ui.activity.other.MyWebActivity;
import com.callevo.shortfiber.ui.activity.setup.AuthorityActivity;
import com.radish.framelibrary.widget.VerifyCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    /**
     * The code field gets the text the code view drew, so it matches unless a test overwrites it;
     * consent clicks the permission checkbox, which the no-consent case shows starts unchecked.
     */
    private LoginActivity fill(String phone, String password, boolean consent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.id_et_login_psd_phone, phone);
        type(login, R.id.id_et_login_psd_password, password);
        type(login, R.id.id_et_login_psd_code, ((VerifyCodeView) login.findViewById(R.id.id_vc_login_psd_code)).getCodeText());
        if (consent) {
            click(login.findViewById(R.id.id_cb_permission_setting));
        }
        return login;
    }

    @Test
    public void loginReachesTheMineTabsLoggedInState() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.id_tv_tab_mine));
        // Logged out, tapping the name line starts the login screen; the test then builds that
        // screen itself with fill instead of starting the intent.
        click(main.findViewById(R.id.id_tv_mine_name));
        Intent toLogin = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = fill("13800000001", "123456", true);
        click(login.findViewById(R.id.id_btn_login_psd));
        waitFor(login::isFinishing);
        // MainActivity was created before the login, so its mine tab is expected to refresh once
        // login completes; waitFor polls until the name appears.
        waitFor(() -> "张经理".equals(text(main, R.id.id_tv_mine_name)));
        assertEquals("13800000001", text(main, R.id.fragment_me_phone_tv));
        assertEquals("退出登录", text(main, R.id.id_tv_mine_exit));
        assertFalse(JGApplication.getAccess_token().isEmpty());
    }

    @Test
    public void checksStopALoginAtTheFirstFailure() {
        // Each row holds phone, password, a consent flag (non-empty means tick the box) and the
        // expected toast. Each case breaks one rule with the rest valid, so the order shows
        // consent is checked before the phone and the phone before the password. A 10-digit phone
        // fails the format check; passwords of 5 and 15 characters fail the length checks, while 6
        // passes.
        String[][] cases = {
                {"13800000001", "123456", "", "请您阅读并同意《权限说明》、《用户服务协议》和《隐私政策》"},
                {"", "123456", "y", "手机号不能为空!"},
                {"1380000000", "123456", "y", "手机号格式不正确!"},
                {"13800000001", "", "y", "密码不能为空!"},
                {"13800000001", "12345", "y", "确认密码长度过短!"},
                {"13800000001", "123456789012345", "y", "确认密码长度过长!"},
        };
        for (String[] c : cases) {
            LoginActivity login = fill(c[0], c[1], !c[2].isEmpty());
            click(login.findViewById(R.id.id_btn_login_psd));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // A failed check has to leave the screen open.
            assertFalse(login.isFinishing());
        }
        LoginActivity login = fill("13800000001", "123456", true);
        // Clearing the copied code checks the empty-code rule apart from the table.
        type(login, R.id.id_et_login_psd_code, "");
        click(login.findViewById(R.id.id_btn_login_psd));
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());

        VerifyCodeView codeView = login.findViewById(R.id.id_vc_login_psd_code);
        String code = codeView.getCodeText();
        // A wrong code is expected to clear the field and redraw the code view, so the old code no
        // longer matches.
        type(login, R.id.id_et_login_psd_code, code + "x");
        click(login.findViewById(R.id.id_btn_login_psd));
        assertEquals("验证码输入有误!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(login, R.id.id_et_login_psd_code));
        assertNotEquals(code, codeView.getCodeText());

        // Valid input with a wrong password reaches the server; its refusal must appear as a toast
        // and leave the token empty.
        login = fill("13800000001", "654321", true);
        click(login.findViewById(R.id.id_btn_login_psd));
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(JGApplication.getAccess_token().isEmpty());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.forget_psw_phone_et, "13800000002");
        click(forget.findViewById(R.id.forget_psw_send_code_tv));
        // The code sent by SMS is read back from the server's record for this phone once the
        // request has gone through.
        waitFor(() -> server.smsCode("13800000002") != null);

        type(forget, R.id.forget_psw_code_et, server.smsCode("13800000002"));
        type(forget, R.id.forget_psw_new_et, "12345");
        // A five-character password is refused locally with the same length message the login
        // uses.
        click(forget.findViewById(R.id.forget_psw_bt));
        assertEquals("确认密码长度过短!", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.forget_psw_new_et, "newpass1");
        click(forget.findViewById(R.id.forget_password_see_iv));
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT,
                ((TextView) forget.findViewById(R.id.forget_psw_new_et)).getInputType());
        click(forget.findViewById(R.id.forget_psw_bt));
        waitFor(forget::isFinishing);

        // The reset is confirmed by logging in with the new password and reading the name from the
        // stored user bean.
        logIn("13800000002", "newpass1");
        assertEquals("李四", JGApplication.getUserTypeBean().getData().getName());
    }

    @Test
    public void linksAndButtonsOpenTheirPages() {
        LoginActivity login = fill("", "", false);
        TextView links = login.findViewById(R.id.id_tv_click);
        // The agreement line carries three ClickableSpans, in order: permissions, user terms and
        // privacy.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        assertEquals(3, spans.length);
        spans[0].onClick(links);
        assertEquals(AuthorityActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A real second passes before the next span is clicked so that a double-click guard does
        // not drop it.
        idle(1000);
        spans[1].onClick(links);
        Intent web = nextStarted(login);
        assertEquals("用户同意条款", web.getStringExtra("name"));
        idle(1000);
        spans[2].onClick(links);
        MyWebActivity page = start(MyWebActivity.class, nextStarted(login));
        assertEquals("隐私协议", text(page, R.id.title_middle_textview));

        click(login.findViewById(R.id.id_iv_login_psd_password_see));
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT,
                ((TextView) login.findViewById(R.id.id_et_login_psd_password)).getInputType());
        click(login.findViewById(R.id.id_tv_psd_forget_psw));
        start(ForgetPasswordActivity.class, nextStarted(login));
        // Without consent the register button starts nothing; once the box is ticked it opens the
        // register screen.
        click(login.findViewById(R.id.id_btn_register_commit));
        assertEquals(null, nextStarted(login));
        click(login.findViewById(R.id.id_cb_permission_setting));
        click(login.findViewById(R.id.id_btn_register_commit));
        assertEquals("注册", text(start(RegisterActivity.class, nextStarted(login)), R.id.title_middle_textview));

        // With isFirstStart set, the back button is expected to start MainActivity and finish the
        // login screen.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("isFirstStart", true)).setup().get();
        click(first.findViewById(R.id.id_ib_return));
        assertEquals(MainActivity.class.getName(), nextStarted(first).getComponent().getClassName());
        assertTrue(first.isFinishing());
    }
}
