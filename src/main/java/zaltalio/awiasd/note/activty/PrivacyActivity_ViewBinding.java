package zaltalio.awiasd.note.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import xiao.jier.note.R;

/**
 * Binds the web view and top bar used by PrivacyActivity.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        // The field name in quotes appears in the error when the view cannot be bound.
        target.webView = c.c(source, R.id.webView, "field 'webView'", WebView.class);
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
