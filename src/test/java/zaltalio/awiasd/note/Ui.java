/*
 * Finds views by what they show instead of by id, so tests read like a user's steps. texts and
 * find walk the tree depth first in child order, and skip any view that is not VISIBLE together
 * with its whole subtree. click and tapItem run the main looper after clicking, so queued work
 * such as fragment switches and dialogs has happened before the test looks. started and open work
 * on the intents that Robolectric records instead of launching.
 */
package zaltalio.awiasd.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Assert;
import org.robolectric.Robolectric;

/** Test helpers: the visible texts of a view tree, and a click on the view that shows a text. */
public class Ui {

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Blank TextViews are skipped so they add no empty entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // This text is added without the emptiness check used for TextView.
        if (view instanceof QMUIQQFaceView) {
            texts.add(((QMUIQQFaceView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static View find(View view, String text) {
        // The whole text must match exactly, so a label that only contains the text is not found.
        // contentEquals compares against any CharSequence, including styled text.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    public static <T extends View> T find(View view, Class<T> cls) {
        // The cast cannot fail because the predicate accepts only instances of cls, and a null
        // result passes through cast as null.
        return cls.cast(find(view, cls::isInstance));
    }

    /** The first visible view, depth first, that matches. */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A matching view is returned before its children are searched, so a matching parent hides
        // any matches below it.
        if (match.test(view)) {
            return view;
        }
        // The loop condition also covers views that are not groups, so the search stops at them.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // The message lists the visible texts, so a wrong or hidden label is easy to spot.
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        view.performClick();
        // idle() runs only what is due now on the main looper; tasks posted with a delay need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void tapItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null when that item is not laid out, which
        // would throw here. The list must be laid out with the position on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that `from` started last, which must be of class cls. */
    public static Intent started(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so a second call sees another one.
        // When nothing was started it returns null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that `from` started last, as the system would. */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        // The built activity is a new instance with no link to `from`, so a result set on it never
        // reaches the caller.
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The view of the launcher's tab fragment of class cls. */
    public static View tab(FragmentActivity launcher, Class<? extends Fragment> cls) {
        // The first fragment of that class wins. Its view is null if the fragment has not created
        // one yet.
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }
}
