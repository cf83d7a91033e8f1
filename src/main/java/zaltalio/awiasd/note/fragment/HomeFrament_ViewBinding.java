/*
 * Connects HomeFrament to its inflated layout. The constructor looks up both lists and the four
 * menu buttons by id in source and stores the lists in the fragment's package-visible fields. It
 * also routes each button's click to onClick.
 */
package zaltalio.awiasd.note.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xiao.jier.note.R;

public class HomeFrament_ViewBinding implements Unbinder {
    /**
     * Each findRequired call throws if the id is missing from source, so the layout must contain
     * all six views.
     */
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
        // calls onClick once.
        Utils.findRequiredView(source, R.id.menu1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.menu2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.menu3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.more, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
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
