/*
 * Runs a three-page swipeable guide. initViewPager inflates one page per image in imageIdArray,
 * loads each image through GlideUtil and fills viewList; initPoint then creates one indicator dot
 * per page, so it must run after initViewPager. onPageSelected repaints the dots when the page
 * changes. Only the last page shows the next button. On the first-run path that button records
 * SPUtils.setFisrt, opens MainActivity and closes the guide. When started with isAboutReturn true,
 * the guide just closes, either from that button or from a tap on any image.
 */
package com.obmelix.beauty.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.home.adapter.GuidePageAdapter;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager vp;
    // 这里填进页面ID
    private int[] imageIdArray;
    // 这里放进页面View
    private List<View> viewList;
    /**
     * Points at the most recently configured instance until it is destroyed.
     */
    public static SplashActivity instance;
    @BindView(R.id.ly_point)
    ViewGroup vg;
    /**
     * A temporary for each dot created in initPoint; after the loop it points to the last dot.
     */
    private ImageView iv_point;
    /**
     * Set from the intent in configViews after the click listeners exist; the listeners read the
     * field when clicked, so they still see the intent's value.
     */
    private boolean isAboutReturn = false; // 是否是从about页面返回

    private ImageView[] ivPointArray;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        setSwipeBackEnable(false);


        instance = this;
        initViewPager();
        initPoint(); // 初始化滚动点
        isAboutReturn = getIntent().getBooleanExtra("isAboutReturn", false);
    }

    public static void startActivity(Context context, boolean isAboutReturn) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("isAboutReturn", isAboutReturn);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so destroying an older instance does not wipe the
        // reference to a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    // 初始化滚动点
    private void initPoint() {
        // One dot per page, so the array length equals viewList.size(), which is 3 for the current
        // imageIdArray.
        ivPointArray = new ImageView[viewList.size()];
        for (int i = 0, size = viewList.size(); i < size; i++) {
            iv_point = new ImageView(this);
            // Layout sizes are in pixels: a 30 by 30 view with 10 pixels of padding on each side
            // leaves a 10-pixel square for the dot drawable.
            iv_point.setLayoutParams(new ViewGroup.LayoutParams(30, 30));
            iv_point.setPadding(10, 10, 10, 10);
            ivPointArray[i] = iv_point;
            if (i == 0) {
                // 选中第一个
                iv_point.setImageResource(R.drawable.splash_select_shape);
            } else {
                // 其他默认都是没选中
                iv_point.setImageResource(R.drawable.splash_unselect_shape);
            }
            // 放到布局中
            vg.addView(ivPointArray[i]);
        }
    }

    private void initViewPager() {
        // 这里填进页面ID
        imageIdArray = new int[]{R.drawable.g1, R.drawable.g2, R.drawable.g3};

        // 这里填进页面View
        viewList = new ArrayList<>();
        // 获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(this);

        // length is captured as an effectively final local so the click lambda can compare finalI
        // with it.
        for (int i = 0, length = imageIdArray.length; i < length; i++) {
            // 通过inflate方法加载需要进行滑动的页面
            final View view = inflater.inflate(R.layout.view_splash_begin, null);
            // 获取引导图并加载图片
            ImageView guide1 = (ImageView) view.findViewById(R.id.img_guide1);

            GlideUtil.getInstance().loadImage(this, guide1, imageIdArray[i]);


            // 设置页面事件
            // 只有最后一个页面显示下一步按钮
            ImageView btNext = (ImageView) view.findViewById(R.id.image_next);
            // Of indices 0 to 2, only index 2 (length - 1) shows btNext.
            if (i == length - 1) {
                btNext.setVisibility(View.VISIBLE);
            } else {
                btNext.setVisibility(View.GONE);
            }

            final int finalI = i;
            btNext.setOnClickListener(v -> {
                // On the last page the button ends the guide; on an earlier page it moves one page
                // forward.
                if (finalI == length - 1) {
                    // 跳转至主页面
                    if (!isAboutReturn) {
                        // Only the first-run path (isAboutReturn false) records the flag and opens
                        // MainActivity; both paths then finish the guide.
                        SPUtils.setFisrt(SplashActivity.this);
                        MainActivity.startActivity(SplashActivity.this, "");
                    }
                    // 结束本界面
                    finish();
                    return;
                }
                vp.setCurrentItem(vp.getCurrentItem() + 1); // 点击以后切换下一个页面
            });

            // 所有页面通用的事件
            // 从about页面进入时点击图片即关闭本界面
            guide1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap on the image closes the guide only when it was opened with
                    // isAboutReturn true; otherwise the tap does nothing.
                    if (isAboutReturn) {
                        finish();
                    }
                }
            });
            // 在列表中添加页面
            viewList.add(view);
        }

        // 填充适配器
        GuidePageAdapter adapter = new GuidePageAdapter(this, viewList);
        vp.setAdapter(adapter);

        // 设置ViewPager滑动监听事件，主要用于滚动点
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 页面在滑动的过程中，就会一直调用此方法
    }

    @Override
    public void onPageSelected(int position) {
        // 选中新页面后更新滚动点
        for (int i = 0, length = imageIdArray.length; i < length; i++) {
            ivPointArray[position].setImageResource(R.drawable.splash_select_shape);
            if (position != i) {
                ivPointArray[i].setImageResource(R.drawable.splash_unselect_shape);
            }
        }
    }
}
