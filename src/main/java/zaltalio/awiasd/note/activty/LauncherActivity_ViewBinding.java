/*
 * Builds LauncherActivity.tabs from tab1 to tab4 in that order and gives each view a debounced
 * listener that calls onTabClick. onTabClick takes indexOf on this list, so this loop's order
 * decides which fragment each tab opens. Every view is required to exist as a TextView.
 */
package zaltalio.awiasd.note.activty;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xiao.jier.note.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.tabs = new ArrayList<>();
        for (int id : new int[]{R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4}) {
            TextView tab = Utils.findRequiredViewAsType(source, id, "field 'tabs' and method 'onTabClick'", TextView.class);
            tab.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onTabClick(v);
                }
            });
            target.tabs.add(tab);
        }
    }

    /**
     * Nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
