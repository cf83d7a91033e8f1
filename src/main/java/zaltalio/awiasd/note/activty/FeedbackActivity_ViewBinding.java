/*
 * Fills FeedbackActivity's fields from its inflated layout and connects the submit view to
 * onSubmitClick. Every lookup is a required one, so the layout must hold topbar, content and
 * submit, and each must have the type asked for here.
 */
package zaltalio.awiasd.note.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xiao.jier.note.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        // The debouncing listener filters rapid repeat taps before doClick forwards the click.
        Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick(v);
            }
        });
    }

    /**
     * Nothing is cleared, so the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
