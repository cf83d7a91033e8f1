/*
 * Robolectric tests that compare what the screens show and start against DataRepository's lists.
 * assertViewer requires the last started activity to be the viewer class, with the expected
 * "paths" list and "index". Labels are tapped through Ui.click, items through Ui.tapItem, and
 * Ui.open or Ui.started pick up the screen that was launched. MoreActivity is checked directly for
 * types 4 to 7, and through the material and more-DIY buttons.
 */
package zaltalio.awiasd.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.LauncherActivity;
import zaltalio.awiasd.note.activty.MoreActivity;
import zaltalio.awiasd.note.activty.PictureEditorActivity;
import zaltalio.awiasd.note.entity.DataModel;
import zaltalio.awiasd.note.fragment.Tab2Frament;
import zaltalio.awiasd.note.util.DataRepository;

/** The home and DIY tabs and the MoreActivity screens they open, each tap ending in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private static void assertViewer(android.app.Activity from, List<String> paths, int index) {
        // A missing index extra reads as -1, so it fails the comparison.
        Intent viewer = Ui.started(from, f.a.a.PreviewActivity.class);
        assertEquals(paths, viewer.getStringArrayListExtra("paths"));
        assertEquals(index, viewer.getIntExtra("index", -1));
    }

    @Test
    public void homeTabOpensTheViewerAndTheEmojiSets() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        RecyclerView list1 = launcher.findViewById(R.id.list1);
        // 8 equals the count getHomeTopImages builds with images(0, 8).
        assertEquals(8, list1.getAdapter().getItemCount());
        Ui.tapItem(launcher.findViewById(R.id.list2), 2);
        // Tapping grid cell 2 must open the viewer over the whole home grid list, starting at
        // index 2, not just the one image.
        assertViewer(launcher, DataRepository.getHomeGridImages(), 2);

        Ui.click(launcher, "表情集二");
        MoreActivity more = Ui.open(launcher, MoreActivity.class);
        assertTrue(Ui.texts(more.getWindow().getDecorView()).contains("表情集二"));
        Ui.tapItem(more.findViewById(R.id.list), 5);
        assertViewer(more, DataRepository.getEmojiSetTwo(), 5);
    }

    @Test
    public void moreScreensShowTheirTitlesAndLists() {
        String[] titles = {"精选表情包", "表情集一", "表情集二", "表情集三"};
        // Type t maps to titles[t - 4] and sizes[t - 4]. The featured size comes from the
        // repository, which builds 10, and each emoji set has 8.
        int[] sizes = {DataRepository.getFeaturedEmojis().size(), 8, 8, 8};
        for (int type = 4; type <= 7; type++) {
            MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                    new Intent().putExtra("type", type)).setup().get();
            assertTrue(Ui.texts(more.getWindow().getDecorView()).contains(titles[type - 4]));
            assertEquals(sizes[type - 4], ((RecyclerView) more.findViewById(R.id.list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void diyTabOpensTheViewerTheEditorAndTheMaterials() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Ui.click(launcher, "DIY");
        View diy = Ui.tab(launcher, Tab2Frament.class);
        RecyclerView coverFlow = diy.findViewById(R.id.list1);
        assertEquals(9, coverFlow.getAdapter().getItemCount());
        // The first card sits away from the centre, so RecyclerCoverFlow has scaled it below full
        // size.
        assertTrue(coverFlow.getChildAt(0).getScaleX() < 1f);
        RecyclerView grid = diy.findViewById(R.id.list2);
        assertEquals(12, grid.getAdapter().getItemCount());
        Ui.tapItem(grid, 4);
        // The viewer's paths are each grid model's img in order, that is images(3, 12).
        assertViewer(launcher, DataRepository.getGridModels().stream().map(m -> m.img)
                .collect(java.util.stream.Collectors.toList()), 4);

        Ui.click(launcher, "开始DIY");
        // Opening the editor from the tab passes no sticker: pos reads -1 whether the extra is
        // absent or set to -1.
        assertEquals(-1, Ui.started(launcher, PictureEditorActivity.class).getIntExtra("pos", -1));

        Ui.click(launcher, "素材库");
        MoreActivity materials = Ui.open(launcher, MoreActivity.class);
        assertTrue(Ui.texts(materials.getWindow().getDecorView()).contains("素材库"));
        // Material 2 must reach the editor as pos 2, the same index in ThisUtils.getSticker,
        // because getMaterials is the sticker list.
        Ui.tapItem(materials.findViewById(R.id.list), 2);
        assertEquals(2, Ui.started(materials, PictureEditorActivity.class).getIntExtra("pos", -1));
    }

    @Test
    public void moreDiyScreensOpenTheViewerOverTheirModels() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Ui.click(launcher, "DIY");
        // The 更多DIY label is looked up under the more2 view only.
        Ui.click(Ui.tab(launcher, Tab2Frament.class).findViewById(R.id.more2), "更多DIY");
        MoreActivity more = Ui.open(launcher, MoreActivity.class);
        Ui.tapItem(more.findViewById(R.id.list), 3);
        // Expected paths are the img of each more-DIY model, images(4, 8), with the tapped index
        // 3.
        List<String> paths = new java.util.ArrayList<>();
        for (DataModel model : DataRepository.getMoreDiyModels()) {
            paths.add(model.img);
        }
        assertViewer(more, paths, 3);
    }
}
