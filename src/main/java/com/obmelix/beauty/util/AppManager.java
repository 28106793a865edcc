/*
 * Sends the user to the next verification screen based on a snapshot of status codes, and turns
 * notification payloads into navigation. turnCertified checks each status in a fixed order and
 * opens the first step whose code is neither 1 nor 2. toJump parses a JSON message, branches on
 * its "type", and opens the login screen whenever no saved user is found.
 */
package com.obmelix.beauty.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.module.cosmetology.activity.BeautyStageActivity;
import com.obmelix.beauty.module.cosmetology.activity.MessageAuthActivity;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserStaticBean;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppManager {
    //实名认证
    public static void turnCertified(Activity context, UserStaticBean bean, String type) {
        // The order matters: identity first, then OCR, then type "3" goes straight to the bank
        // card list before any later step is checked.
        if (bean.getAutonymStatus() != 1 && bean.getAutonymStatus() != 2) {
            IdCardAuthActivity.startActivity(context, type);
        } else if (bean.getOcrStatus() != 1 && bean.getOcrStatus() != 2) {
            // This branch only requests storage and camera permissions and shows a toast when they
            // are refused. When every permission is granted, nothing further happens here.
            XXPermissions.with(context)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            if (!all) {
                                ToastUtil.getInstance().textToast(context, "获取读取权限失败");
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            ToastUtil.getInstance().textToast(context, "获取读取权限失败");
                        }
                    });
        } else if (StringUtils.isEquals(type, "3")) {
            BankCardActivity.startActivity(context);
        } else {
            // For the operator step only, status -1 also counts as done, so the chain moves on to
            // the next step.
            if (bean.getOperatorStatus() != 1 && bean.getOperatorStatus() != 2 && bean.getOperatorStatus() != -1) {
                OperatorCertifiedActivity.startActivity(context, type);
            } else if (bean.getUserStatus() != 1 && bean.getUserStatus() != 2) {
                BaseMessageActivity.startActivity(context, type);
            } else if (bean.getUserProjectStatus() != 1 && bean.getUserProjectStatus() != 2) {
                ProjectMessageActivity.startActivity(context, type);
            } else if (bean.getKinsfolkStatus() != 1 && bean.getKinsfolkStatus() != 2) {
                UrgentContactActivity.startActivity(context, type);
            } else if (bean.getBankStatus() != 1 && bean.getBankStatus() != 2) {
                BankCardAddActivity.startActivity(context, type);
            } else if (StringUtils.isEquals(type, "1")) {
                MessageAuthActivity.startActivity(context, type);
            }
        }
    }

    //app 通知跳转
    public static void toJump(Context context, String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // optInt returns 0 for a missing or non-numeric "type", which matches no case, so
            // nothing opens.
            int type = jsonObject.optInt("type");
            UserBean bean = SPUtils.getUser(context);
            switch (type) {
                case 1:
                    // Type 1 only shows the login screen when no user is stored.
                    isLogin(bean, context);
                    break;
                case 16:
                    if (isLogin(bean, context)) {
                        BeautyStageActivity.startActivity(context);
                    }
                    break;
            }
        } catch (JSONException e) {
            // Malformed JSON is reported and causes no navigation.
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Opening LoginActivity is a side effect of the check: a null user both launches login and
     * returns false.
     */
    private static boolean isLogin(UserBean bean, Context context) {
        if (bean == null) {
            LoginActivity.startActivity(context, "1");
            return false;
        }
        return true;
    }
}
