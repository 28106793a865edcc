/*
 * Callback that receives a picked province, city, district and street, with the street's index.
 */
package com.obmelix.beauty.components.view.address.widget;

public interface OnAddressSelectedListener {
    void onAddressSelected(String province, String city, String district, String streetName, int streetPosition);
}
