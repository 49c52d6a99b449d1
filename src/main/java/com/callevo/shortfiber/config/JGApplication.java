package com.callevo.shortfiber.config;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.callevo.shortfiber.R;
import com.callevo.shortfiber.entity.ConfigSystemBean;
import com.callevo.shortfiber.entity.user.UserDetailsBean;
import com.radish.framelibrary.utils.SPUtils;
import com.radish.framelibrary.utils.StringUtils;

/**
 * Holds the login token, the logged-in user and the system configuration. The token and the user
 * are kept in SPUtils, so they survive a restart; the configuration is read from the app's
 * resources on each start.
 */
public class JGApplication extends Application {
    public static Context context;
    private static String access_token = "";
    private static UserDetailsBean userTypeBean;
    private static final ConfigSystemBean configSystem = new ConfigSystemBean();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        access_token = (String) SPUtils.get(context, "access_token", "");
        String user = (String) SPUtils.get(context, "userTypeBean", "");
        userTypeBean = StringUtils.isNotEmpty(user) ? JSON.parseObject(user, UserDetailsBean.class) : null;
        configSystem.getData().setVideoModule(getResources().getBoolean(R.bool.video_module));
    }

    public static String getAccess_token() {
        return access_token;
    }

    public static void setAccess_token(String token) {
        access_token = token == null ? "" : token;
        SPUtils.put(context, "access_token", access_token);
    }

    public static UserDetailsBean getUserTypeBean() {
        return userTypeBean;
    }

    /**
     * null means logged out, so the token is dropped with the user.
     */
    public static void setUserTypeBean(UserDetailsBean bean) {
        userTypeBean = bean;
        SPUtils.put(context, "userTypeBean", bean == null ? "" : JSON.toJSONString(bean));
        if (bean == null) {
            setAccess_token("");
        }
    }

    public static ConfigSystemBean getConfigSystem() {
        return configSystem;
    }
}
