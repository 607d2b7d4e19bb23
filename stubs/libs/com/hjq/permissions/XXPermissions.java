// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves. It asks through
// Android's own permission API: checkSelfPermission, and for what is not granted yet
// requestPermissions from a small headless Fragment, whose onRequestPermissionsResult gives the
// answer; startPermissionActivity opens the system's settings page of this app.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private static final String TAG = "XXPermissions";

    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Context context = fragment.requireContext();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        final List<String> asked = new ArrayList<>(permissions);
        requestFragment().request(missing.toArray(new String[0]), (denied, doNotAskAgain) -> {
            List<String> granted = new ArrayList<>(asked);
            granted.removeAll(denied);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, doNotAskAgain);
            }
        });
    }

    /** Opens the system settings page of this app, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = fragment.getChildFragmentManager();
        RequestFragment found = (RequestFragment) manager.findFragmentByTag(TAG);
        if (found != null) {
            return found;
        }
        RequestFragment created = new RequestFragment();
        manager.beginTransaction().add(created, TAG).commitNowAllowingStateLoss();
        return created;
    }

    interface Result {
        void onResult(List<String> denied, boolean doNotAskAgain);
    }

    /** Headless fragment that makes the system request and hands back its result. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<String[]> asked = new SparseArray<>();
        private final SparseArray<Result> pending = new SparseArray<>();
        private int nextCode = 1;

        @SuppressWarnings("deprecation")
        void request(String[] permissions, Result result) {
            int code = nextCode++;
            asked.put(code, permissions);
            pending.put(code, result);
            requestPermissions(permissions, code);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            Result result = pending.get(requestCode);
            if (result == null) {
                return;
            }
            String[] requested = asked.get(requestCode);
            pending.remove(requestCode);
            asked.remove(requestCode);
            List<String> granted = new ArrayList<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                }
            }
            // Whatever the answer does not grant (also a cancelled request) is denied.
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String permission : requested) {
                if (!granted.contains(permission)) {
                    denied.add(permission);
                    // Denied with no rationale to show: the system will not ask again.
                    doNotAskAgain |= !shouldShowRequestPermissionRationale(permission);
                }
            }
            result.onResult(denied, doNotAskAgain);
        }
    }
}
