// Stand-in for the lib_zxing library's CaptureFragment. The camera is a device and is not driven
// here: the fragment shows the layout given through CodeUtils.setFragmentArgs (a plain empty view
// without one), and an image handed to analyze() is decoded with zxing core and its text passed to
// the AnalyzeCallback, as a camera frame with a code in it would be.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback mCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt(CodeUtils.LAYOUT_ID) : 0;
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    /**
     * Looks for a code in the image; when one is found its text goes to the callback and true is
     * returned. An image without a code is passed over, as a camera passes over frames.
     */
    public boolean analyze(Bitmap image) {
        String text = CodeUtils.decode(image);
        if (text == null) {
            return false;
        }
        if (mCallback != null) {
            mCallback.onAnalyzeSuccess(image, text);
        }
        return true;
    }
}
