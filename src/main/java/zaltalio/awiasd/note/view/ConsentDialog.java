package zaltalio.awiasd.note.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Asks once for agreement to the privacy policy and the user agreement; the answer "agree" is
 * remembered.
 */
public class ConsentDialog {

    public interface ConsentCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the dialog unless the user agreed before; returns whether it was shown.
     */
    public static boolean showIfNeeded(Activity activity, ConsentCallback callback) {
        SharedPreferences preferences = activity.getSharedPreferences("consent", Context.MODE_PRIVATE);
        // Only agreement is stored. Declining leaves the flag unset, so the dialog shows again
        // next time.
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您仔细阅读《用户协议》和《隐私政策》，同意后开始使用本应用。")
                .addAction("不同意", (d, index) -> {
                    d.dismiss();
                    callback.onDisagree();
                })
                .addAction("同意", (d, index) -> {
                    // apply writes in the background, but the in-memory preferences hold the flag
                    // at once.
                    preferences.edit().putBoolean("agreed", true).apply();
                    d.dismiss();
                    callback.onAgree();
                })
                .create();
        // Back and outside taps can't close it, so it closes only through its two actions.
        dialog.setCancelable(false);
        dialog.show();
        // true tells the caller to wait for onAgree or onDisagree instead of going on.
        return true;
    }
}
