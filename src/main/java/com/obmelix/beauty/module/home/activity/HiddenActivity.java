/*
 * Acts as an invisible stop that a notification intent from getNotificatinIntent can start: it
 * forwards the notification text to MainActivity.startActivity and then finishes at once.
 */
package com.obmelix.beauty.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.home.MainActivity;

public class HiddenActivity extends Activity {
  public final static String INTENT_EXTRA_NOTIFICATION = "notification";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hidden);
    String notify = getIntent().getStringExtra(INTENT_EXTRA_NOTIFICATION);
    if (notify != null) {
      MainActivity.startActivity(this, notify);
    }
    // finish runs whether or not the extra was present, so this activity never stays on screen.
    finish();
  }

  /**
   * 获取通知请求
   *
   * @param context Context
   * @param notify  通知内容
   */
  public static Intent getNotificatinIntent(Context context, String notify) {
    Intent intent = new Intent(context, HiddenActivity.class);
    // A null notify leaves the extra unset, so onCreate starts nothing; the NEW_TASK flag below
    // lets the intent be started from a context that is not an Activity.
    if (notify != null) intent.putExtra(INTENT_EXTRA_NOTIFICATION, notify);
    // 注意设置这条属性
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }
}
