/*
 * Robolectric tests of the diary. The first test goes from the launcher's diary tab through
 * NoteActivity: it adds two entries, checks the stored rows and the rendered list, then edits the
 * first entry. The second test sets all-files access to errored and follows the note screen's
 * picture button to the system settings. The write helper types into the content field and taps
 * the view labelled 保存 through Ui.click.
 */
package zaltalio.awiasd.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.LauncherActivity;
import zaltalio.awiasd.note.activty.NoteActivity;
import zaltalio.awiasd.note.entity.Tab2Model;
import zaltalio.awiasd.note.fragment.Tab3Frament;
import zaltalio.awiasd.note.util.DataRepository;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    private static void write(NoteActivity note, String text) {
        ((EditText) note.findViewById(R.id.content)).setText(text);
        Ui.click(note, "保存");
    }

    @Test
    public void entriesAreSavedListedAndEdited() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = controller.get();
        Ui.click(launcher, "日记");
        Ui.click(launcher, "添加");
        NoteActivity first = Ui.open(launcher, NoteActivity.class);
        // Splitting formatDate's "date/time" output at the slash gives the two parts a new entry
        // should show.
        String[] now = DataRepository.formatDate(new Date()).split("/");
        assertEquals(now[0], ((TextView) first.findViewById(R.id.date)).getText().toString());
        assertEquals(now[1], ((TextView) first.findViewById(R.id.time)).getText().toString());

        // Saving with no text must show a dialog containing 请输入内容, keep the screen open and store
        // no row.
        write(first, "");
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请输入内容"));
        assertFalse(first.isFinishing());
        assertTrue(LitePal.order("id desc").find(Tab2Model.class).isEmpty());

        first.findViewById(R.id.addimg).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked uri is returned as the result of the ACTION_GET_CONTENT request, so the next
        // save stores it as the entry's image; the final asserts check this.
        shadowOf(first).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.png")));
        write(first, "第一篇");
        assertTrue(first.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The second entry is added through a fresh NoteActivity and has no picture.
        Ui.click(launcher, "添加");
        write(Ui.open(launcher, NoteActivity.class), "第二篇");

        // Pausing and resuming the launcher drives Tab3Frament.onResume, which reloads the list
        // from the database.
        controller.pause().resume();
        RecyclerView list = Ui.tab(launcher, Tab3Frament.class).findViewById(R.id.list);
        // Measuring and laying out the list by hand lets it create its rows, so their texts can be
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Ui.texts(list).containsAll(List.of("第二篇", "第一篇", now[0], now[1])));

        // Row 1 is the older entry, because the list is sorted by descending id.
        Ui.tapItem(list, 1);
        NoteActivity edit = Ui.open(launcher, NoteActivity.class);
        assertEquals("第一篇", ((EditText) edit.findViewById(R.id.content)).getText().toString());
        write(edit, "改过的第一篇");
        // There are still two rows, and the edited text now sorts first by descending id. So the
        // edited entry ends up with a higher id than 第二篇, and it keeps its picture.
        List<Tab2Model> entries = LitePal.order("id desc").find(Tab2Model.class);
        assertEquals(2, entries.size());
        assertEquals("改过的第一篇", entries.get(0).getContent());
        assertEquals("file:///sdcard/a.png", entries.get(0).getImg());
        assertEquals("第二篇", entries.get(1).getContent());
    }

    @Test
    public void refusedStorageAccessAsksToOpenTheSettings() {
        // An errored all-files-access mode makes the permission look refused. Tapping the picture
        // button then shows a dialog, and its 是 button must start this permission's settings page
        // with request code 1025.
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class).setup().get();
        note.findViewById(R.id.addimg).performClick();
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        ShadowActivity.IntentForResult settings = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals(1025, settings.requestCode);
    }
}
