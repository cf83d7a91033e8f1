/*
 * Opens LauncherActivity and closes this screen. If ConsentDialog.showIfNeeded shows a dialog,
 * agreeing continues to LauncherActivity and disagreeing only closes this screen.
 */
package zaltalio.awiasd.note.activty;

import android.content.Intent;

import xiao.jier.note.R;

import zaltalio.awiasd.note.base.BaseActivity;
import zaltalio.awiasd.note.view.ConsentDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        boolean isShowDialog = ConsentDialog.showIfNeeded(this, new ConsentDialog.ConsentCallback() {
            @Override
            public void onAgree() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        // showIfNeeded returns false when no dialog is shown, and then the screen moves on at
        // once.
        if (!isShowDialog) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

}
