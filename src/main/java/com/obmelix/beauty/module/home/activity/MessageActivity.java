/*
 * Shows the signed-in user's messages as a paged list, with MessagePresenter doing the loading.
 * configViews reads the user id, attaches a MessageAdapter to the RecyclerView and hooks
 * pull-to-refresh and load-more to queryMessageList; showMessageList or showError then receive the
 * presenter's answer. The field pageNo is the state shared by both sides: refresh resets it to 1,
 * load-more raises it before asking, and a failed page lowers it again so the next load-more asks
 * for the same page. Page 1 replaces the adapter's rows while later pages append. The no-data
 * layout and the list swap visibility by the adapter's row count.
 */
package com.obmelix.beauty.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.home.adapter.MessageAdapter;
import com.obmelix.beauty.module.home.contract.MessageContract;
import com.obmelix.beauty.module.home.presenter.MessagePresenter;
import com.obmelix.beauty.network.bean.MessageData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

//消息界面
public class MessageActivity extends BaseRVActivity<MessagePresenter> implements MessageContract.View,MessageAdapter.xxOnChangeListener {


    @BindView(R.id.layout_no_data)
    LinearLayout mLayoutNoData;

    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.right_image)
    ImageView mImageRight;
    private MessageAdapter messageAdapter;
    /**
     * Page number sent to the presenter as a string. It starts at 1 and never drops below 1,
     * because every rollback first checks pageNo > 1.
     */
    private int pageNo = 1;
    @BindView(R.id.tv_allread)
    TextView tvAllread;
    @BindView(R.id.touch_fragment)
    LinearLayout touchFragment;
    /**
     * Stays null when SPUtils holds no user, and requests then carry a null id.
     */
    private String userId;
    @BindView(R.id.recycle)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initDatas() {
        // Requests the page held in pageNo, turned into a string such as "1".
        mPresenter.queryMessageList(userId, pageNo + "");
    }
    @Override
    public void configViews() {

        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        mTextTitle.setText("系统消息");
        mImageRight.setVisibility(View.VISIBLE);
        mImageRight.setImageResource(R.mipmap.meaasge_icon);

        // Returning false leaves the touch unconsumed, so the children of touchFragment still get
        // their own touch and click handling; hiding an open tvAllread label is only a side
        // effect.
        touchFragment.setOnTouchListener((v, event) -> {
            if (tvAllread.getVisibility()== View.VISIBLE){
                tvAllread.setVisibility(View.GONE);
            }
            return false;
        });
        // userId is read once here, so later refresh and load-more requests use the user stored
        // when the views were configured.
        UserBean user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
        }



        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        //创建并设置Adapter
        messageAdapter = new MessageAdapter(this);
        messageAdapter.setXxOnChangeListener(this);
        recyclerView.setAdapter(messageAdapter);


        // Keeps the list content from sliding down together with the refresh header while pulling.
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showMessageList replace the adapter rows instead of
                // appending to them.
                pageNo = 1;
                mPresenter.queryMessageList(userId, pageNo + "");
            }
        });
        // Load-more asks for the next page, whose rows are appended.
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Raised before the request so that showMessageList sees a page above 1 and appends;
            // going from page 2, the request carries "3".
            pageNo++;
            mPresenter.queryMessageList(userId, pageNo + "");
        });

        // The empty-state layout shows and the list stays hidden until showMessageList checks the
        // first response.
        mLayoutNoData.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);





    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public void showError(String errorMsg, Throwable e) {

        // On error the dialog, the refresh header and the load-more footer are closed. resetNoMoreData clears any
        // "no more data" footer state so later loads are not blocked.
        dismissDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment so a retry asks for the same page: a failed request for
        // page 3 leaves pageNo at 2, and the next load-more asks for 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.resetNoMoreData();
        FunctionUtil.showError(this, errorMsg, e);

    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showMessageList(MessageData data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A code other than Constant.CODE_SUCCESS is shown as a toast and rolls pageNo back like
        // an error. The adapter is left as it was, so the visibility check below still reflects
        // the rows loaded before.
        if (!Constant.CODE_SUCCESS.equals(data.getCode())) {
            ToastUtil.getInstance().textToast(this, data.getMsg());
            if (pageNo > 1) {
                pageNo--;
            }
        } else if (pageNo == 1) {
            messageAdapter.onReference(data.getData());
        } else {
            messageAdapter.onAddReference(data.getData());
        }
        // Only an empty list keeps the no-data layout in place of the list.
        boolean empty = messageAdapter.getItemCount() == 0;
        mLayoutNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showDialog() {
        showDialog("");
    }


    @OnClick({R.id.left_image,R.id.right_image,R.id.tv_allread})
    public void onViewClicked(View view) {

        // ButtonUtils filters rapid repeat taps per view id, so a double tap runs the switch once.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.right_image:
                    // The right-hand icon toggles tvAllread between visible and gone.
                    if (tvAllread.getVisibility()==View.VISIBLE){
                        tvAllread.setVisibility(View.GONE);
                    }else {
                        tvAllread.setVisibility(View.VISIBLE);
                    }


                    break;
                case R.id.tv_allread:



                    tvAllread.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public void onDeleteClick(String shareId, String position) {

    }

    @Override
    public void onItemClick(String shareId, String type) {

    }



    /**
     * Starts the list with no extras; the user id comes from SPUtils, not from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }
}
