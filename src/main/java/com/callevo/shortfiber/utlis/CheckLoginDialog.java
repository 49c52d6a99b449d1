package com.callevo.shortfiber.utlis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.callevo.shortfiber.config.JGApplication;
import com.callevo.shortfiber.entity.user.UserDetailsBean;
import com.callevo.shortfiber.ui.activity.user.LoginActivity;
import com.callevo.shortfiber.ui.activity.user.PersonalInfoActivity;
import com.radish.framelibrary.utils.StringUtils;

/**
 * Checks that gate pages behind a login or a complete profile.
 */
public class CheckLoginDialog {

    /**
     * True when logged in; otherwise shows message with a way to the login screen.
     */
    public static boolean againJudgeLogin(Activity activity, String message) {
        if (StringUtils.isNotEmpty(JGApplication.getAccess_token())) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("去登录", (dialog, which) -> activity.startActivity(new Intent(activity, LoginActivity.class)))
                .setNegativeButton("取消", null)
                .show();
        return false;
    }

    /**
     * A release needs the user's name, company and area. Without them a dialog leads to my data.
     */
    public static boolean isTheDataPerfect(Activity activity) {
        UserDetailsBean bean = JGApplication.getUserTypeBean();
        UserDetailsBean.DataBean data = bean == null ? null : bean.getData();
        if (data != null && StringUtils.isNotEmpty(data.getName()) && StringUtils.isNotEmpty(data.getCompanyName())
                && StringUtils.isNotEmpty(data.getDistrict())) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage("请先完善您的资料（姓名、公司名称、所在地区）再发布信息。")
                .setPositiveButton("去完善", (dialog, which) -> activity.startActivity(new Intent(activity, PersonalInfoActivity.class)))
                .setNegativeButton("取消", null)
                .show();
        return false;
    }
}
