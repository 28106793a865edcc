/*
 * Shows a hospital's details and its goods catalogue in three linked lists. initDatas reads the
 * cooperator id that startActivity stored and asks the presenter for details. dealHosDetailInfo
 * then fills the header, a horizontal first-level category list, a vertical subcategory list and a
 * product list. The product list is a flat mix of subcategory-name strings and goods, rebuilt by
 * setpro whenever a first-level category is picked; picking a subcategory scrolls that list to its
 * name header. smoothMoveToPosition shares mToPosition and mShouldScroll with the product list's
 * scroll listener to finish scrolls whose target starts off screen.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.cosmetology.adapter.ThirdproAdapter;
import com.obmelix.beauty.module.cosmetology.contract.HosDetailContract;
import com.obmelix.beauty.module.cosmetology.presenter.HosDetailPresenter;
import com.obmelix.beauty.module.cosmetology.view.StickHeaderDecoration;
import com.obmelix.beauty.module.home.adapter.Type1Adapter;
import com.obmelix.beauty.module.home.adapter.Type2Adapter;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.util.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

public class HosDetailActivity extends BaseRVActivity<HosDetailPresenter> implements HosDetailContract.View {
    @BindView(R.id.left_image)
    ImageView leftImage;
    @BindView(R.id.left_image1)
    ImageView leftImage1;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.right_image)
    ImageView rightImage;

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.llother)
    LinearLayout llother;
    @BindView(R.id.layout_no_data)
    LinearLayout nodata;

    @BindView(R.id.ivhos)
    ImageView ivhos;
    @BindView(R.id.hosname)
    TextView hosname;
    @BindView(R.id.hosloca)
    TextView hosloca;

    @BindView(R.id.typename)
    TextView typename;

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_typezi)
    RecyclerView rvTypezi;
    @BindView(R.id.rvpro)
    RecyclerView rvpro;
    @BindView(R.id.llhos)
    LinearLayout llhos;
    /**
     * Assigned in dealHosDetailInfo after the first-level click listener is registered; that
     * listener reads this field only when clicked, by which point it is set.
     */
    private Type2Adapter type2Adapter;
    /**
     * Recreated by each setpro call; smoothMoveToPosition refreshes it when scrolling upward.
     */
    private ThirdproAdapter adapter;

    @Override
    public void configViews() {
        // Top padding equal to the status bar height keeps the page content below the status bar.
        llhos.setPadding(0, getStatusBarHeight(), 0, 0);
        mImmersionBar
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        centerText.setText("医院详情");

    }

    @Override
    public void initDatas() {
        // The key must match the extra written by startActivity; a missing extra yields id 0,
        // which is still sent to the presenter.
        int cooperatorId = getIntent().getIntExtra("id", 0);
        // The loading dialog opened here is closed by dealHosDetailInfo or showError.
        showDialog();
        mPresenter.gethosDetail(cooperatorId);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hosdetail;
    }

    @Override
    public void showError(String message, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(this, message, throwable);

    }

    @Override
    public void showDialog() {
        super.showDialog("");
    }

    @Override
    public void complete() {

    }

    /**
     * Callers open the page through this method so the id is stored under the key that initDatas
     * reads.
     */
    public static void startActivity(Context context, int cooperatorId) {
        Intent mIntent = new Intent(context, HosDetailActivity.class);
        mIntent.putExtra("id", cooperatorId);
        context.startActivity(mIntent);
    }

    @OnClick({R.id.left_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
        }
    }

    /**
     * strings collects subcategory names in list order, duplicates included. datalist backs the
     * product list: String headers, each followed by that name's goods beans. setpro clears and
     * refills both, and the subcategory click handler searches datalist for header positions.
     */
    private List<String> strings = new ArrayList<>();
    private List<Object> datalist = new ArrayList<>();

    @Override
    public void dealHosDetailInfo(HosDetailInfo hosDetailInfo) {
        dismissDialog();
        // Hidden first so an earlier empty state does not linger; shown again below when the entry
        // is null or has no goods categories.
        nodata.setVisibility(View.GONE);
        if (hosDetailInfo.status) {
            if (hosDetailInfo.getEntry() == null) {
                nodata.setVisibility(View.VISIBLE);
                return;
            }
            hosloca.setText(hosDetailInfo.getEntry().getCooperatorInfo().getCompanyAddress());
            hosname.setText(hosDetailInfo.getEntry().getCooperatorInfo().getCompanyName());
            hosloca.setCompoundDrawablesWithIntrinsicBounds(R.drawable.loca, 0, 0, 0);
            hosloca.setCompoundDrawablePadding(6);
            Glide.with(HosDetailActivity.this).load(hosDetailInfo.getEntry().getCooperatorInfo().getIcoUrl()).into(ivhos);
            // With no first-level categories the three lists are left unset and only the empty
            // view shows.
            if (hosDetailInfo.getEntry() == null || hosDetailInfo.getEntry().getGoodsInfoList().size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HosDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
                rvType.setLayoutManager(linearLayoutManager);
                Type1Adapter mAdapterProduct = new Type1Adapter(HosDetailActivity.this);
                // Preselects the first category; this and the get(0) calls below require the goods
                // list and its first subcategory list to be non-empty.
                hosDetailInfo.getEntry().getGoodsInfoList().get(0).setIschoose(true);
                mAdapterProduct.setData(hosDetailInfo.getEntry().getGoodsInfoList());
                rvType.setAdapter(mAdapterProduct);
                mAdapterProduct.setOnItemClickListener(new Type1Adapter.itemclickListener() {
                    @Override
                    public void onItemclick(HosDetailInfo.EntryBean.GoodsInfoListBeanX item) {
                        // Selecting a category resets the subcategory list to that category's
                        // entries and preselects its first one, whose name goes into typename.
                        item.getSecondClassifyList().get(0).setIschoose(true);
                        typename.setText(item.getSecondClassifyList().get(0).getSecondClassifyName());
                        type2Adapter.setData(item.getSecondClassifyList());
                        // Clears every flag, then sets it again on entries whose sortId equals the
                        // clicked one, so all categories sharing that sortId end up marked.
                        for (HosDetailInfo.EntryBean.GoodsInfoListBeanX goodsInfoListBeanX : hosDetailInfo.getEntry().getGoodsInfoList()) {
                            goodsInfoListBeanX.setIschoose(false);
                            if (goodsInfoListBeanX.getSortId() == item.getSortId()) {
                                goodsInfoListBeanX.setIschoose(true);
                            }
                        }
                        // Rebuilds the product list for the new category before the category row's
                        // highlight is refreshed.
                        setpro(item.getSecondClassifyList(), hosDetailInfo.getEntry().getCooperatorInfo());
                        mAdapterProduct.notifyDataSetChanged();
                    }
                });
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(HosDetailActivity.this, LinearLayoutManager.VERTICAL, false);
                rvTypezi.setLayoutManager(linearLayoutManager1);
                type2Adapter = new Type2Adapter(HosDetailActivity.this);
                hosDetailInfo.getEntry().getGoodsInfoList().get(0).getSecondClassifyList().get(0).setIschoose(true);
                typename.setText(hosDetailInfo.getEntry().getGoodsInfoList().get(0).getSecondClassifyList().get(0).getSecondClassifyName());
                type2Adapter.setData(hosDetailInfo.getEntry().getGoodsInfoList().get(0).getSecondClassifyList());
                rvTypezi.setAdapter(type2Adapter);
                type2Adapter.setOnItemClickListener(new Type2Adapter.itemclickListener() {
                    @Override
                    public void onItemclick(List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean> data, int fistpos, String name) {
                        // Scans for the header string equal to the clicked subcategory name;
                        // setpro adds each name as a header once, so one header is found and
                        // scrolled to.
                        if (datalist.size() > 0) {
                            for (int i = 0; i < datalist.size(); i++) {
                                if (datalist.get(i).equals(name)) {
                                    move(i);
                                }

                            }
                        }
                    }
                });
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(HosDetailActivity.this, LinearLayoutManager.VERTICAL, false);
                rvpro.setLayoutManager(linearLayoutManager2);
                // The initial product list uses the first category, matching the preselection
                // above.
                setpro(hosDetailInfo.getEntry().getGoodsInfoList().get(0).getSecondClassifyList(), hosDetailInfo.getEntry().getCooperatorInfo());
                // Finishes two-step scrolls: when a scroll toward an item below the visible range
                // comes to rest, smoothMoveToPosition runs again for mToPosition, which is now
                // inside the visible range, to align it to the top.
                rvpro.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                            mShouldScroll = false;
                            smoothMoveToPosition(rvpro, mToPosition);
                        }
                    }
                });
            }
        } else {
            // A false status hands the message and response code to showout.
            showout(hosDetailInfo.message.toString(), hosDetailInfo.responseCode);

        }

    }

    /**
     * Flattens subcategories into datalist, grouping goods by name in first-seen order. Example:
     * subcategories A[g1,g2], B[g3], A[g4] give strings [A,B,A] and datalist [A,g1,g2,g4,B,g3];
     * the second A is skipped because its header is already present. Subcategories with a null
     * name add neither a header nor goods.
     */
    void setpro(List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean> list1, HosDetailInfo.HosBean hosBean) {
        strings.clear();
        datalist.clear();
        for (HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean listBean : list1) {
            if (listBean.getSecondClassifyName() != null) {
                strings.add(listBean.getSecondClassifyName());
            }
        }
        for (String string : strings) {
            // contains calls string.equals on each element, and String.equals is false for
            // non-String objects, so only an existing header can match here.
            if (!datalist.contains(string)) {
                datalist.add(string);
                for (HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean listBean : list1) {
                    if (listBean.getSecondClassifyName() != null) {
                        if (listBean.getSecondClassifyName().equals(string)) {
                            for (HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean listBean1 : listBean.getGoodsInfoList()) {
                                datalist.add(listBean1);
                            }
                        }

                    }

                }
            }
        }
        // A fresh adapter over the same datalist instance is attached on each call.
        adapter = new ThirdproAdapter(this, datalist, hosBean);
        rvpro.setAdapter(adapter);
        // Removes every existing decoration so repeated calls leave a single sticky header
        // decoration instead of stacking them.
        while (rvpro.getItemDecorationCount() > 0) {
            rvpro.removeItemDecorationAt(0);
        }
        rvpro.addItemDecoration(new StickHeaderDecoration(rvpro));
        adapter.notifyDataSetChanged();
    }

    private void move(int n) {
        smoothMoveToPosition(rvpro, n);

    }

    /**
     * mToPosition holds the pending target for the second step of a scroll, and mShouldScroll says
     * whether that step is due. Both are set in smoothMoveToPosition's third case and consumed by
     * the scroll listener.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Brings position to the top of rvpro. Example with positions 10 to 15 visible: target 12
     * gives movePosition 2, and scrolling by that child's top lifts it to the top edge. Target 20
     * is first scrolled into view; the idle scroll listener then calls back, and the target now
     * falls in the second case.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
            adapter.notifyDataSetChanged();
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Keeps getChildAt within the currently attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);

            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
