/*
 * Hosts a BeautyStageFragment created with the argument "1" inside the fragment container, under a
 * white navigation bar. The static startActivity opens it from any context without extras.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.cosmetology.fragment.BeautyStageFragment;

public class BeautyStageActivity extends BaseActivity {

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the main component on top of the shared app component and injects this activity.
        DaggerMainComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beauty_stage;
    }

    @Override
    public void configViews() {
        // mImmersionBar comes from the base class; init applies the queued navigation bar color.
        mImmersionBar.navigationBarColor(R.color.white).init();
    }

    @Override
    public void initDatas() {
        // The commit is asynchronous, so the fragment is not attached yet when initDatas returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, BeautyStageFragment.newInstance("1"))
                .commit();
    }


    public static void startActivity(Context context) {
        // No extras are added, so the fragment's only input is the fixed argument passed in
        // initDatas.
        Intent intent = new Intent(context, BeautyStageActivity.class);
        context.startActivity(intent);
    }
}
