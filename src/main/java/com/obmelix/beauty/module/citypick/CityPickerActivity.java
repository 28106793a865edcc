/*
 * Builds a list of opened cities from the presenter's AreaInfo reply, sorted by index letter and
 * then by spelling. A header grid holds the caller's current city, and a search box swaps the full
 * list for a filtered one. configViews creates the views and the three adapters. initDatas then
 * asks the presenter for data, and dealCityInfo rebuilds mAllCities and re-runs the search with
 * whatever text has been typed. mResultCities holds entries taken from mAllCities and is rebuilt
 * on every search. A tap in the grid, the full list or the results returns that city's name with
 * RESULT_OK and closes the screen.
 */
package com.obmelix.beauty.module.citypick;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.citypick.contract.CityPickerContact;
import com.obmelix.beauty.module.citypick.model.AreaInfo;
import com.obmelix.beauty.module.citypick.presenter.CityPickerPresenter;
import com.obmelix.beauty.module.citypick.utils.PinyinUtils;
import com.obmelix.beauty.module.citypick.view.WrapHeightGridView;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lists the opened cities from the presenter in A–Z order, with the caller's current city on top
 * and a search box. The chosen name goes back to the caller as the result extra "picked_city"; the
 * caller's current city comes in as the extra "city".
 */
public class CityPickerActivity extends BaseRVActivity<CityPickerPresenter> implements CityPickerContact.View {

    private static final String KEY_PICKED_CITY = "picked_city";

    private ListView mListAll;
    private ListView mListSearch;
    private TextView mTextSearchEmpty;
    private EditText mEditSearch;

    /**
     * Backs mAllAdapter and is refilled in place by dealCityInfo, so the adapter must be notified
     * after each change.
     */
    private final List<City> mAllCities = new ArrayList<>();
    /**
     * Backs mResultAdapter. search rebuilds it from mAllCities on every non-empty keyword.
     */
    private final List<City> mResultCities = new ArrayList<>();
    private CityAdapter mAllAdapter;
    private CityAdapter mResultAdapter;

    /** One opened city with the index letter it is listed under. */
    static class City {
        final String name;
        /**
         * Lower case, and may be empty. search matches keyword prefixes against it.
         */
        final String pinyin;
        /**
         * Whatever PinyinUtils.getFirstLetter returns. It is the first sort key and decides where
         * the letter headings appear.
         */
        final String letter;

        City(String name, String pinyin, String letter) {
            this.name = name;
            this.pinyin = pinyin;
            this.letter = letter;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger fills mPresenter here, and initDatas calls it.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.center_text)).setText("选择城市");
        findViewById(R.id.left_image).setOnClickListener(v -> finish());
        mListAll = findViewById(R.id.list_all_city);
        mListSearch = findViewById(R.id.list_search_result);
        mTextSearchEmpty = findViewById(R.id.text_search_empty);
        mEditSearch = findViewById(R.id.edit_search_city);

        // The current city sits in a one-cell grid above the list.
        String current = getIntent().getStringExtra("city");
        // Inflated against mListAll without attaching it, so the ListView's layout parameters
        // apply to the header.
        View header = LayoutInflater.from(this).inflate(R.layout.view_city_picker_header, mListAll, false);
        WrapHeightGridView grid = header.findViewById(R.id.grid_current_city);
        List<City> currentList = new ArrayList<>();
        if (!TextUtils.isEmpty(current)) {
            // The current city gets an empty spelling and letter. Its adapter is built without
            // letters, so these are never shown.
            currentList.add(new City(current, "", ""));
        } else {
            header.findViewById(R.id.text_current_city_title).setVisibility(View.GONE);
        }
        // With no "city" extra, currentList stays empty and the grid shows nothing under its
        // hidden title.
        grid.setAdapter(new CityAdapter(currentList, R.layout.item_city_grid, false));
        grid.setOnItemClickListener((parent, view, position, id) -> pick(currentList.get(position).name));
        // Added as not selectable, so taps inside the header reach only the grid's own item
        // listener.
        mListAll.addHeaderView(header, null, false);

        mAllAdapter = new CityAdapter(mAllCities, R.layout.item_city_list, true);
        mListAll.setAdapter(mAllAdapter);
        // The header takes position 0 of the whole list, hence the offset.
        mListAll.setOnItemClickListener((parent, view, position, id) ->
                pick(mAllCities.get(position - mListAll.getHeaderViewsCount()).name));

