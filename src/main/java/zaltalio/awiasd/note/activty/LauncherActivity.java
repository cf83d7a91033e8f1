/*
 * Tab host for LauncherActivity. The bound list tabs and the fragments array share one index: tab
 * view i shows fragments[i]. initViews opens tab 0. onTabClick turns a clicked view into its
 * index, and showTab switches fragments inside R.id.container in a single transaction. current
 * records the tab on screen and is -1 until the first switch.
 */
package zaltalio.awiasd.note.activty;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import butterknife.BindViews;
import butterknife.OnClick;

import xiao.jier.note.R;

import zaltalio.awiasd.note.base.BaseActivity;
import zaltalio.awiasd.note.fragment.HomeFrament;
import zaltalio.awiasd.note.fragment.SettingFragment;
import zaltalio.awiasd.note.fragment.Tab2Frament;
import zaltalio.awiasd.note.fragment.Tab3Frament;

/**
 * Main screen: home, DIY, diary and settings tabs. A tab's fragment is added on its first show
 * and only hidden afterwards, so it keeps its state.
 */
public class LauncherActivity extends BaseActivity {

    @BindViews({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    List<TextView> tabs;

    /**
     * The order of this array must match the tab id order in BindViews, or a tab would open the
     * wrong fragment.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new SettingFragment()};

    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        showTab(0);
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    public void onTabClick(View v) {
        // The position in the bound list is the tab index, so a click on tab3 gives 2.
        showTab(tabs.indexOf(v));
    }

    private void showTab(int index) {
        // Clicking the tab already on screen does nothing, so no empty transaction is built.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the very first call nothing is shown yet, so there is nothing to hide.
        if (current != -1) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index]);
        }
        // commitNow applies the hide, show or add at once instead of queuing it.
        transaction.commitNow();
        // Exactly one tab view ends up selected, so its selected-state styling follows the shown
        // fragment.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        // current changes only after the commit, so the next call hides this fragment.
        current = index;
    }
}
