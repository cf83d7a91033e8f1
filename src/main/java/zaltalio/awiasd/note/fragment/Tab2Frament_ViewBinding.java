package zaltalio.awiasd.note.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import xiao.jier.note.R;

import zaltalio.awiasd.note.view.RecyclerCoverFlow;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerCoverFlow.class);
        target.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
        c.b(source, R.id.diy, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        c.b(source, R.id.sucai, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        c.b(source, R.id.more1, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        c.b(source, R.id.more2, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
