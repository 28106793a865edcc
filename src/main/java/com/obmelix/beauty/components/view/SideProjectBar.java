package com.obmelix.beauty.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter index bar of the project list: always the full A-Z and "#".
 */
public class SideProjectBar extends SideBar {

    public SideProjectBar(Context context) {
        super(context);
    }

    public SideProjectBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideProjectBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
