/*
 * Robolectric tests of PictureEditorActivity using native graphics, so drawing and PNG encoding
 * produce real pixels. The first test adds a watermark, a coloured text and a picked picture,
 * saves, and scans the single file in App.getImgPath for a pixel from each source. The second test
 * taps save twice and requires both dialogs it shows to be dismissed. settle runs delayed
 * main-looper work, awaitFinish waits for the save thread, and lastWithId finds the save button.
 */
package zaltalio.awiasd.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.PictureEditorActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private static void settle() {
        // Advances the main looper by 500 ms and runs every task that falls due, so posted and
        // delayed UI work has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Saving runs on a worker thread and finishes the editor back on the main looper. */
    private static void awaitFinish(Activity editor) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // round so the finish posted from the worker can run. On timeout it returns quietly, and
        // the caller's assertion reports the failure.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The top bar's save button: the last of the two buttons that share topbar_right_btn. */
    private static View lastWithId(View view, int id) {
        // Depth-first search in which a later match overwrites an earlier one. The last view in
        // child order wins, and the root counts only when no descendant has the id.
        View found = view.getId() == id ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = lastWithId(((ViewGroup) view).getChildAt(i), id);
            found = inner != null ? inner : found;
        }
        return found;
    }

    @Test
    public void watermarkTextAndPictureStickersAreSavedOverThePicture() throws Exception {
        PictureEditorActivity editor = Robolectric.buildActivity(PictureEditorActivity.class).setup().get();
        // Choosing watermark 0 must also close the watermark panel.
        Ui.tapItem(editor.findViewById(R.id.recycler_watermark), 0);
        settle();
        assertEquals(View.GONE, editor.findViewById(R.id.rl_watermark).getVisibility());

        editor.findViewById(R.id.qib_txt).performClick();
        settle();
        // Back with the text panel open must close only the panel, not the editor.
        editor.onBackPressed();
        settle();
        assertEquals(View.GONE, editor.findViewById(R.id.rl_txt).getVisibility());
        assertFalse(editor.isFinishing());

        editor.findViewById(R.id.qib_txt).performClick();
        // Confirming empty text shows 请输入文字 and leaves the panel visible.
        editor.findViewById(R.id.qib_txt_sure).performClick();
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请输入文字"));
        settle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rl_txt).getVisibility());

        ((EditText) editor.findViewById(R.id.et_content)).setText("你好你好");
        // Colour index 6 is 0xFF2196F3 in getTextColorList, the exact value the scan later counts
        // as text.
        Ui.tapItem(editor.findViewById(R.id.recycler_txt_color), 6);
        editor.findViewById(R.id.qib_txt_sure).performClick();
        settle();

        File picked = new File(editor.getCacheDir(), "picked.png");
        // A 40×40 bitmap of 0xFF00C853 is saved as PNG and returned as the picked picture, so that
        // colour marks the picture sticker in the output.
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF00C853);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.tv_add_picture).performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        lastWithId(editor.findViewById(R.id.topBar), R.id.topbar_right_btn).performClick();
        awaitFinish(editor);
        assertTrue(editor.isFinishing());
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());

        // Exactly one file must exist, the one written by this save.
        File[] saved = new File(App.getContext().getImgPath()).listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        assertNotNull(png);
        boolean picture = false, watermark = false, text = false, image = false;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                int pixel = png.getPixel(x, y);
                picture |= pixel == 0xFF9E9E9E;
                // The watermark is matched by a range, any strongly red pixel, rather than one
                // exact colour.
                watermark |= Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
                text |= pixel == 0xFF2196F3;
                image |= pixel == 0xFF00C853;
            }
        }
        // Each of the four sources must appear somewhere in the saved image.
        assertTrue(picture && watermark && text && image);
    }

    @Test
    public void savingTappedTwiceLeavesNoDialogOnScreen() throws Exception {
        PictureEditorActivity editor = Robolectric.buildActivity(PictureEditorActivity.class).setup().get();
        View save = lastWithId(editor.findViewById(R.id.topBar), R.id.topbar_right_btn);
        save.performClick();
        settle();
        // The second tap comes after the first save has started, and each tap shows its own
        // dialog.
        save.performClick();
        awaitFinish(editor);
        // The extra half second plus settle lets dismissals posted after the finish run before the
        // check.
        Thread.sleep(500);
        settle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}
