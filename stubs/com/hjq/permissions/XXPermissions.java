// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves. Working replacement: checks the
// requested permissions, asks the system for the missing ones through a headless fragment of the activity (special
// permissions such as install-packages, write-settings or notifications open their settings screen and are checked
// again on return), then reports granted and denied ones. Nothing is reported as granted that the system did not
// grant.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds a permission list that drops nulls and repeats, then request checks it: when all are
 * granted the callback gets them at once, and without a usable activity it gets report's current
 * split. Otherwise a PermissionFragment, tagged with its own number from a static counter starting
 * at 1024, is added to the activity. On its first onResume the fragment goes through the pending
 * special permissions, opening one settings screen at a time and carrying on in onActivityResult.
 * It then asks for the still-denied normal ones in one system dialog. finish clears the callback
 * before it reports, so report runs at most once.
 */
public final class XXPermissions {

    static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
    static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.getActivity() != null ? fragment.getActivity() : fragment.getContext());
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (p != null && !this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    /**
     * In debug builds XXPermissions throws when a requested permission is not declared in the
     * manifest; this stub checks no manifest. An empty list or a null context returns here without
     * any callback.
     */
    public void request(final OnPermissionCallback callback) {
        if (permissions.isEmpty() || context == null) {
            return;
        }
        final List<String> requested = new ArrayList<>(permissions);
        List<String> denied = getDenied(context, requested);
        if (denied.isEmpty()) {
            if (callback != null) callback.onGranted(requested, true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            report(context, null, requested, callback);
            return;
        }
        PermissionFragment.launch(activity, requested, denied, callback);
    }

    /** Opens the settings screen where the user can grant these permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        Activity activity = findActivity(context);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions));
    }

    // ---------------------------------------------------------------- checks

    static boolean isSpecial(String permission) {
        return REQUEST_INSTALL_PACKAGES.equals(permission) || WRITE_SETTINGS.equals(permission)
                || SYSTEM_ALERT_WINDOW.equals(permission) || NOTIFICATION_SERVICE.equals(permission)
                || MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case REQUEST_INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
            case WRITE_SETTINGS:
                return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
            case SYSTEM_ALERT_WINDOW:
                return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            case NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case MANAGE_EXTERNAL_STORAGE:
                // Below API 30 this stub counts all-files access as granted, where XXPermissions
                // checks the read and write external storage permissions instead.
                return Build.VERSION.SDK_INT < 30 || android.os.Environment.isExternalStorageManager();
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) denied.add(p);
        }
        return denied;
    }

    /** Tells the callback what is granted and what is denied now. */
    static void report(Context context, Activity activity, List<String> requested, OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : requested) {
            if (isGranted(context, p)) granted.add(p);
            else denied.add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                if (isSpecial(p)) continue;
                if (activity == null || !activity.shouldShowRequestPermissionRationale(p)) {
                    never = true;
                    break;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        String first = permissions == null || permissions.isEmpty() ? "" : permissions.get(0);
        if (permissions != null && permissions.size() == 1) {
            if (REQUEST_INSTALL_PACKAGES.equals(first) && Build.VERSION.SDK_INT >= 26) {
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
            }
            if (WRITE_SETTINGS.equals(first) && Build.VERSION.SDK_INT >= 23) {
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            }
            if (SYSTEM_ALERT_WINDOW.equals(first) && Build.VERSION.SDK_INT >= 23) {
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            }
            if (NOTIFICATION_SERVICE.equals(first) && Build.VERSION.SDK_INT >= 26) {
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            }
            if (MANAGE_EXTERNAL_STORAGE.equals(first) && Build.VERSION.SDK_INT >= 30) {
                return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }

    /**
     * Headless fragment that asks for the missing permissions (normal ones with the system dialog, special ones
     * through their settings screens, one after another) and reports once all answers are in.
     */
    public static final class PermissionFragment extends Fragment {

        private static final String TAG = "com.hjq.permissions.PermissionFragment";
        private static int nextRequestCode = 1024;

        private List<String> requested = Collections.emptyList();
        private final List<String> pendingSpecial = new ArrayList<>();
        private OnPermissionCallback callback;
        private int requestCode;
        private boolean started;

        static void launch(Activity activity, List<String> requested, List<String> denied, OnPermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.requested = requested;
            fragment.callback = callback;
            fragment.requestCode = nextRequestCode++;
            for (String p : denied) {
                if (isSpecial(p)) fragment.pendingSpecial.add(p);
            }
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, TAG + fragment.requestCode).commitAllowingStateLoss();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (started) return;
            started = true;
            askNext();
        }

        private void askNext() {
            Activity activity = getActivity();
            if (activity == null) return;
            while (!pendingSpecial.isEmpty()) {
                String special = pendingSpecial.remove(0);
                if (!isGranted(activity, special)) {
                    startActivityForResult(settingsIntent(activity, Collections.singletonList(special)), requestCode);
                    return;
                }
            }
            List<String> normal = new ArrayList<>();
            for (String p : getDenied(activity, requested)) {
                if (!isSpecial(p)) normal.add(p);
            }
            if (!normal.isEmpty() && Build.VERSION.SDK_INT >= 23) {
                requestPermissions(normal.toArray(new String[0]), requestCode);
                return;
            }
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == this.requestCode) {
                askNext();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == this.requestCode) {
                finish();
            }
        }

        private void finish() {
            Activity activity = getActivity();
            if (activity == null) return;
            OnPermissionCallback cb = callback;
            callback = null;
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, activity, requested, cb);
        }
    }
}
