/*
 * Popup listing three agreement documents. The URL for each document is supplied at construction
 * time. Tapping a row opens that URL in MyWebView with a fixed title and closes the popup, while
 * an empty URL shows a toast and leaves the popup open. Rapid repeat taps on the same view are
 * dropped before any of this runs.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 协议查看
 */
public class AgreementPopup extends BasePopupWindow {

    private Context mContext;
    private String personBorrow;
    private String collectionAccount;
    private String assignmentClaims;

    public AgreementPopup(Context context, String aPersonBorrow, String aCollectionAccount, String aAssignmentClaims) {
        super(context);
        // Binds against the view that onCreateContentView inflated during super(context), so it
        // must come after the super call.
        ButterKnife.bind(this, getContentView());
        mContext = context;
        personBorrow = aPersonBorrow;
        collectionAccount = aCollectionAccount;
        assignmentClaims = aAssignmentClaims;
    }

    /**
     * Registered through the generated binding class, so all three rows route into this single
     * method.
     */
    @OnClick({R.id.ll_person_borrow, R.id.ll_collection_account, R.id.ll_transfer})
    public void onClick(View view) {
        // Drops the click when the same view id was tapped again too quickly. This is on top of
        // ButterKnife's own debouncing.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.ll_collection_account) {
            if (StringUtils.isNotEmpty(collectionAccount)) {
                MyWebView.startActivity(mContext,collectionAccount,"收款账户确认函");
                // Dismisses only after the web page has been launched. On the empty-URL branches
                // the popup stays open so the user can try another row.
                this.dismiss();
            } else {
                ToastUtil.getInstance().textToast(mContext, "协议暂时无法查看");
            }
        } else if (viewId == R.id.ll_person_borrow) {
            if (StringUtils.isNotEmpty(personBorrow)) {
                MyWebView.startActivity(mContext,personBorrow,"个人借款合同");
                this.dismiss();
            } else {
                ToastUtil.getInstance().textToast(mContext, "协议暂时无法查看");
            }
        } else if (viewId == R.id.ll_transfer) {
            if(StringUtils.isNotEmpty(assignmentClaims)) {
                MyWebView.startActivity(mContext,assignmentClaims,"债权转让通知书");
                this.dismiss();
            } else {
                ToastUtil.getInstance().textToast(mContext, "协议暂时无法查看");
            }
        }
    }

    @Override
    public View onCreateContentView() {
        // Inflates popup_protocol, which must contain the three row ids bound in onClick.
        return createPopupById(R.layout.popup_protocol);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.popup_show);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.popup_dismiss);
    }
}
