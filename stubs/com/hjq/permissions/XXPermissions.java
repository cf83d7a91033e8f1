/** Stand-in for the XXPermissions library (not served on Maven Central): checks permissions. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.*;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import java.util.*;

public class XXPermissions {
    /** The request code of the system's permission page. */
    public static final int REQUEST_CODE = 1025;
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) { this.activity = activity; }
    public static XXPermissions with(Activity activity) { return new XXPermissions(activity); }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Unlike XXPermissions, which asks the user for missing permissions, this stub only checks the
     * current grants, shows no request, and always reports doNotAskAgain as false.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            boolean ok = MANAGE.equals(p) ? Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            if (!ok) denied.add(p);
        }
        if (denied.isEmpty()) callback.onGranted(new ArrayList<>(permissions), true);
        else callback.onDenied(denied, false);
    }

    public static void startPermissionActivity(Activity activity, List<String> denied) {
        String action = denied != null && denied.contains(MANAGE) ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        activity.startActivityForResult(new Intent(action, Uri.parse("package:" + activity.getPackageName())), REQUEST_CODE);
    }
}
