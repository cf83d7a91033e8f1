/*
 * Shows two four-column image grids and four menu buttons on the home tab, and puts an ad in front
 * of every tap. A tap first records what was hit: clickedView for a button, or pendingPosition
 * with pendingData for a grid item. It then calls showAd. handlePendingClick later reads those
 * fields, opens the matching screen and clears them. A button tap takes precedence over a stored
 * item position.
 */
package zaltalio.awiasd.note.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.MoreActivity;
import zaltalio.awiasd.note.ad.AdFragment;
import zaltalio.awiasd.note.adapter.ImageAdapter;
import zaltalio.awiasd.note.decoration.GridSpaceDecoration;
import zaltalio.awiasd.note.util.DataRepository;

public class HomeFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    private ImageAdapter list1Adapter;
    private ImageAdapter list2Adapter;

    private void initList1() {
        // subList(0, 8) throws IndexOutOfBoundsException if the repository returns fewer than
        // eight images; the result is a view over the repository list.
        list1Adapter = new ImageAdapter(DataRepository.getHomeTopImages().subList(0, 8));
        list1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The first argument repeats the span count of four given to the layout manager above; 12
        // dp is converted to pixels for the current screen.
        list1.addItemDecoration(new GridSpaceDecoration(4, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 12)));
        list1.setAdapter(list1Adapter);
        list1Adapter.setOnItemClickListener((adapter, view, position) -> onList1ItemClick(adapter, view, position));
    }

    private void initList2() {
        list2Adapter = new ImageAdapter(DataRepository.getHomeGridImages());
        list2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list2.addItemDecoration(new GridSpaceDecoration(4, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 12)));
        list2.setAdapter(list2Adapter);
        list2Adapter.setOnItemClickListener((adapter, view, position) -> onList2ItemClick(adapter, view, position));
    }

    private View clickedView;
    /**
     * -1 means no grid item is waiting; a valid adapter position is 0 or more.
     */
    private int pendingPosition = -1;
    private List<String> pendingData;

    private void onList1ItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingPosition = position;
        // Takes the same first-eight slice the adapter shows, so pendingPosition indexes the same
        // item in pendingData.
        pendingData = DataRepository.getHomeTopImages().subList(0, 8);
        showAd();
    }

    private void onList2ItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingPosition = position;
        pendingData = DataRepository.getHomeGridImages();
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        initList1();
        initList2();
    }

    @Override
    protected void handlePendingClick() {
        // Posting to list1 runs the navigation on the main thread after the current callback
        // returns.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.more:
                            MoreActivity.start(getContext(), 4);
                            break;
                        case R.id.menu1:
                            MoreActivity.start(getContext(), 5);
                            break;
                        case R.id.menu2:
                            MoreActivity.start(getContext(), 6);
                            break;
                        case R.id.menu3:
                            MoreActivity.start(getContext(), 7);
                            break;
                        default:
                            break;
                    }
                } else if (pendingPosition != -1) {
                    // Hands the current activity, the stored index and the image list to the
                    // shared instance from getInstance.
                    f.a.a.a selector = f.a.a.a.getInstance();
                    selector.setContext(requireActivity());
                    selector.setIndex(pendingPosition);
                    selector.setImageList(pendingData);
                    selector.I(true);
                    selector.J(true);
                    selector.start();
                }
                // Clearing both fields stops a later handlePendingClick from replaying this tap.
                clickedView = null;
                pendingPosition = -1;
            }
        });
    }

    /**
     * Only records the tapped view; navigation waits for handlePendingClick.
     */
    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.more})
    public void onClick(View v) {
        clickedView = v;
        showAd();
    }
}
