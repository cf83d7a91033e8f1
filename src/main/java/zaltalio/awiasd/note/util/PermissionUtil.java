/*
 * Wraps XXPermissions so callers pass only a success callback. requestPermissions asks for the
 * permissions and calls onGranted when all of them are granted. Otherwise it shows a dialog
 * offering the system settings page for the reported permissions.
 */
package zaltalio.awiasd.note.util;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 权限申请工具
 */
public class PermissionUtil {

    /**
     * 权限申请回调接口
     */
    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * @param callback 允许时的回调（没有拒绝回调）
     */
    public static void requestPermissions(final Activity activity, final PermissionCallback callback, String... permissions) {
        XXPermissions request = XXPermissions.with(activity);
        request.permission(permissions);
        request.request(new OnPermissionCallback() {
                    // One flag per request, so the dialog appears at most once even when a partial
                    // grant and a denial are both reported.
                    boolean handled = false;

                    @Override
                    public void onGranted(List<String> list, boolean allGranted) {
                        // A partial grant does not call the callback.
                        if (allGranted) {
                            // A null callback is allowed; the request still runs and a refusal
                            // still shows the dialog.
                            if (callback != null) {
                                callback.onGranted();
                            }
                        } else if (!handled) {
                            showPermissionDialog(activity, list);
                            handled = true;
                        }
                    }

                    @Override
                    public void onDenied(List<String> list, boolean doNotAskAgain) {
                        if (!handled) {
                            showPermissionDialog(activity, list);
                            handled = true;
                        }
                    }
                });
    }

    /**
     * 显示没有权限对话框，确认后跳转到授权页面
     */
    private static void showPermissionDialog(Activity activity, List<String> deniedPermissions) {
        new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(activity)
                .setMessage("未授予相关权限，功能无法正常使用，是否去授权？")
                .addAction("否", (dialog, index) -> dialog.dismiss())
                .addAction("是", (dialog, index) -> {
                    dialog.dismiss();
                    // Opens the system permission settings for the given list; nothing here
                    // reports the outcome back to the caller.
                    XXPermissions.startPermissionActivity(activity, deniedPermissions);
                })
                .show();
    }
}
