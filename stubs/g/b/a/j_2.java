/** Stand-in for the XXPermissions library (not served on Maven Central): checks permissions. */
package g.b.a;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.*;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import java.util.*;

public class j_2 {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private j_2(Activity activity) { this.activity = activity; }
    public static j_2 j(Activity activity) { return new j_2(activity); }

    public j_2 e(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void f(d_2 callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            boolean ok = MANAGE.equals(p) ? Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            if (!ok) denied.add(p);
        }
        if (denied.isEmpty()) callback.a(new ArrayList<>(permissions), true);
        else callback.b(denied, false);
    }

    public static void h(Activity activity, List<String> denied) {
        String action = denied != null && denied.contains(MANAGE) ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        activity.startActivityForResult(new Intent(action, Uri.parse("package:" + activity.getPackageName())), 1025);
    }
}
