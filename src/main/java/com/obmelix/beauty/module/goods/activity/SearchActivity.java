/*
 * Search screen that shows saved search terms as tappable chips and sends queries to a presenter
 * along with a location list taken from the launching intent. initDatas loads history from a local
 * database, reads the location extra and installs focus and keyboard listeners. Pressing the
 * keyboard's search action shows a progress dialog, calls the presenter and records the term. The
 * presenter answers through serachResult, which swaps the history panel (ll) for the results list
 * (rvfind) or the empty-result view (kong). The in-memory list search and the database are kept
 * side by side: both are appended on search and both are emptied by delete.
 */
package com.obmelix.beauty.module.goods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.dao.SqliteHelper;
import com.obmelix.beauty.module.dao.UserDao;
import com.obmelix.beauty.module.goods.contract.SearchContract;
import com.obmelix.beauty.module.goods.presenter.SearchPresenter;
import com.obmelix.beauty.module.home.adapter.HosAdapter;
import com.obmelix.beauty.network.bean.FindInfo;
import com.obmelix.beauty.network.bean.SearchInfo;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.util.DensityUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description: 搜索
 */
public class SearchActivity extends BaseRVActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.ivsearch)
    ImageView ivsearch;    @BindView(R.id.ed_sousuo)
    EditText edSousuo;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tvsousuo)
    TextView tvsousuo;
    @BindView(R.id.rlsousuo)
    RelativeLayout rlsousuo;
    @BindView(R.id.ll_title_search)
    LinearLayout llTitleSearch;
    @BindView(R.id.ll_title_container)
    LinearLayout llTitleContainer;
    @BindView(R.id.view)
    ImageView view;
    @BindView(R.id.kong)
    RelativeLayout kong;
    @BindView(R.id.clear)
    TextView clear;    @BindView(R.id.flow)
    FlowLayout flow;
    @BindView(R.id.flows)
    FlowLayout flows;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rvfind)
    RecyclerView rvfind;

    private UserDao userDao;
    /**
     * Raw list from the "location" extra, passed unchanged to every presenter search; it stays
     * null if the extra lacks that key.
     */
    private ArrayList location;

    /**
     * In-memory history; initDatas replaces this list with the one returned by userDao.query(), so
     * new terms are appended to that list.
     */
    List<String> search = new ArrayList<>();
    @BindView(R.id.nosearch)
    RelativeLayout nosearchs;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.transparent)//状态栏颜色
                .statusBarDarkFont(true) //状态栏字体深色
                .navigationBarColor(R.color.white) //导航栏颜色
                .init();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Does nothing when no view has focus, since there is no window token to hide the keyboard
     * from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Returns the SHA-1 digest of the app's first signing certificate as uppercase hex with two
     * digits per byte, or null if the package lookup or the digest algorithm fails.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF removes sign extension: byte -1 would give "ffffffff", while
                // 0xFF & -1 gives "ff", uppercased to "FF".
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                // Pads single-digit bytes, e.g. 0x0A gives "A", emitted as "0A", keeping a fixed
                // width of two characters per byte.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
            }
            return hexString.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    @OnClick({R.id.rlsousuo, R.id.rl, R.id.ed_sousuo, R.id.clear})
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; the ids routed here are those listed in the
        // @OnClick annotation above.
        switch (v.getId()) {
            // Focusing the input switches to the history panel, hides the result and empty views,
            // and rebuilds the chips from the current list.
            case R.id.ed_sousuo:
                edSousuo.requestFocus();
                rvfind.setVisibility(View.GONE);
                ll.setVisibility(View.VISIBLE);
                kong.setVisibility(View.GONE);
                initSearchdata();

                break;
            case R.id.rl:
                edSousuo.requestFocus();
                rvfind.setVisibility(View.GONE);
                ll.setVisibility(View.VISIBLE);
                kong.setVisibility(View.GONE);
                initSearchdata();
                // Besides the steps for the input itself, the container tap also asks the input
                // method to show the keyboard for the edit text.
                InputMethodManager imm = (InputMethodManager) edSousuo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edSousuo, 0);

                break;
            case R.id.tvsousuo:
                if(tvsousuo.getText().toString().equals("取消"))
                {
                    //隐藏软键盘
                    hideSoftKeyboard(SearchActivity.this);
                    finish();
                }
                break;
            case R.id.rlsousuo:

               // Closes the screen only while the label shows the cancel text; any other label
               // makes the tap do nothing.
               if(tvsousuo.getText().toString().equals("取消"))
               {
                   //隐藏软键盘
                   hideSoftKeyboard(SearchActivity.this);
                   finish();
               }
                break;
            case R.id.clear:
                delete();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the no-history view when the list is empty; otherwise hides it and rebuilds the chips.
     */
    void initSearchdata() {
        //搜索历史
        if (search.size() > 0) {
            nosearchs.setVisibility(View.GONE);
            my(search);
            // Reached only when the list is non-empty, so get(size - 1) cannot go out of range; it
            // logs the count followed by the newest term.
            Log.e("aaa", search.size() + search.get(search.size() - 1) + "");
        } else {
            nosearchs.setVisibility(View.VISIBLE);
        }
    }

    public void my(final List<String> search) {

        // Clearing first lets repeated calls rebuild the chips instead of stacking copies.
        flow.removeAllViews();

        List<String> ita = new ArrayList<String>();
        //去重
        for (int i = 0; i < search.size(); i++) {
            if (!ita.contains(search.get(i))) {
                ita.add(search.get(i));
            }
        }

        // 填充流式布局
        if (ita.size() > 0) {
            for (int i = 0; i < ita.size(); i++) {
                final TextView textView = new TextView(this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(Color.GRAY);
                textView.setText(ita.get(i));
                textView.setBackgroundResource(R.drawable.button_flow);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                        (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // The dp margins are converted to pixels so spacing stays the same across screen
                // densities.
                layoutParams.leftMargin = DensityUtils.dp2px(this, 8);
                layoutParams.topMargin = DensityUtils.dp2px(this, 6);
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A chip tap searches with the chip's text and the location list; unlike
                        // the keyboard action, it neither shows the dialog nor records the term.
                        mPresenter.search(textView.getText().toString(), location);
                    }
                });
                flow.addView(textView);
            }
        }
    }



    @Override
    public void initDatas() {
        //历史记录
        final SqliteHelper helper = new SqliteHelper(this);
        userDao = new UserDao(helper);
        // History comes from the database on every entry to the screen, so terms from earlier
        // sessions appear as chips.
        search = userDao.query();
        initSearchdata();


        // Requires the intent to carry extras, as startActivity below supplies; getExtras()
        // returning null would throw here.
        location = (ArrayList) getIntent().getExtras().getSerializable("location");

        // Top padding equals the value from getStatusBarHeight, placing the title row below the
        // status bar; the bottom padding is a fixed 30 pixels.
        llTitleContainer.setPadding(0, getStatusBarHeight(), 0, 30);
        edSousuo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //有焦点时显示搜索历史，否则显示搜索结果
                if (hasFocus) {
                    ll.setVisibility(View.VISIBLE);
                    rvfind.setVisibility(View.GONE);
                } else {
                    rvfind.setVisibility(View.VISIBLE);
                    ll.setVisibility(View.GONE);
                }
            }
        });


        edSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed; returning false for
                // other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchName = edSousuo.getText().toString().trim();
                    // Input is trimmed first, so blank or whitespace-only text sends nothing,
                    // though the action is still consumed.
                    if (!TextUtils.isEmpty(searchName)) {
                        showDialog();
                        mPresenter.search(searchName, location);
                        // The term is written to the database on every search, while the in-memory
                        // list only gains it if absent; duplicates loaded from the database are
                        // collapsed later by my().
                        userDao.insert(searchName, 1);
                        if (!search.contains(searchName)) {
                            // The new term appears as a chip only after initSearchdata runs again,
                            // e.g. when the input is tapped.
                            search.add(searchName);
                        }
                    }
                    return true;

                }
                return false;
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of the app component and injects this activity, which
        // supplies mPresenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Empties the chips, shows the no-history view and deletes stored history, then clears the
     * in-memory list so both stores stay empty together.
     */
    public void delete() {
        flow.removeAllViews();
        nosearchs.setVisibility(View.VISIBLE);
        userDao.delete();
        search.clear();
        // A fresh helper and dao replace the old ones, so later inserts use the new instances.
        SqliteHelper helper = new SqliteHelper(this);
        userDao = new UserDao(helper);
    }


    @Override
    public void serachResult(SearchInfo searchInfo) {
        // The dialog is dismissed before branching, so it closes whether the search succeeded or
        // not.
        dismissDialog();
        if (searchInfo.status) {
            rvfind.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
            // A new vertical adapter is set on each non-empty result; with no entries only kong is
            // shown, while rvfind stays visible with whatever it held before.
            if (searchInfo.entry.size() > 0) {

                kong.setVisibility(View.GONE);
                rvfind.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                HosAdapter homeProductsAdapter = new HosAdapter(this);
                homeProductsAdapter.setData(searchInfo.entry);
                rvfind.setAdapter(homeProductsAdapter);
            } else {

                kong.setVisibility(View.VISIBLE);

            }
        } else {
            // A failed status keeps the current panels and reports the server message in a toast.
            ToastUtil.getInstance().textToast(SearchActivity.this, searchInfo.message.toString());

        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(String msg, Throwable throwable) {
        // Closes the progress dialog before handing the message and cause to the shared error
        // display.
        dismissDialog();
        FunctionUtil.showError(this, msg, throwable);
    }

    @Override
    public void showDialog() {
        // Uses an empty message for the base class's dialog.
        showDialog("");
    }

    @Override
    public void dealHotData(FindInfo hotWordInfo) {

    }

    @Override
    public void dealDelete(SpecListData specListData) {

    }


    /**
     * 进入搜索页面
     *
     * @param context 上下文
     */
    public static void startActivity(Context context, ArrayList location) {
        Intent starter = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in initDatas.
        bundle.putSerializable("location", location);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through SearchActivity_ViewBinding,
        // searching the activity window for each id.
        ButterKnife.bind(this);

    }

}
