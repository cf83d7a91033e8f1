/*
 * A manual test that relies on the manifest rather than on class names. The launcher intent
 * decides the first activity, and the intent that activity records after consent decides the
 * second. Native graphics mode lets draw() put the real rendered views into the bitmap. Without
 * it, Robolectric's legacy canvas would not hold the drawn content.
 */
package zaltalio.awiasd.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would: the manifest's launcher activity, agrees to the consent
 * dialog, then prints the texts on the screen it reaches and writes target/screenshots/app-start.png.
 * Not part of `mvn test`; run with
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity declares MAIN with LAUNCHER, and
        // the next line would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // buildActivity needs a Class, so the component is loaded by name. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("StartApp: started " + cls.getName());
        // This assumes the first screen showed a dialog at once. Otherwise getLatestDialog returns
        // null and this line throws.
        System.out.println("StartApp: dialog: " + Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // Robolectric records the intent instead of launching it, so the next screen is built by
        // hand. A null here means agreeing started nothing.
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("StartApp: reached " + screen.getClass().getName());

        View decor = screen.getWindow().getDecorView();
        // The window has no real size in a test, so it is measured and laid out at a fixed 720 by
        // 1280 before drawing. The bitmap uses the same size, so every pixel is covered.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        System.out.println("StartApp: texts: " + Ui.texts(decor));
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/app-start.png");
        // mkdirs returns false when the folder already exists, which is harmless. If the folder
        // could not be made, the stream below fails.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: screenshot " + png.getAbsolutePath());
    }
}
