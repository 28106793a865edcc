/*
 * Shows the goods screen: a single-column list of goods categories and a pager that holds one
 * GoodsTypeFragment per category. initDatas opens a progress dialog and asks the injected
 * presenter for the categories, and pull-to-refresh asks again with pageNo reset to 1.
 * showGoodsList, showError and complete are the GoodsContract.View callbacks. On a success code at
 * page 1, showGoodsList fills the category adapter, rebuilds the fragment list and installs a new
 * pager adapter, so tapping category i moves the pager to page i. complete and showError both
 * close the dialog and end the refresh animation.
 */
package com.obmelix.beauty.module.goods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVFragment;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.view.goods.NoScrollViewPager;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.goods.adapter.GoodsAdapter;
import com.obmelix.beauty.module.goods.adapter.GoodsFragmentAdapter;
import com.obmelix.beauty.module.goods.contract.GoodsContract;
import com.obmelix.beauty.module.goods.presenter.GoodsPresenter;
import com.obmelix.beauty.network.bean.GoodsType;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument fixes which presenter BaseRVFragment holds as mPresenter, which
 * GoodsFragment_MembersInjector fills.
 */
public class GoodsFragment extends BaseRVFragment<GoodsPresenter> implements GoodsContract.View {

    @BindView(R.id.layout_title)
    LinearLayout mLayoutTitle;
    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.left_image)
    ImageView mImageLeft;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.goods_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout refresh;
    private GoodsAdapter adapter;
    /**
     * Nothing in this class sets it to anything but 1, so every successful response passes the
     * page-1 check in showGoodsList and rebuilds the categories and pages.
     */
    private int pageNo = 1;
    /**
     * Holds one page per category, in the same order as the category data, so pager index i
     * matches list position i; it is created in initDatas before the first request.
     */
    private List<GoodsTypeFragment> fragments;

    @Override
    public void configViews() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mLayoutTitle.getLayoutParams();
        // Moves the title bar below the status bar, using the height from the inherited
        // getStatusBarHeight.
        layoutParams.topMargin =getStatusBarHeight();
        mLayoutTitle.setLayoutParams(layoutParams);
        mTextTitle.setText("商城");
        mImageLeft.setVisibility(View.GONE);
        // A span count of 1 lays the categories out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),1);
        adapter = new GoodsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // The refresh animation started here is stopped in complete or showError.
        refresh.setOnRefreshListener(refreshLayout -> {
            pageNo=1;
            mPresenter.goodsList();
        });
    }

    @Override
    public void initDatas() {
       fragments=new ArrayList<>();
       // The progress dialog opened here stays up until complete or showError calls dismissDialog.
       showDialog("");

        mPresenter.goodsList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showGoodsList(GoodsType data) {
        // A non-success code only shows the server message as a toast; a success with null data
        // changes nothing.
        if (data.getCode().equals(Constant.CODE_SUCCESS)) {
            if (data.getData() != null) {
                if (pageNo == 1) {
                    // Clearing first keeps the reused list from growing by a full set of pages on
                    // each refresh.
                    fragments.clear();
                    adapter.onReference(data.getData());

                    // Position maps straight to pager page because the fragments below are built
                    // in the same order as the adapter's data.
                    adapter.setOnAddClickListener(new GoodsAdapter.GoodsListener() {
                        @Override
                        public void onItemClick(int position) {
                            mViewPager.setCurrentItem(position);
                        }
                    });
                    // A new adapter replaces all pages on each page-1 response; the child fragment
                    // manager is used because the pages are nested inside this fragment.
                    GoodsFragmentAdapter goodsFragmentAdapter=new GoodsFragmentAdapter(getChildFragmentManager(),data.getData());

                    for (int i=0;i<data.getData().size();i++){
                        // Each page gets its category's classifyNo, which GoodsTypeFragment reads
                        // back from its "type" argument.
                        fragments.add(GoodsTypeFragment.newInstance(data.getData().get(i).getClassifyNo()));
                    }
                    goodsFragmentAdapter.setFragments(fragments);
                    mViewPager.setAdapter(goodsFragmentAdapter);
                }
            }
        }else{
            ToastUtil.getInstance().textToast(getActivity(),data.getMsg());
        }
    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        refresh.finishRefresh();
        FunctionUtil.showError(mContext, errorMsg, e);
    }

    @Override
    public void complete() {
        dismissDialog();
        refresh.finishRefresh();
        // Clears the refresh layout's no-more-data flag after each finished load.
        refresh.resetNoMoreData();
    }

    /**
     * The contract's no-argument form, delegating to the base class dialog.
     */
    @Override
    public void showDialog() {
        showDialog("");
    }
}
