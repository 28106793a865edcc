/*
 * Keeps one process-wide, insertion-ordered record of open activities so that screens can be
 * closed in groups. Callers add an activity with pushActivity and drop it with popActivity, and
 * the most recently pushed entry is treated as the top screen. The group-closing methods first
 * copy the shared list, because finishActivity removes entries from that same list while the loop
 * runs. They then finish the activities that match by class or by type. An exception thrown while
 * closing everything on exit is reported to CrashReport instead of propagating.
 */
package com.obmelix.beauty.util;

import android.app.Activity;

import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.login.activity.Login2Activity;
import com.obmelix.beauty.module.login.activity.Login3Activity;
import com.obmelix.beauty.module.login.activity.Login4Activity;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * activity合集
 */

public class ActivityUtil {
    /**
     * volatile makes the double-checked locking in getInstance safe: no thread can see a non-null
     * reference to an instance that is only partly constructed.
     */
    private static volatile ActivityUtil instance;
    /**
     * 当前打开的Activity列表
     */
    private List<Activity> mActivityList;

    private ActivityUtil() {
        // The synchronized wrapper makes single calls such as add, remove and get atomic. The
        // LinkedList keeps push order, so the last element is the newest activity.
        mActivityList = Collections.synchronizedList(new LinkedList<Activity>());
    }

    public static ActivityUtil getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ActivityUtil.class) {
                if (instance == null) {
                    instance = new ActivityUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前activity列表
     *
     * @return 列表
     */
    public List<Activity> getActivityList() {
        // Returns the live shared list, not a copy, so anything a caller changes in it changes
        // what is tracked.
        return mActivityList;
    }


    /**
     * 将activity添加到列表中
     *
     * @param activity  activity
     */
    public void pushActivity(Activity activity) {
        // Duplicates are allowed. Pushing the same activity twice leaves two entries.
        mActivityList.add(activity);
    }


    /**
     * 从activity列表中移除activity
     *
     * @param activity activity
     */
    public void popActivity(Activity activity) {
        // Removes only the first matching entry and does nothing when the activity is absent.
        mActivityList.remove(activity);
    }


    /**
     * 从列表中移除并关闭给定的activity
     *
     * @param activity 某个activity
     */
    private void finishActivity(Activity activity) {
        if (!StringUtils.isNotEmptyList(mActivityList)) {
            return;
        }
        // A null activity is skipped. The entry is removed before finish() is called, so a later
        // popActivity for it simply finds nothing.
        if (activity != null) {
            mActivityList.remove(activity);
            activity.finish();
        }
    }

    /**
     * 清除列表中所有认证
     */
    public void finishIdauth() {
        if (!StringUtils.isNotEmptyList(mActivityList)) {
            return;
        }
        // Iterating a snapshot lets finishActivity remove entries from mActivityList without
        // disturbing this loop.
        List<Activity> list = new ArrayList<>();
        list.addAll(mActivityList);
        for (Activity activity : list) {
            if (activity instanceof IdCardAuthActivity) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 除了这个activity、和首页 其他的activity都关闭掉
     *
     * @param cl 这个activity.class
     */
    public void finishOtherActivity(Class<?> cl) {
        if (!StringUtils.isNotEmptyList(mActivityList)) {
            return;
        }
        List<Activity> list = new ArrayList<>();
        list.addAll(mActivityList);
        for (Activity activity : list) {
            // The classes are compared exactly, so a subclass of cl or of MainActivity does not
            // match and is finished. Every instance of cl and of MainActivity survives.
            if (!activity.getClass().equals(cl) && !activity.getClass().equals(MainActivity.class)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 清除所有登录相关activity
     */
    public  void finishLogin() {
        if (!StringUtils.isNotEmptyList(mActivityList)) {
            return;
        }
        List<Activity> list = new ArrayList<>();
        list.addAll(mActivityList);
        for (Activity activity : list) {
            // instanceof also matches subclasses of the four login screens, unlike the exact class
            // check in finishOtherActivity.
            if (activity instanceof Login2Activity || activity instanceof LoginActivity
                    || activity instanceof Login3Activity || activity instanceof Login4Activity) {
                finishActivity(activity);
            }
        }
    }


    /**
     * 返回到指定的activity，不包括该activity
     *
     * @param cls 指定的activity
     */
    public void backActivity(Class<?> cls) {
        if (StringUtils.isEmptyList(mActivityList)) {
            return;
        }
        List<Activity> list = new ArrayList<>();
        list.addAll(mActivityList);
        // Walks from newest to oldest and finishes everything above the newest instance of cls.
        // For [Main, A, B, C] with cls = A, C and B are finished and the loop stops at A. If cls
        // is not in the list, every entry is finished.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (activity.getClass().equals(cls)) {
                break;
            }
            finishActivity(activity);
        }
    }

    /**
     * 判断某个activity在不在这个列表中
     *
     * @param cls cls
     * @return boolean
     */
    public boolean isExistActivity(Class<?> cls) {
        if (!StringUtils.isNotEmptyList(mActivityList)) {
            return false;
        }
        for (Activity activity : mActivityList) {
            // Matches on the class name string, so any open instance of cls counts.
            if (StringUtils.isEquals(activity.getClass().getName(), cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束所有Activity
     */
    private void finishAllActivity() {
        if (mActivityList == null) {
            return;
        }
        // Each activity is finished, and then the whole list is cleared in one step.
        for (Activity activity : mActivityList) {
            activity.finish();
        }
        mActivityList.clear();
    }

    /**
     * 获取最上层的Activity
     *
     * @return 最上层的Activity
     */
    public Activity getCurrentActivity() {
        if (!StringUtils.isNotEmptyList(mActivityList)) {
            return null;
        }
        // The newest pushed entry is reported as current. Returns null when nothing is tracked.
        return mActivityList.get(mActivityList.size() - 1);
    }


    /**
     * 清除activity栈，并返回到首页
     **/
    public void backHome() {
        List<Activity> list = new ArrayList<>(16);
        list.addAll(mActivityList);
        // The inner pass finishes every snapshot entry whose class is not exactly MainActivity.
        // The outer loop repeats that pass once per snapshot entry. An empty list runs no passes.
        for (int i = 0; i < list.size(); i++) {
            for (Activity activity : list) {
                if (!activity.getClass().equals(MainActivity.class)) {
                    finishActivity(activity);
                }
            }
        }
    }


    /**
     * 退出应用程序
     */
    public void exitApp() {
        // A failure while finishing is reported to CrashReport, and exitApp returns normally.
        try {
            finishAllActivity();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }


}
