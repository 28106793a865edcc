package com.obmelix.beauty.module.mine.authen.activity;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;

/**
 * The urgent contact screen on a layout that also holds a list area (ll, with the RecyclerView
 * rv); the contacts are entered and saved as on UrgentContactActivity.
 */
public class UrgentContactActivity2 extends UrgentContactActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_urgent_contact2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
