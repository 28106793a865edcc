package com.obmelix.beauty.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.view.dialog.LoadingDialog;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

/**
 * Fragment counterpart of BaseRVActivity. Each time its view is made: the layout of
 * getLayoutResId is inflated and bound with ButterKnife, setupActivityComponent injects
 * mPresenter (through BaseRVFragment_MembersInjector), attachView hands this fragment to it, then
 * configViews and initDatas run. When the view goes, the presenter is detached (its requests end)
 * and the bindings are released.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRVFragment<T1 extends BaseContract.BasePresenter> extends Fragment {

    @Inject
    protected T1 mPresenter;

    protected Activity activity;
    protected Context mContext;
    protected LoadingDialog juhuaDialog;
    private Unbinder unbinder;

    public abstract int getLayoutResId();

    /**
     * 涉及到View的创建和初始化的在此
     */
    public abstract void configViews();

    /**
     * 初始化数据
     */
    public abstract void initDatas();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setupActivityComponent(BaseApplication.getInstance().getAppComponent());
        attachView();
        configViews();
        initDatas();
    }

    public void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The application context of the host activity.
     */
    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度，获取不到时为 -1
     */
    public int getStatusBarHeight() {
        int statusHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }

    /**
     * As BaseActivity.showDialog: any previous dialog is dismissed first, and nothing is shown
     * once the fragment has left its activity.
     */
    public void showDialog(final String str) {
        try {
            if (juhuaDialog != null) {
                juhuaDialog.dismiss();
                juhuaDialog = null;
            }
            Activity host = getActivity();
            if (host == null || host.isFinishing()) {
                return;
            }
            juhuaDialog = new LoadingDialog(host, str);
            juhuaDialog.show();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    public void dismissDialog() {
        if (juhuaDialog != null) {
            juhuaDialog.dismiss();
        }
    }
}
