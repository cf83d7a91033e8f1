/*
 * Settings tab with three entries; each tap shows an ad and then, in the same call, opens the
 * privacy page, the policy page or the feedback screen.
 */
package zaltalio.awiasd.note.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.FeedbackActivity;
import zaltalio.awiasd.note.activty.PrivacyActivity;
import zaltalio.awiasd.note.ad.AdFragment;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.feedback})
    public void viewClick(View v) {
        // Nothing is deferred here: the target screen starts right after showAd returns.
        showAd();
        switch (v.getId()) {
            case R.id.layoutPrivacy:
                // layoutPrivacy passes 0 and policy passes 1 to the same activity.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }
}
