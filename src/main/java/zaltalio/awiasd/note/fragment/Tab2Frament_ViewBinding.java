/*
 * Attaches Tab2Frament to its layout. The constructor finds list1 as the custom cover-flow view
 * and list2 as a RecyclerView, and stores both in the fragment's fields. It also routes the four
 * button ids to onClick.
 */
package zaltalio.awiasd.note.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xiao.jier.note.R;

import zaltalio.awiasd.note.view.RecyclerCoverFlow;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        // findRequiredViewAsType throws if the id is absent or the view is of another class, so
        // list1 in the layout must be a RecyclerCoverFlow.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerCoverFlow.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        // Debouncing suppresses taps that come too quickly after a previous one, so a burst of
        // taps records clickedView once.
        Utils.findRequiredView(source, R.id.diy, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.sucai, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.more1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.more2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
