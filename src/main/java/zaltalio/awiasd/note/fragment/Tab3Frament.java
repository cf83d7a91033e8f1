/*
 * Diary tab. initViews builds the list with an empty adapter, and onResume fills it from the
 * database. The add button and item taps both go through openNote, which starts NoteActivity with
 * a mode and an entry id. Because the list is queried again each time, this fragment keeps no
 * entry state of its own.
 */
package zaltalio.awiasd.note.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.litepal.LitePal;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.NoteActivity;
import zaltalio.awiasd.note.adapter.Tab2Adapter;
import zaltalio.awiasd.note.base.BaseFragment;
import zaltalio.awiasd.note.entity.Tab2Model;

/**
 * Diary tab: the stored entries, newest first, reloaded whenever the screen resumes.
 */
public class Tab3Frament extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private Tab2Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("日记");
        // A new entry has no id yet, so -1 is sent with mode 0.
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(view -> openNote(0, -1));
        adapter = new Tab2Adapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // position indexes the list loaded at the last resume, so the id sent belongs to the row
        // the user sees.
        adapter.setOnItemClickListener((a, view, position) -> openNote(1, adapter.getItem(position).getId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the whole list with a fresh query, so entries saved or edited in
        // NoteActivity appear after returning. The list is empty until the first resume.
        adapter.setList(LitePal.order("id desc").find(Tab2Model.class));
    }

    /**
     * pos 0 starts a new entry; pos 1 edits the entry with that id.
     */
    private void openNote(int pos, long id) {
        Intent intent = new Intent(getContext(), NoteActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
