/*
 * Feedback screen that overrides getLayoutId and initViews from BaseActivity. initViews titles the
 * top bar and makes its back button finish the activity. FeedbackActivity_ViewBinding routes
 * clicks on the submit view to onSubmitClick, and both tips are anchored to the top bar.
 */
package zaltalio.awiasd.note.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xiao.jier.note.R;

import zaltalio.awiasd.note.base.BaseActivity;

/**
 * Takes a feedback text; an empty one gives a tip, a filled one is thanked and the screen closes.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.content)
    EditText content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("意见反馈");
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @OnClick(R.id.submit)
    public void onSubmitClick(View view) {
        // Only a fully empty text counts as missing, so a text of spaces is accepted.
        if (content.getText().toString().isEmpty()) {
            showInfoTip(topbar, "请输入反馈内容");
        } else {
            showSuccessTip(topbar, "感谢您的反馈");
            // Finishing after 1000 ms leaves the success tip visible before the screen closes.
            topbar.postDelayed(this::finish, 1000);
        }
    }
}
