/*
 * Shows a two-column grid whose content is picked by the "type" extra that start() passes in.
 * Types 1 to 3 show DataModel lists through MoreAdapter, and types 4 to 7 show string paths
 * through ImageAdapter. initViews reads the type, sets the title, fills selectedPaths and builds
 * exactly one adapter; any other type builds none. On a click, type 1 asks for storage permission
 * and opens PictureEditorActivity with the position. Every other type hands selectedPaths, the
 * clicked index and the activity to the f.a.a.a instance and calls start on it.
 */
package zaltalio.awiasd.note.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import xiao.jier.note.R;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import zaltalio.awiasd.note.ad.AdBaseActivity;
import zaltalio.awiasd.note.adapter.ImageAdapter;
import zaltalio.awiasd.note.adapter.MoreAdapter;
import zaltalio.awiasd.note.decoration.GridSpaceDecoration;
import zaltalio.awiasd.note.util.DataRepository;
import zaltalio.awiasd.note.util.PermissionUtil;
import zaltalio.awiasd.note.entity.DataModel;

public class MoreActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private MoreAdapter photoAdapter;

    private ImageAdapter emojiAdapter;

    /**
     * Paths given to the f.a.a.a instance on a click. For types 4 to 7 this is the same list
     * reference that the ImageAdapter shows, so grid positions and indices always match.
     */
    private List<String> selectedPaths = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    /**
     * type is the value captured in initViews. For types 2 and 3, position indexes selectedPaths:
     * clicking the third tile passes index 2, which is the third model's img.
     */
    private void onGridItemClick(int type, BaseQuickAdapter adapter, View view, int position) {
        if (type == 1) {
            // Only onGranted is overridden, so the editor opens only after the permission is
            // granted; the tile's position travels as the "pos" extra.
            PermissionUtil.requestPermissions(activity, new PermissionUtil.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(activity, PictureEditorActivity.class);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (type == 2 || type == 3) {
            f.a.a.a pictureSelector = f.a.a.a.getInstance();
            pictureSelector.setContext(activity);
            pictureSelector.setIndex(position);
            pictureSelector.setImageList(selectedPaths);
            pictureSelector.I(true);
            pictureSelector.J(true);
            pictureSelector.start();
        }
    }

    /**
     * Used for types 4 to 7, where the adapter and selectedPaths are the same list, so position
     * points straight at the clicked image.
     */
    private void onEmojiItemClick(BaseQuickAdapter adapter, View view, int position) {
        f.a.a.a pictureSelector = f.a.a.a.getInstance();
        pictureSelector.setContext(activity);
        pictureSelector.setIndex(position);
        pictureSelector.setImageList(selectedPaths);
        pictureSelector.I(true);
        pictureSelector.J(true);
        pictureSelector.start();
    }

    /**
     * The switch in initViews has no default, so a type outside 1 to 7 leaves the title unset and
     * the grid without an adapter.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
        // If the extra is missing, -1 matches no case, so the screen stays empty.
        int type = getIntent().getIntExtra("type", -1);
        // Starts empty so types 2 and 3 can append to it; types 4 to 7 replace it with the
        // repository list.
        selectedPaths = new ArrayList<>();
        switch (type) {
            case 1:
                topbar.setTitle("素材库");
                photoAdapter = new MoreAdapter(DataRepository.getMaterials());
                break;
            case 2:
                topbar.setTitle("更多DIY");
                // Paths are added in the order of getDiyModels, the same list order the adapter
                // gets, so a grid position indexes the matching path.
                for (DataModel dataModel : DataRepository.getDiyModels()) {
                    selectedPaths.add(dataModel.img);
                }
                photoAdapter = new MoreAdapter(DataRepository.getDiyModels());
                break;
            case 3:
                topbar.setTitle("更多DIY");
                for (DataModel dataModel : DataRepository.getMoreDiyModels()) {
                    selectedPaths.add(dataModel.img);
                }
                photoAdapter = new MoreAdapter(DataRepository.getMoreDiyModels());
                break;
            case 4:
                topbar.setTitle("精选表情包");
                selectedPaths = DataRepository.getFeaturedEmojis();
                emojiAdapter = new ImageAdapter(selectedPaths);
                break;
            case 5:
                topbar.setTitle("表情集一");
                selectedPaths = DataRepository.getEmojiSetOne();
                emojiAdapter = new ImageAdapter(selectedPaths);
                break;
            case 6:
                topbar.setTitle("表情集二");
                selectedPaths = DataRepository.getEmojiSetTwo();
                emojiAdapter = new ImageAdapter(selectedPaths);
                break;
            case 7:
                topbar.setTitle("表情集三");
                selectedPaths = DataRepository.getEmojiSetThree();
                emojiAdapter = new ImageAdapter(selectedPaths);
                break;
        }
        // spanCount is shared by the layout manager and the decoration so the spacing follows the
        // column count: 12dp between items and 15dp at the sides, converted to pixels for the
        // screen density.
        int spanCount = 2;
        list.setLayoutManager(new GridLayoutManager(activity, spanCount));
        int space = QMUIDisplayHelper.dp2px(activity, 12);
        int sideSpace = QMUIDisplayHelper.dp2px(activity, 15);
        list.addItemDecoration(new GridSpaceDecoration(spanCount, space, sideSpace));
        // Each case sets only one adapter, so at most one of these two blocks runs; each listener
        // captures type for routing.
        if (photoAdapter != null) {
            list.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener((adapter, view, position) -> onGridItemClick(type, adapter, view, position));
        }
        if (emojiAdapter != null) {
            list.setAdapter(emojiAdapter);
            emojiAdapter.setOnItemClickListener((adapter, view, position) -> onEmojiItemClick(adapter, view, position));
        }
    }
}
