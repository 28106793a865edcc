/*
 * Shows a confirm/cancel dialog whose text, colors and buttons are set through the nested Builder,
 * which writes straight into the fields of one private CommonDialog instance. show() first lets
 * Dialog run onCreate, which inflates the layout and binds the view fields, and only then applies
 * the stored settings in showDialog, so the views exist when they are read. isDouble chooses
 * between a left/right button pair and one single button. Each button dismisses the dialog before
 * it calls the stored listener, if one is set.
 */
package com.obmelix.beauty.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.util.StringUtils;

/**
 * Title: CommonDialog
 * <p>
 * Description: 确认取消提示框
 */
public class CommonDialog extends Dialog {

    @BindView(R.id.text_content_first)
    TextView mTextContentFirst;
    @BindView(R.id.text_content_second)
    TextView mTextContentSecond;
    @BindView(R.id.text_single)
    TextView mTextSingle;
    @BindView(R.id.layout_double)
    LinearLayout mLayoutDouble;
    @BindView(R.id.text_left)
    TextView mTextLeft;
    @BindView(R.id.text_right)
    TextView mTextRight;
    /**
     * Used in showDialog to turn color resource ids into color values.
     */
    private Context mContext;

    /**
     * Defaults: a touch outside does not cancel the dialog, and the two-button layout is used.
     */
    private boolean canTouchOutside = false;
    private boolean isDouble = true;

    /**
     * Used only when mContentFirst is empty; with contentFirst "A" and html "<b>B</b>" the first
     * line shows plain "A".
     */
    private String htmlStr;
    private String mContentFirst;
    /**
     * The color fields hold resource ids, not color values; they are resolved with
     * getResources().getColor when the dialog is shown.
     */
    private int mContentFirstColor = R.color.color_4A4A4A;
    private String mContentSecond;

    private String mBottomSingle;
    /**
     * mBottomSingleColor and mBottomSingleStyle take effect only when mBottomSingle is non-empty;
     * otherwise the single button keeps the layout's text, color and typeface.
     */
    private int mBottomSingleColor = R.color.black;

    private Typeface mBottomSingleStyle = Typeface.DEFAULT;

    private String mLeftText;
    private int mLeftColor = R.color.c_9B9B9B;

    private String mRightText;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    /**
     * Private, so instances come only from Builder, which always passes R.style.commonDialog.
     */
    private CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        // On the first show Dialog runs onCreate, which binds the view fields; showDialog must run
        // after it or those fields would still be null.
        super.show();
        showDialog();
    }

    private void showDialog() {
        // Settings are applied on every show, so Builder changes made between two shows take
        // effect on the next one.
        setCanceledOnTouchOutside(canTouchOutside);
        // First line priority: plain text with its color, then HTML parsed by Html.fromHtml, which
        // keeps the view's current color, else the line is hidden.
        if (StringUtils.isNotEmpty(mContentFirst)) {
            mTextContentFirst.setVisibility(View.VISIBLE);
            mTextContentFirst.setText(mContentFirst);
            mTextContentFirst.setTextColor(mContext.getResources().getColor(mContentFirstColor));
        } else if (StringUtils.isNotEmpty(htmlStr)) {
            mTextContentFirst.setVisibility(View.VISIBLE);
            mTextContentFirst.setText(Html.fromHtml(htmlStr));
        } else {
            mTextContentFirst.setVisibility(View.GONE);
        }
        // The second line has no color setting and keeps the layout's color.
        if (StringUtils.isNotEmpty(mContentSecond)) {
            mTextContentSecond.setVisibility(View.VISIBLE);
            mTextContentSecond.setText(mContentSecond);
        } else {
            mTextContentSecond.setVisibility(View.GONE);
        }


        //根据标识进行 用户操作的取舍
        if (isDouble) {
            // An empty mLeftText or mRightText keeps the layout's label, but the left color is
            // always applied.
            mTextSingle.setVisibility(View.GONE);
            mLayoutDouble.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(mLeftText)) {
                mTextLeft.setText(mLeftText);
            }
            mTextLeft.setTextColor(mContext.getResources().getColor(mLeftColor));
            if (StringUtils.isNotEmpty(mRightText)) {
                mTextRight.setText(mRightText);
            }

            // Listeners are set again on each show, replacing earlier ones; with a null listener
            // the button only closes the dialog.
            mTextLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (StringUtils.isNotEmptyObject(cancelListener)) {
                        cancelListener.onClick(view);
                    }
                }
            });

            mTextRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (StringUtils.isNotEmptyObject(confirmListener)) {
                        confirmListener.onClick(view);
                    }
                }
            });

        } else {
            mTextSingle.setVisibility(View.VISIBLE);
            mLayoutDouble.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(mBottomSingle)) {
                mTextSingle.setText(mBottomSingle);
                mTextSingle.setTextColor(mContext.getResources().getColor(mBottomSingleColor));
                mTextSingle.setTypeface(mBottomSingleStyle);
            }
            // Single-button mode calls confirmListener; cancelListener is never called here.
            mTextSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (StringUtils.isNotEmptyObject(confirmListener)) {
                        confirmListener.onClick(view);
                    }
                }
            });
        }
    }

    /**
     * One Builder wraps exactly one dialog, and each setter returns this for chaining; calling
     * show twice shows the same instance again.
     */
    public static class Builder {
        private CommonDialog commonDialog;

        public Builder(Context context) {
            commonDialog = new CommonDialog(context, R.style.commonDialog);
        }

        /**
         * false switches to the single-button layout.
         */
        public Builder setDuble(boolean isDuble) {
            commonDialog.isDouble = isDuble;
            return this;
        }

        public Builder setHtml(String htmlStr) {
            commonDialog.htmlStr = htmlStr;
            return this;
        }

        public Builder setContentFirst(String str) {
            commonDialog.mContentFirst = str;
            return this;
        }

        public Builder setContentFirstColor(int colorId) {
            commonDialog.mContentFirstColor = colorId;
            return this;
        }

        public Builder setContentSecond(String str) {
            commonDialog.mContentSecond = str;
            return this;
        }

        public Builder setSingleText(String str) {
            commonDialog.mBottomSingle = str;
            return this;
        }

        public Builder setSingleTextColor(int colorId) {
            commonDialog.mBottomSingleColor = colorId;
            return this;
        }

        public Builder setSingleTextStyle(Typeface cc) {
            commonDialog.mBottomSingleStyle = cc;
            return this;
        }

        public Builder setLeftText(String str) {
            commonDialog.mLeftText = str;
            return this;
        }

        public Builder setLeftTextColor(int colorId) {
            commonDialog.mLeftColor = colorId;
            return this;
        }

        public Builder setRightText(String str) {
            commonDialog.mRightText = str;
            return this;
        }

        public Builder setCanOutsideTouch(boolean canTouch) {
            commonDialog.canTouchOutside = canTouch;
            return this;
        }

        public Builder setCancelClickListener(View.OnClickListener cancelListener) {
            commonDialog.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmClickListener(View.OnClickListener confirmListener) {
            commonDialog.confirmListener = confirmListener;
            return this;
        }

        /**
         * The caller gets no handle to the dialog, so it closes through its buttons or by the
         * means Dialog itself provides.
         */
        public void show() {
            commonDialog.show();
        }

    }


}
