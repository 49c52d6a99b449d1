/*
 * Posts the phone and password to /user/login and, on success, turns the reply into the app's
 * logged-in state. The user info is wrapped in a UserDetailsBean and stored with the access token
 * in JGApplication. The phone and password are saved to preferences, and two EventBus events
 * announce the change. Only then does the calling activity finish.
 */
package com.callevo.shortfiber.utlis;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.bus.AdministratorsBus;
import com.callevo.shortfiber.bus.LoginInBus;
import com.callevo.shortfiber.config.InterfaceUrl;
import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.user.LoginBean;
import com.callevo.shortfiber.entity.user.UserDetailsBean;
import com.radish.framelibrary.utils.LogUtils;
import com.radish.framelibrary.utils.SPUtils;
import com.radish.framelibrary.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Logs in with phone and password.
 */
public class LogInUtils {

    /**
     * On success the token and the user are kept, the login is announced and the login screen
     * closes; otherwise the server's message is shown and the screen stays.
     */
    public static void login(Activity activity, String phone, String password, int where) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        OkHttpUtils.post().url(InterfaceUrl.getInterfaceUrl("/user/login")).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.i("登录" + e.toString());
                ToastUtil.showShort(activity, "登录失败，请检查网络");
            }

            @Override
            public void onResponse(String response, int id) {
                LoginBean bean = JSON.parseObject(response, LoginBean.class);
                // Any code other than "000" stops here after the toast, so nothing is stored and
                // the activity stays open.
                if (!"000".equals(bean.getCode())) {
                    ToastUtil.showShort(activity, bean.getMessage());
                    return;
                }
                // The reply's user info is wrapped in the same bean that getUserTypeBean returns;
                // CheckLoginDialog.isTheDataPerfect reads the name, company and district from it.
                UserDetailsBean user = new UserDetailsBean();
                user.setCode(bean.getCode());
                user.setData(bean.getData().getUserInfo());
                JGApplication.setUserTypeBean(user);
                // CheckLoginDialog.againJudgeLogin and SavePhotoUtils test the token set here for
                // being non-empty.
                JGApplication.setAccess_token(bean.getData().getAccess_token());
                SPUtils.put(activity, "username", phone);
                SPUtils.put(activity, "password", password);
                ToastUtil.showShort(activity, bean.getMessage());
                // Posted after the token and user are stored, so subscribers that react to the
                // login already read the new state.
                EventBus.getDefault().post(new LoginInBus(1));
                EventBus.getDefault().post(new AdministratorsBus());
                activity.finish();
            }
        });
    }
}
