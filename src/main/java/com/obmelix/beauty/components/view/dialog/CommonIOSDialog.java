/*
 * Bottom-anchored dialog with two option rows and a cancel row, laid out from dialog_ios. Texts
 * passed to the constructor replace the layout's labels in onCreate, which also pins the window to
 * the bottom and sets its animation. Clicks arrive from the binding class in onClick, which drops
 * fast repeats and routes by view id to three public handlers that each only dismiss, so
 * subclasses can override them to act.
 */
package com.obmelix.beauty.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.StringUtils;

/**
 * Title: CommonIOSDialog
 * <p>
 * Description: 自定义 IOS 对话框  3个选项
 */
public class CommonIOSDialog extends Dialog {

    @BindView(R.id.text_ios_first)
    TextView mTextFirst;
    @BindView(R.id.text_ios_second)
    TextView mTextSecond;
    private String text1;
    private String text2;

    public CommonIOSDialog(Context context) {
        super(context, R.style.bottom_style);
    }

    /**
     * A null or empty text keeps the layout's own label for that row.
     */
    public CommonIOSDialog(Context context, String text1, String text2) {
        super(context, R.style.bottom_style);
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_ios);
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(text1)) {
            mTextFirst.setText(text1);
        }
        if (!TextUtils.isEmpty(text2)) {
            mTextSecond.setText(text2);
        }
        // getWindow can return null, so gravity and animation are set only when a window exists.
        Window window = this.getWindow();
        if (StringUtils.isNotEmptyObject(window)) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        }

    }

    @OnClick({R.id.text_ios_first, R.id.text_ios_second, R.id.text_ios_cancel})
    public void onClick(View view) {
        // This check keyed on the view id runs on top of the binding's own debouncing; a rejected
        // click is ignored.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.text_ios_first:
                    onFirstClick();
                    break;
                case R.id.text_ios_second:
                    onSecondClick();
                    break;
                case R.id.text_ios_cancel:
                    onCancleClick();
                    break;
            }
        }
    }

    public void onFirstClick() {
        dismiss();
    }

    public void onSecondClick() {
        dismiss();
    }

    public void onCancleClick() {
        dismiss();
    }

}
