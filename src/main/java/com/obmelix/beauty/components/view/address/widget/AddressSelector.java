/*
 * Builds a three-level region chooser from one layout with three tabs and a ListView. The
 * constructor fetches the region tree on an io thread and stores the converted provinces.
 * showLevel redraws the list and the tabs for a level, and onItemChosen either moves down a level
 * or reports the choice. province, city and level are the shared state: province is set before
 * level 1 can show, and city before level 2. The owner calls release to stop a request still in
 * flight.
 */
package com.obmelix.beauty.components.view.address.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.view.AddressPicker;
import com.obmelix.beauty.network.bean.AreaInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Step-by-step region chooser: province, then city, then district, each as a list under a row
 * of tabs. A tab goes back to its level. The region tree is fetched once when the view is made.
 * Choosing a district (or a city without districts) reports the names with the type the dialog
 * was given in place of a street index.
 */
public class AddressSelector {

    private final Context context;
    private final View view;
    private final TextView[] tabs = new TextView[3];
    private final ListView listView;
    /**
     * Stays empty until the request succeeds, so level 0 lists nothing before then.
     */
    private List<AddressPicker.Province> provinces = new ArrayList<>();
    private AddressPicker.Province province;
    private AddressPicker.City city;
    /**
     * 0 is province, 1 is city and 2 is district; it also decides how onItemChosen reads a
     * position.
     */
    private int level;
    private OnAddressSelectedListener listener;
    /**
     * Passed back unchanged with every report.
     */
    private int type;
    private OnDialogCloseListener closeListener;
    private Subscription subscription;

    public AddressSelector(Context context) {
        this.context = context;
        // Inflated without a parent; the caller puts getView() into its own container.
        view = LayoutInflater.from(context).inflate(R.layout.layout_address_selector, null);
        tabs[0] = view.findViewById(R.id.tv_selector_province);
        tabs[1] = view.findViewById(R.id.tv_selector_city);
        tabs[2] = view.findViewById(R.id.tv_selector_county);
        listView = view.findViewById(R.id.lv_selector);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            // Tabs navigate backwards; showLevel refuses any level whose parent has not been
            // chosen.
            tabs[i].setOnClickListener(v -> showLevel(tabLevel));
        }
        view.findViewById(R.id.tv_selector_close).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.dialogclose();
            }
        });
        listView.setOnItemClickListener((parent, itemView, position, id) -> onItemChosen(position));
        // Shows the first tab and an empty list straight away, before the data arrive.
        showLevel(0);
        loadRegions();
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Stops a region request still in flight.
     */
    public void release() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void loadRegions() {
        // Kept so release can unsubscribe. Results are observed on the main thread because onNext
        // updates the ListView.
        subscription = Api.getInstance().getaddress("000000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast, and the province list stays empty.
                        ToastUtil.getInstance().textToast(context, "城市列表获取失败");
                    }

                    @Override
                    public void onNext(AreaInfo areaInfo) {
                        // A reply with status false is ignored, leaving provinces as it was.
                        if (areaInfo.status) {
                            provinces = MyUtils.getCityData(areaInfo);
                            showLevel(0);
                        }
                    }
                });
    }

    private void onItemChosen(int position) {
        switch (level) {
            case 0:
                // Clearing city drops the previous province's city, so tab 1 goes back to the
                // placeholder.
                province = provinces.get(position);
                city = null;
                if (province.getCities() == null || province.getCities().isEmpty()) {
                    // A province with no cities is reported with empty city and district names.
                    report("", "");
                } else {
                    showLevel(1);
                }
                break;
            case 1:
                city = province.getCities().get(position);
                if (city.getCounties() == null || city.getCounties().isEmpty()) {
                    report(city.getAreaName(), "");
                } else {
                    showLevel(2);
                }
                break;
            default:
                // At level 2 the position indexes city.getCounties(), the same list showLevel
                // displayed.
                report(city.getAreaName(), city.getCounties().get(position).getAreaName());
                break;
        }
    }

    private void report(String cityName, String countyName) {
        if (listener != null) {
            // The fourth argument is always an empty string.
            listener.onAddressSelected(province.getAreaName(), cityName, countyName, "", type);
        }
    }

    /**
     * A level can be shown only once the one above it is chosen.
     */
    private void showLevel(int newLevel) {
        // For example, tapping the district tab before a city is chosen does nothing.
        if ((newLevel >= 1 && province == null) || (newLevel == 2 && city == null)) {
            return;
        }
        level = newLevel;
        List<? extends AddressPicker.Area> items;
        if (level == 0) {
            items = provinces;
        } else if (level == 1) {
            items = province.getCities();
        } else {
            items = city.getCounties();
        }
        List<String> names = new ArrayList<>();
        for (AddressPicker.Area area : items) {
            names.add(area.getAreaName());
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        // Tabs above the current level show their chosen names, the current tab shows the
        // placeholder in green, and lower tabs are hidden. At level 1 this means tab 0 shows the
        // province, tab 1 shows the placeholder, and tab 2 is gone.
        String[] chosen = {province != null ? province.getAreaName() : "请选择",
                city != null ? city.getAreaName() : "请选择", "请选择"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tabs[i].setText(i == level ? "请选择" : chosen[i]);
            tabs[i].setTextColor(i == level ? Color.parseColor("#27C789") : Color.parseColor("#333333"));
        }
    }

    /**
     * Called only from the layout's close button.
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }
}
