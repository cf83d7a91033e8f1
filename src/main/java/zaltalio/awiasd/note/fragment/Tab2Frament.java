/*
 * Second tab, showing a cover-flow list of nine images, a four-column grid of twelve images and
 * four action buttons, all gated behind an ad. Taps store their target in clickedView, or in
 * pendingPosition plus pendingData, and call showAd. handlePendingClick then opens the target on
 * the main thread. A button tap wins over a stored item position, and the diy button first asks
 * for storage-management permission.
 */
package zaltalio.awiasd.note.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.MoreActivity;
import zaltalio.awiasd.note.activty.PictureEditorActivity;
import zaltalio.awiasd.note.ad.AdFragment;
import zaltalio.awiasd.note.adapter.MultiTabAdapter;
import zaltalio.awiasd.note.decoration.GridSpaceDecoration;
import zaltalio.awiasd.note.entity.DataModel;
import zaltalio.awiasd.note.util.DataRepository;
import zaltalio.awiasd.note.util.PermissionUtil;
import zaltalio.awiasd.note.view.RecyclerCoverFlow;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerCoverFlow list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    private MultiTabAdapter adapter1;
    private MultiTabAdapter adapter2;

    private void initList1() {
        // subList(0, 9) requires at least nine models; fewer throws IndexOutOfBoundsException.
        adapter1 = new MultiTabAdapter(DataRepository.getCoverFlowModels().subList(0, 9));
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((adapter, view, position) -> onList1ItemClick(adapter, view, position));
    }

    private void initList2() {
        // Same rule with twelve: the grid needs at least twelve models.
        adapter2 = new MultiTabAdapter(DataRepository.getGridModels().subList(0, 12));
        list2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list2.addItemDecoration(new GridSpaceDecoration(4, QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 12)));
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener((adapter, view, position) -> onList2ItemClick(adapter, view, position));
    }

    private View clickedView;
    /**
     * Starts at 0 because an int field with no initializer defaults to zero, not -1.
     */
    private int pendingPosition;
    private List<String> pendingData;

    private void onList1ItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingData = new ArrayList<>();
        pendingPosition = position;
        // Rebuilds the image strings from the same first nine models the adapter shows, so
        // pendingPosition indexes the matching address; a model built with the Integer constructor
        // adds null here because only img1 was set.
        for (DataModel model : DataRepository.getCoverFlowModels().subList(0, 9)) {
            pendingData.add(model.img);
        }
        showAd();
    }

    private void onList2ItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingPosition = position;
        pendingData = new ArrayList<>();
        // As above, over the twelve grid models.
        for (DataModel model : DataRepository.getGridModels().subList(0, 12)) {
            pendingData.add(model.img);
        }
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        initList1();
        initList2();
    }

    @Override
    protected void handlePendingClick() {
        // Posting to list1 defers the navigation until the current callback has returned.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.diy:
                            // PermissionUtil shows its own dialog on refusal; the editor opens
                            // only once every requested permission is granted.
                            PermissionUtil.requestPermissions(requireActivity(), new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(getContext(), PictureEditorActivity.class));
                                }
                            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                            break;
                        case R.id.sucai:
                            // The integer sent to MoreActivity differs per button: sucai sends 1,
                            // more1 sends 2 and more2 sends 3.
                            MoreActivity.start(getContext(), 1);
                            break;
                        case R.id.more1:
                            MoreActivity.start(getContext(), 2);
                            break;
                        case R.id.more2:
                            MoreActivity.start(getContext(), 3);
                            break;
                        default:
                            break;
                    }
                } else if (pendingPosition != -1) {
                    // The selector gets the current context, the stored position and the image
                    // strings before start is called.
                    f.a.a.a selector = f.a.a.a.getInstance();
                    selector.setContext(requireContext());
                    selector.setIndex(pendingPosition);
                    selector.setImageList(pendingData);
                    selector.I(true);
                    selector.J(true);
                    selector.start();
                }
                // Only clickedView is cleared, so a later item tap reaches the else branch with
                // its own freshly stored position.
                clickedView = null;
            }
        });
    }

    /**
     * Records the tapped view and shows an ad; nothing opens until handlePendingClick runs.
     */
    @OnClick({R.id.diy, R.id.sucai, R.id.more1, R.id.more2})
    public void onClick(View v) {
        clickedView = v;
        showAd();
    }
}
