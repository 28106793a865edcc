/*
 * Supplies single-choice option chips to a flow layout and highlights the chip at selectPosition.
 * For two or three options it sets margins so the chips spread across the screen width. A tap on a
 * different chip moves the selection, reports the option text and the adapter's id to
 * OptionListener, and calls notifyDataChanged so every chip redraws with the new colors.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.util.DensityUtil;
import com.obmelix.beauty.util.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class OptionAdapter extends TagAdapter<String> {

    private LayoutInflater mInflater;
    private Context context;
    private OptionListener listener;

    /**
     * Option count taken once, at construction; the margin rules below depend on it.
     */
    private int size;

    /**
     * Passed back unchanged in each callback.
     */
    private int id;

    private int selectPosition;//默认选中的Position


    public OptionAdapter(Context context, List<String> list, int id, int selectPosition) {
        super(list);
        this.context = context;
        this.size = list.size();
        this.id = id;
        this.selectPosition = selectPosition;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = mInflater.inflate(R.layout.item_risk_option, parent, false);
        TextView iTv = view.findViewById(R.id.tv_item_option);
        iTv.setText(s);

        if (size == 2 && position == 0) {
            RelativeLayout.LayoutParams reLp = (RelativeLayout.LayoutParams) iTv.getLayoutParams();
            // Centers the pair: two 106dp chips with a 43dp gap between them, and the leftover
            // width split on both sides. Example: on a 1080px screen at 3x density, (1080 - 636 -
            // 129) / 2 = 157px left margin and a 129px gap. context must be a BaseActivity or this
            // cast fails.
            int left = (DensityUtil.getWidth((BaseActivity) context) - DensityUtil.dip2px(context, 106f) * 2 - DensityUtil.dip2px(context, 43f)) / 2;
            reLp.leftMargin = left;
            reLp.rightMargin = DensityUtil.dip2px(context, 43f);
            iTv.setLayoutParams(reLp);
        }

        if (size == 3) {
            // Four equal gaps around three 106dp chips, with each chip taking the gap as its left
            // margin. Example: on a 1080px screen at 3x density, (1080 - 954) / 4 = 31px.
            int margin = (DensityUtil.getWidth((BaseActivity) context) - DensityUtil.dip2px(context, 106f) * 3) / 4;
            RelativeLayout.LayoutParams reLp = (RelativeLayout.LayoutParams) iTv.getLayoutParams();
            reLp.leftMargin = margin;
            iTv.setLayoutParams(reLp);
        }

        if (selectPosition == (position)) {
            iTv.setTextColor(context.getResources().getColor(R.color.white));
            iTv.setBackgroundResource(R.drawable.round_risk_option_select);
        } else {
            iTv.setTextColor(context.getResources().getColor(R.color.c_999999));
            iTv.setBackgroundResource(R.drawable.round_risk_option_default);
        }

        iTv.setOnClickListener(view1 -> {
            // Without a listener, a tap does not change the selection either.
            if (selectPosition != (position) && StringUtils.isNotEmptyObject(listener)) {
                selectPosition = position;
                listener.onOptionItemClick(s, id);
                notifyDataChanged();
            }
        });
        return view;
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        void onOptionItemClick(String option, int id);
    }
}
