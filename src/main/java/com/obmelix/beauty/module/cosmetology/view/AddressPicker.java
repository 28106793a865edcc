/*
 * The three index fields are the selection that every step shares. setSelectedItem sets them
 * before show, show fills the wheels from them, the wheel listeners update them, and confirm reads
 * them. Lookups go through citiesAt and countiesAt, which turn a bad index or missing children
 * into an empty list, so any level below the province can be empty. fill then shows a single blank
 * row for it. Each show builds a new dialog on the same index fields.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.obmelix.beauty.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with three linked wheels: province, city and district. The data is the tree that
 * MyUtils.getCityData builds; picking a province refills the city wheel, picking a city refills
 * the district wheel. Confirming reports the three names.
 */
public class AddressPicker {

    private final Activity activity;
    private final List<Province> provinces;
    /**
     * Optional. When none is set, confirming only closes the dialog.
     */
    private OnAddressPickListener listener;
    /**
     * Index into provinces. cityIndex and countyIndex index the lists under the current province
     * and city.
     */
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        // A null list becomes empty, and show then does nothing.
        this.provinces = provinces != null ? provinces : new ArrayList<>();
    }

    /**
     * Preselects by name. A name matches when either name starts with the other, so "湖南" finds
     * "湖南省". A name that matches nothing leaves that wheel (and the ones below it) at the top.
     */
    public void setSelectedItem(String province, String city, String county) {
        // Order matters: each lookup uses the index just found for the level above it.
        provinceIndex = indexOf(provinces, province);
        cityIndex = indexOf(citiesAt(provinceIndex), city);
        countyIndex = indexOf(countiesAt(provinceIndex, cityIndex), county);
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // With no data no dialog is built, so confirm never reads from an empty provinces list.
        if (provinces.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.bottom_style);
        dialog.setContentView(R.layout.dialog_address_picker);
        final NumberPicker npProvince = dialog.findViewById(R.id.np_province);
        final NumberPicker npCity = dialog.findViewById(R.id.np_city);
        final NumberPicker npCounty = dialog.findViewById(R.id.np_county);
        // The wheels are filled from the current indexes, so a preselection made earlier shows on
        // opening.
        fill(npProvince, provinces, provinceIndex);
        fill(npCity, citiesAt(provinceIndex), cityIndex);
        fill(npCounty, countiesAt(provinceIndex, cityIndex), countyIndex);
        // A new province resets city and district to their first entries, so indexes from the old
        // province never point into the new lists.
        npProvince.setOnValueChangedListener((picker, oldVal, newVal) -> {
            provinceIndex = newVal;
            cityIndex = 0;
            countyIndex = 0;
            fill(npCity, citiesAt(provinceIndex), 0);
            fill(npCounty, countiesAt(provinceIndex, 0), 0);
        });
        // A new city resets only the district, and keeps the province.
        npCity.setOnValueChangedListener((picker, oldVal, newVal) -> {
            cityIndex = newVal;
            countyIndex = 0;
            fill(npCounty, countiesAt(provinceIndex, cityIndex), 0);
        });
        npCounty.setOnValueChangedListener((picker, oldVal, newVal) -> countyIndex = newVal);
        dialog.findViewById(R.id.tv_picker_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_picker_confirm).setOnClickListener(v -> {
            // The dialog closes before the listener runs.
            dialog.dismiss();
            if (listener != null) {
                List<City> cities = citiesAt(provinceIndex);
                List<County> counties = countiesAt(provinceIndex, cityIndex);
                // An empty city or district level reports "". For example, a province with no
                // cities gives (name, "", "").
                listener.onAddressPicked(provinces.get(provinceIndex).getAreaName(),
                        cities.isEmpty() ? "" : cities.get(cityIndex).getAreaName(),
                        counties.isEmpty() ? "" : counties.get(countyIndex).getAreaName());
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the dialog to the bottom at full width and only as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private List<City> citiesAt(int province) {
        // A bad index or a null child list gives a new empty list instead of null, so callers can
        // always call size and isEmpty.
        if (province < 0 || province >= provinces.size() || provinces.get(province).getCities() == null) {
            return new ArrayList<>();
        }
        // Returns the province's own list, not a copy.
        return provinces.get(province).getCities();
    }

    private List<County> countiesAt(int province, int city) {
        List<City> cities = citiesAt(province);
        if (city < 0 || city >= cities.size() || cities.get(city).getCounties() == null) {
            return new ArrayList<>();
        }
        return cities.get(city).getCounties();
    }

    /**
     * A null or empty name gives 0, the top entry. Otherwise the first match in list order wins.
     */
    private static int indexOf(List<? extends Area> list, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            String areaName = list.get(i).getAreaName();
            if (areaName != null && (areaName.startsWith(name) || name.startsWith(areaName))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * An empty level shows a single blank row, so the wheel stays drawable.
     */
    private static void fill(NumberPicker picker, List<? extends Area> list, int selected) {
        // Always at least one slot: an empty list gives [""], and a list of 3 gives 3 names, with
        // the blank at 0 overwritten.
        String[] names = new String[Math.max(1, list.size())];
        names[0] = "";
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getAreaName();
        }
        // The old values must go before the range shrinks, or NumberPicker rejects the range.
        picker.setDisplayedValues(null);
        // NumberPicker needs the displayed values to cover the whole min-to-max range, so they are
        // set only after the new range.
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Stops the wheel from wrapping from the last entry back to the first.
        picker.setWrapSelectorWheel(false);
        // Keeps the picker's text field from taking focus, so the wheel is not edited as text.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Clamps the selection into the new range. For example, 5 with 3 names gives 2, and -1
        // gives 0.
        picker.setValue(Math.min(Math.max(selected, 0), names.length - 1));
        picker.setVisibility(View.VISIBLE);
    }

    public interface OnAddressPickListener {
        /**
         * Receives the names, with "" for an empty level.
         */
        void onAddressPicked(String province, String city, String county);
    }

    /**
     * One named level of the region tree; areaId is the region code.
     */
    public static class Area implements Serializable {
        private String areaId;
        private String areaName;

        public Area() {
        }

        public Area(String areaId, String areaName) {
            this.areaId = areaId;
            this.areaName = areaName;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        @Override
        public String toString() {
            // Returns the name, which may be null.
            return areaName;
        }
    }

    public static class Province extends Area {
        /**
         * Starts empty, but setCities can set it to null; citiesAt treats null as empty.
         */
        private List<City> cities = new ArrayList<>();

        public Province() {
        }

        public Province(String areaId, String areaName) {
            super(areaId, areaName);
        }

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }
    }

    public static class City extends Area {
        /**
         * Starts empty, but setCounties can set it to null; countiesAt treats null as empty.
         */
        private List<County> counties = new ArrayList<>();

        public City() {
        }

        public City(String areaId, String areaName) {
            super(areaId, areaName);
        }

        public List<County> getCounties() {
            return counties;
        }

        public void setCounties(List<County> counties) {
            this.counties = counties;
        }
    }

    /**
     * The bottom level of the tree, with no children.
     */
    public static class County extends Area {
        public County() {
        }

        public County(String areaId, String areaName) {
            super(areaId, areaName);
        }
    }
}
