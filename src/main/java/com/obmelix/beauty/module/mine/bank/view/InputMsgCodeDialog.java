package com.obmelix.beauty.module.mine.bank.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.login.view.CountDownCode;
import com.obmelix.beauty.util.ToastUtil;

/**
 * Asks for the SMS code that was just sent. Confirm hands the code to the listener, close reports
 * the cancellation, and "resend" (enabled once the 60 s countdown ends) asks the listener for a
 * new code. The listener is read when a button is pressed, so it may be set after show().
 */
public class InputMsgCodeDialog extends DialogFragment {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000;

    private EditText mEditCode;
    private TextView mTextRegain;
    private CountDownCode mCountDown;
    private PayResultCallBack mListener;

    public static InputMsgCodeDialog newInstance() {
        return new InputMsgCodeDialog();
    }

    public void setPayListener(PayResultCallBack listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only confirm or close end the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_msg_code, container, false);
        mEditCode = view.findViewById(R.id.edit_msg_code);
        mTextRegain = view.findViewById(R.id.text_msg_code_regain);
        view.findViewById(R.id.text_msg_code_close).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.inputClose();
            }
        });
        view.findViewById(R.id.text_msg_code_confirm).setOnClickListener(v -> {
            String code = mEditCode.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtil.getInstance().textToast(getActivity(), "请输入验证码");
                return;
            }
            if (mListener != null) {
                mListener.inputResult(code);
            }
        });
        mTextRegain.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.regainCode();
            }
        });
        startCountDown();
        return view;
    }

    /**
     * Back to the state of a freshly sent code: empty field and a new countdown. Called when a
     * resend has succeeded while the dialog is up.
     */
    public void setDefault() {
        if (mEditCode == null) {
            return;
        }
        mEditCode.setText("");
        startCountDown();
    }

    private void startCountDown() {
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        mCountDown = new CountDownCode(mTextRegain, COUNT_DOWN_MILLIS, 1000, "#27C789");
        mCountDown.start();
    }

    @Override
    public void onDestroyView() {
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        super.onDestroyView();
    }

    public interface PayResultCallBack {
        /** The code the user entered. */
        void inputResult(String result);

        /** The user closed the dialog without a code. */
        void inputClose();

        /** The user asks for a new code. */
        void regainCode();
    }
}
