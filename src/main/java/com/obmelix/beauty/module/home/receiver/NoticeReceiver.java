package com.obmelix.beauty.module.home.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obmelix.beauty.module.home.activity.HiddenActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * Gets the push service's broadcast of a tapped notice (its manifest filter): HiddenActivity hands
 * the notice's payload on to MainActivity, which opens its page or target.
 */
public class NoticeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startActivity(HiddenActivity.getNotificatinIntent(context, intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
    }
}
