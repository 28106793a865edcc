// Stand-in for the XXPermissions library's XXPermissions: asks Android for the permissions not yet
// held (through a headless fragment that receives the answer) and reports the granted ones and the
// denied ones to OnPermission.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private static int sNextRequestCode = 1;

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!mPermissions.contains(p)) {
                mPermissions.add(p);
            }
        }
        return this;
    }

    /**
     * Unlike the XXPermissions library, which throws when an asked permission is not declared in
     * the app's manifest, this stub makes no such check and passes such a permission on to
     * Android.
     */
    public void request(OnPermission callback) {
        List<String> missing = new ArrayList<>();
        for (String p : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.all = new ArrayList<>(mPermissions);
        fragment.callback = callback;
        fragment.requestCode = (sNextRequestCode++ & 0xff) + 1;
        mActivity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions" + fragment.requestCode)
                .commitAllowingStateLoss();
    }

    /** Asks for the permissions once added, reports the answer and removes itself. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        String[] permissions;
        List<String> all;
        OnPermission callback;
        int requestCode;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] asked, int[] results) {
            if (code != requestCode || callback == null) {
                return;
            }
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : all) {
                if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p);
                } else {
                    denied.add(p);
                }
            }
            // The answer in results counts for the ones just asked, whatever checkSelfPermission says.
            List<String> askedList = Arrays.asList(asked);
            for (int i = 0; i < asked.length && i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED && denied.remove(askedList.get(i))) {
                    granted.add(askedList.get(i));
                }
            }
            boolean never = false;
            for (String p : denied) {
                if (!activity.shouldShowRequestPermissionRationale(p)) {
                    never = true;
                }
            }
            OnPermission cb = callback;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                cb.hasPermission(Collections.unmodifiableList(granted), denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.noPermission(Collections.unmodifiableList(denied), never);
            }
        }
    }
}
