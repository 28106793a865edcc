/*
 * Shows update notes in a dialog: onCreate inflates the layout, binds views through ButterKnife,
 * splits the content string on "-" and hands the pieces to UpdateContentAdapter for a vertical
 * RecyclerView. The isQiangzhi flag fixed at construction hides the close icon when true and is
 * also passed to setCancelable, while outside touches never close it. Clicks on the close icon and
 * the confirm text reach onClick, which filters them before dismissing or calling onConfirm. Back
 * presses are consumed in onKeyDown instead of reaching Dialog's own handling.
 */
package com.obmelix.beauty.module.mine.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.mine.setting.adapter.UpdateContentAdapter;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.StringUtils;

public class UpdateDialog extends Dialog {
    @BindView(R.id.recycle_update_content)
    RecyclerView mRecycleContent;
    @BindView(R.id.img_update_close)
    ImageView mImageClose;

    private Context mContext;
    private String content;
    private boolean isQiangzhi;
    private UpdateContentAdapter mUpdateAdapter;

    /**
     * Only stores the arguments for onCreate; nothing is inflated yet, so the bound view fields
     * stay null until onCreate runs.
     */
    public UpdateDialog(@NonNull Context context, String content, boolean isQiangzhi) {
        super(context, R.style.MyDialogStyleTop);
        this.mContext = context;
        this.content = content;
        this.isQiangzhi = isQiangzhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Binding must come after setContentView, because the binding looks the views up under the
        // window's decor view and they exist only once the layout is inflated.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(false);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleContent.setLayoutManager(layoutManager);
        mUpdateAdapter = new UpdateContentAdapter(mContext);
        //参照物赋值
        mUpdateAdapter.onReference(StringUtils.splitStr(content, "-"));
        mRecycleContent.setAdapter(mUpdateAdapter);

        if (isQiangzhi) {
            mImageClose.setVisibility(View.GONE);
        } else {
            mImageClose.setVisibility(View.VISIBLE);
        }
        setCancelable(isQiangzhi);
    }


    private void onCancel() {
        dismiss();
    }

    public void onConfirm() {
    }

    @OnClick(value = {R.id.img_update_close, R.id.tv_update_confirm})
    public void onClick(View view) {
        // ButtonUtils decides per view id; a false result drops this click before either action
        // runs.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_update_close:
                onCancel();
                break;
            case R.id.tv_update_confirm:
                onConfirm();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
