/*
 * Tests the first-run consent flow of StartActivity and the launcher's tab switching, tapping by
 * visible text and checking which activity a screen asked for. The consent test relies on the
 * choice persisting across two StartActivity instances within one test. ShadowDialog.reset()
 * clears the remembered dialog, so a null latest dialog afterwards proves that the second start
 * showed none.
 */
package zaltalio.awiasd.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.LauncherActivity;
import zaltalio.awiasd.note.activty.StartActivity;
import zaltalio.awiasd.note.base.BaseFragment;
import zaltalio.awiasd.note.fragment.HomeFrament;
import zaltalio.awiasd.note.fragment.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentIsAskedOnceThenTheLauncherOpens() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.click(dialog.getWindow().getDecorView(), "同意");
        // Agreeing must start the launcher and also finish the consent screen.
        Ui.started(start, LauncherActivity.class);
        assertTrue(start.isFinishing());

        ShadowDialog.reset();
        // A fresh instance in the same test sees the stored agreement, so it must skip the dialog
        // and go straight to the launcher.
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Ui.started(second, LauncherActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Refusing ("不同意") must finish the screen without starting any activity.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(start.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void tabsShowTheirScreensAndKeepTheOthers() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Right after launch, the home tab is the fragment held in the container.
        Fragment home = launcher.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(home instanceof HomeFrament);
        Ui.click(launcher, "日记");
        // Visiting a second tab before settings checks that a switch hides every other tab, not
        // just the one shown last.
        Ui.click(launcher, "设置");
        // Only BaseFragment subclasses count as tabs; any other fragment the manager holds is
        // skipped.
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                assertEquals(fragment instanceof SettingFragment, fragment.isVisible());
            }
        }
        // Switching hides a tab rather than removing it, so the home fragment stays added and the
        // same instance becomes visible again.
        assertTrue(home.isAdded());
        Ui.click(launcher, "首页");
        assertTrue(home.isVisible());
    }
}
