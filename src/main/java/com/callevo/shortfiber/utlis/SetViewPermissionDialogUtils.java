/*
 * Holds the activity that both builds the dialog and starts the membership screen from it.
 */
package com.callevo.shortfiber.utlis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.callevo.shortfiber.entity.BaseBean;
import com.callevo.shortfiber.entity.offer.OfferBean;
import com.callevo.shortfiber.ui.activity.member.OpenMemberActivity;

/**
 * Tells a user who may not see a quote why, and leads to opening a membership.
 */
public class SetViewPermissionDialogUtils {
    private final Activity activity;

    public SetViewPermissionDialogUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * The quote supplies the title and the server reply the message; 开通会员 opens the membership
     * screen, and 取消 only closes the dialog.
     */
    public void setOfferViewPermissionDialog(BaseBean bean, OfferBean offerBean) {
        new AlertDialog.Builder(activity)
                .setTitle(offerBean.getTitle())
                .setMessage(bean.getMessage())
                .setPositiveButton("开通会员", (dialog, which) -> activity.startActivity(new Intent(activity, OpenMemberActivity.class)))
                .setNegativeButton("取消", null)
                .show();
    }
}
