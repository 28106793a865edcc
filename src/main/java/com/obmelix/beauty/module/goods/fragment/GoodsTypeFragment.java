/*
 * Shows one goods category as a paged two-column grid; newInstance creates it and stores the
 * category number under the "type" argument. initDatas loads page 1 through the injected
 * presenter, pull-to-refresh reloads page 1, and load-more asks for the next page. showGoodsList
 * replaces the accumulated list on page 1 and appends to it on later pages, then passes the whole
 * list to ProductAdapter. An empty page 1 swaps the grid for the no-data layout. On an error or a
 * non-success code, pageNo steps back, so the failed page is requested again next time.
 */
package com.obmelix.beauty.module.goods.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVFragment;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.goods.contract.GoodListContract;
import com.obmelix.beauty.module.goods.presenter.GoodListPresenter;
import com.obmelix.beauty.module.home.adapter.ProductAdapter;
import com.obmelix.beauty.module.home.view.SpaceItemDecoration;
import com.obmelix.beauty.network.bean.Goods;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeFragment extends BaseRVFragment<GoodListPresenter> implements GoodListContract.View {
    @BindView(R.id.recycle_goods_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_goods_list)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    /**
     * The page last requested, counting from 1 and sent as a string. It is raised before a
     * load-more request and lowered again if that request fails.
     */
    private int pageNo;
    private String classifyType;
    private ProductAdapter adapter;
    /**
     * Accumulates every page loaded since the last page-1 response; the adapter is given this
     * whole list each time.
     */
    private List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean> goods = new ArrayList<>();

    @Override
    public void configViews() {
        SpaceItemDecoration spaceItemDecoration=new SpaceItemDecoration(15);
        mRecyclerView.addItemDecoration(spaceItemDecoration);
        // Two cells per row.
        mRecyclerView.setLayoutManager( new GridLayoutManager(getActivity(), 2));
        adapter = new ProductAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // Hidden at first; showGoodsList shows it only when page 1 comes back empty.
        layoutNoData.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        pageNo = 1;
        // Relies on the arguments bundle set by newInstance; without any arguments getArguments
        // returns null.
        classifyType = getArguments().getString("type", "");
        // The page goes to the presenter as a string, so 1 is sent as "1".
        mPresenter.queryGoodsList(classifyType, pageNo + "");
        refresh.setOnRefreshListener(refreshLayout -> {
            pageNo=1;
            mPresenter.queryGoodsList(classifyType,pageNo+"");
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the call, so showGoodsList sees the page it is handling. For example,
            // after page 2 has loaded, pageNo becomes 3 here and goes back to 2 if the request
            // fails.
            pageNo++;
            mPresenter.queryGoodsList(classifyType,pageNo+"");
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Both animations are ended and the no-more-data flag is cleared before the error is
        // reported.
        refresh.resetNoMoreData();
        // Undoes the load-more step, so the next load-more asks for the same page again; page 1 is
        // never lowered to 0.
        if (pageNo > 1) {
            pageNo--;
        }
        FunctionUtil.showError(mContext, errorMsg, e);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showGoodsList(Goods data) {
        // Both animations are ended first, whichever gesture started the request.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (data.getCode().equals(Constant.CODE_SUCCESS)){
            List<Goods.DataBean> list=data.getData();
            // A null or empty later page leaves the shown list as it is.
            if (list!=null&&list.size()>0){
                if (pageNo==1){
                    refresh.finishRefresh();
                    refresh.resetNoMoreData();
                    goods.clear();
                }
                // A goods entry comes without its hospital: the detail screen fetches both, as
                // for an order (queryGoodsDescribe).
                for (Goods.DataBean g : list) {
                    g.setIsfromorder(true);
                }
                goods.addAll(list);
                // The whole accumulated list goes to the adapter each time: after two pages of 10
                // items it receives 20.
                adapter.setData(goods, new HosDetailInfo.HosBean());
            } else {
                // Only an empty first page switches the screen to the no-data layout.
                if (pageNo==1){
                    layoutNoData.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                }
            }
        }else {
            refresh.finishRefresh();
            refresh.resetNoMoreData();
            // Same step back as in showError, so a rejected load-more page is asked for again.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtil.getInstance().textToast(getActivity(),data.getMsg());
        }
    }

    /**
     * Fragment arguments are kept when the fragment is re-created, so initDatas can always read
     * the category back from "type".
     */
    public static GoodsTypeFragment newInstance(String classifNo) {
       GoodsTypeFragment fragment=new GoodsTypeFragment();
       Bundle bundle=new Bundle();
       bundle.putString("type",classifNo);
       fragment.setArguments(bundle);
       return fragment;
    }
}
