/*
 * request first checks which permissions are already granted and, when all are, answers at once.
 * Otherwise a child fragment, added once under a fixed tag and reused, asks for the missing ones,
 * and its callback sorts refusals into ones that may be asked again and ones refused for good,
 * posting one result to a fresh LiveData. The host fragment must be attached when request is
 * called, since both the context and the child fragment manager are needed.
 */
package com.lanvanex.serve.app;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of a fragment and reports the outcome as LiveData:
 * GRANT when all are granted, otherwise RATIONALE with the refused ones that may be asked for
 * again, or DENY with those refused for good.
 */
public class LivePermissions {

    public enum PermissionType {
        GRANT, DENY, RATIONALE
    }

    public static class PermissionResult {
        /**
         * Outcome type; permissions lists the refused permissions for RATIONALE and DENY and the
         * granted ones for GRANT.
         */
        public final PermissionType anEnum;
        public final String[] permissions;

        PermissionResult(PermissionType anEnum, String[] permissions) {
            this.anEnum = anEnum;
            this.permissions = permissions;
        }
    }

    private static final String FRAGMENT_TAG = "LivePermissions";
    private final Fragment mFragment;

    public LivePermissions(Fragment fragment) {
        mFragment = fragment;
    }

    public LiveData<PermissionResult> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // requireContext throws when the fragment is not attached.
            if (ContextCompat.checkSelfPermission(mFragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // A LiveData that already holds its value, so an observer gets GRANT as soon as it
            // observes; permissions here is the full requested list.
            return new MutableLiveData<>(new PermissionResult(PermissionType.GRANT, permissions));
        }
        // A headless child fragment asks, so the answer comes back to it and not to the page.
        FragmentManager manager = mFragment.getChildFragmentManager();
        // Reused when already present, so repeated requests go through the same child fragment.
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the child at once; the request on the next line needs an attached
            // fragment.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        // Each request gets its own LiveData, so earlier observers don't see this answer.
        fragment.result = new MutableLiveData<>();
        // Only the missing permissions are asked for; the callback does not check the fixed
        // request code 1.
        fragment.requestPermissions(missing.toArray(new String[0]), 1);
        return fragment.result;
    }

    public static class PermissionFragment extends Fragment {
        /**
         * Replaced by request before each ask, so the callback posts to the LiveData of the latest
         * request.
         */
        MutableLiveData<PermissionResult> result = new MutableLiveData<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> rationale = new ArrayList<>();
            List<String> deny = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Granted entries are skipped; only refusals are sorted.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                // true means refused but may be asked again; the platform returns false once the
                // user has refused for good.
                if (shouldShowRequestPermissionRationale(permissions[i])) {
                    rationale.add(permissions[i]);
                } else {
                    deny.add(permissions[i]);
                }
            }
            // RATIONALE wins when both lists are non-empty: camera refusable again plus location
            // refused for good reports RATIONALE with only the camera.
            if (!rationale.isEmpty()) {
                result.setValue(new PermissionResult(PermissionType.RATIONALE, rationale.toArray(new String[0])));
            } else if (!deny.isEmpty()) {
                result.setValue(new PermissionResult(PermissionType.DENY, deny.toArray(new String[0])));
            } else {
                // GRANT here carries only the permissions asked in this round, not those already
                // granted before.
                result.setValue(new PermissionResult(PermissionType.GRANT, permissions));
            }
        }
    }
}