        mResultAdapter = new CityAdapter(mResultCities, R.layout.item_city_list, false);
        mListSearch.setAdapter(mResultAdapter);
        // Result positions map straight to mResultCities, because mListSearch has no header.
        mListSearch.setOnItemClickListener((parent, view, position, id) -> pick(mResultCities.get(position).name));

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Trimming means text made only of spaces counts as empty and
                // shows the full list.
                search(s.toString().trim());
            }
        });
    }

    @Override
    public void initDatas() {
        // The spinner stays until dealCityInfo, showError or complete dismisses it.
        showDialog();
        mPresenter.getcitylist();
    }

    @Override
    public void dealCityInfo(AreaInfo info) {
        dismissDialog();
        // A failed reply returns before clearing, so the list and the search state stay as they
        // were.
        if (!info.status) {
            ToastUtil.getInstance().textToast(this, info.getMsg());
            return;
        }
        // Clearing first means a repeat reply replaces the cities rather than adding to them.
        mAllCities.clear();
        if (info.entry != null) {
            for (AreaInfo.AreaListBean area : info.entry) {
                // Groups without opened cities, and cities with no name, are skipped.
                if (area.openedCityList == null) {
                    continue;
                }
                for (AreaInfo.AreaListBean.ValBean val : area.openedCityList) {
                    if (TextUtils.isEmpty(val.cityname)) {
                        continue;
                    }
                    // Locale.ROOT keeps the lower-casing independent of the device language. A
                    // missing code_letter gives "".
                    String pinyin = val.code_letter == null ? "" : val.code_letter.toLowerCase(Locale.ROOT);
                    // The city's own spelling decides its letter; the group letter stands in when
                    // the spelling is missing.
                    String letter = PinyinUtils.getFirstLetter(TextUtils.isEmpty(pinyin) ? area.firstA : pinyin);
                    mAllCities.add(new City(val.cityname, pinyin, letter));
                }
            }
        }
        // Sorts by letter, then by spelling. For example, "beijing" and "baoding" under the same
        // letter come out baoding, then beijing. Collections.sort is stable, so cities with equal
        // keys keep their reply order.
        Collections.sort(mAllCities, (a, b) -> {
            int byLetter = a.letter.compareTo(b.letter);
            return byLetter != 0 ? byLetter : a.pinyin.compareTo(b.pinyin);
        });
        mAllAdapter.notifyDataSetChanged();
        // Keeps the results current when data arrives after the user has started typing.
        search(mEditSearch.getText().toString().trim());
    }

    /**
     * An empty keyword shows the full list. Otherwise a city matches when its name contains the
     * keyword or its spelling starts with it, ignoring case.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mListAll.setVisibility(View.VISIBLE);
            mListSearch.setVisibility(View.GONE);
            mTextSearchEmpty.setVisibility(View.GONE);
            return;
        }
        // Only the spelling test uses the lower-cased keyword; the name test uses the keyword as
        // typed. For example, "Bei" matches the spelling "beijing" through "bei".
        String lower = keyword.toLowerCase(Locale.ROOT);
        mResultCities.clear();
        for (City city : mAllCities) {
            if (city.name.contains(keyword) || city.pinyin.startsWith(lower)) {
                mResultCities.add(city);
            }
        }
        mResultAdapter.notifyDataSetChanged();
        mListAll.setVisibility(View.GONE);
        // When nothing matches, both lists are hidden and the empty-text view shows instead.
        mListSearch.setVisibility(mResultCities.isEmpty() ? View.GONE : View.VISIBLE);
        mTextSearchEmpty.setVisibility(mResultCities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void pick(String cityName) {
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, cityName);
        // The result is set before finish, so the caller receives it.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void showDialog() {
        // Maps the contract's no-argument showDialog to the base class's version with empty text.
        showDialog("");
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    /**
     * Rows of city names. With withLetter, a row shows its index letter above the name when it is
     * the first city under that letter.
     */
    private static class CityAdapter extends BaseAdapter {
        /**
         * The activity's own list, not a copy, so its changes show after notifyDataSetChanged.
         */
        private final List<City> cities;
        private final int layoutId;
        private final boolean withLetter;

        CityAdapter(List<City> cities, int layoutId, boolean withLetter) {
            this.cities = cities;
            this.layoutId = layoutId;
            this.withLetter = withLetter;
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given, so every field below is set again on each
            // call.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            City city = cities.get(position);
            ((TextView) view.findViewById(R.id.text_city_name)).setText(city.name);
            TextView letter = view.findViewById(R.id.text_city_letter);
            // Skipped when the row layout has no letter view.
            if (letter != null) {
                // A row starts a heading at position 0 or when the previous city's letter differs.
                // For example, letters a, a, b give headings on rows 0 and 2.
                boolean first = position == 0 || !cities.get(position - 1).letter.equals(city.letter);
                // Visibility is set on every call because a recycled row may still carry the state
                // of its previous row.
                letter.setVisibility(withLetter && first ? View.VISIBLE : View.GONE);
                letter.setText(city.letter);
            }
            return view;
        }
    }
}
