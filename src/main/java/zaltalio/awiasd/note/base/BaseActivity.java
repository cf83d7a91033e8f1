/*
 * Base for the app's activities. onCreate sets the status bar mode, plays the enter animation,
 * inflates getLayoutId, binds ButterKnife and then calls initViews, and finish plays the matching
 * exit animation. Subclasses get short auto-dismissing tips through tipDialog and a loading dialog
 * through messageDialog that stays until dismissed. Returns from the system permission settings
 * page go to onSystemPermissionBack. onDestroy unregisters the activity from the default EventBus
 * if it was registered, then cancels both dialogs.
 */
package zaltalio.awiasd.note.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

import xiao.jier.note.R;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * Both fields hold this activity but are set only in onCreate, after super.onCreate, so they
     * are null before that.
     */
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog tipDialog;
    private QMUITipDialog messageDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Returning false switches onCreate to QMUIStatusBarHelper's dark status bar mode.
     */
    protected boolean useLightStatusBar(){
        return true;
    }

    /**
     * Hook that runs before setContentView, so no view bound by ButterKnife exists yet.
     */
    protected void initBeforeView() {

    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void dismissMessageDialog(){
        if (messageDialog != null){
            messageDialog.dismiss();
        }
    }

    /**
     * Fail-icon tip that closes itself 1000 ms later through the given view's message queue, and a
     * newer tip replaces tipDialog, so a pending dismiss closes whichever tip is current.
     */
    protected void showInfoTip(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(content);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog,1000);
    }

    protected void showSuccessTip(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(content);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog,1000);
    }

    /**
     * Stays up until dismissMessageDialog or onDestroy; the previous dialog is dismissed first.
     */
    protected void showDialog(String content) {
        dismissMessageDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(content);
        messageDialog = builder.create();
        messageDialog.show();
    }

    protected void showNonCancelableDialog(String content) {
        dismissMessageDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(content);
        // Passing false to create builds the dialog as non-cancelable, so a back press or an
        // outside touch does not close it.
        messageDialog = builder.create(false);
        messageDialog.show();
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // 出场动画
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // XXPermissions.REQUEST_CODE marks a return from system settings; subclasses override
        // onSystemPermissionBack to react.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeView();
        // setContentView must come before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout, and initViews relies on those bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (messageDialog != null) {
            messageDialog.cancel();
            messageDialog = null;
        }
    }

}
