/*
 * Robolectric tests that walk the app's screens as a user would. Ui.click taps the view showing a
 * given text and then runs the main looper. Robolectric only records an activity start instead of
 * launching it, so Ui.open builds that recorded activity through its whole lifecycle. Checks read
 * back what the shadows recorded: the URL a WebView last loaded, the latest dialog shown, or a
 * VideoView's playback state. Each test builds its own activities from scratch.
 */
package zaltalio.awiasd.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.VideoView;

import com.xiao.nicevideoplayer.TxVideoPlayerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import xiao.jier.note.R;

import zaltalio.awiasd.note.activty.FeedbackActivity;
import zaltalio.awiasd.note.activty.LauncherActivity;
import zaltalio.awiasd.note.activty.PrivacyActivity;
import zaltalio.awiasd.note.activty.SimplePlayer;
import zaltalio.awiasd.note.entity.VideoModel;

/** The settings tab with its pages and feedback, the purchase notice, and the video player. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void settingsOpenThePagesAndFeedback() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the tabs exist
        // before the first click.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Ui.click(launcher, "设置");
        // Each pair is the text tapped on the settings tab and the asset that the opened page must
        // load. The same text must also appear among the page's visible texts.
        String[][] pages = {{"隐私政策", "privacy_policy.html"}, {"用户协议", "user_agreement.html"}};
        for (String[] page : pages) {
            // The settings tab stays on the launcher, so every tap is made there.
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own tap started.
            Ui.click(launcher, page[0]);
            PrivacyActivity privacy = Ui.open(launcher, PrivacyActivity.class);
            assertTrue(Ui.texts(privacy.getWindow().getDecorView()).contains(page[0]));
            assertEquals("file:///android_asset/" + page[1],
                    shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        }

        Ui.click(launcher, "意见反馈");
        FeedbackActivity feedback = Ui.open(launcher, FeedbackActivity.class);
        // Submitting with the content field still empty must show a prompt dialog.
        Ui.click(feedback, "提交");
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请输入反馈内容"));
        // The empty submit must leave the screen open.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("很好用");
        // The clock moves on one second so that tasks posted with a delay by the first submit run
        // before the second submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.click(feedback, "提交");
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("感谢您的反馈"));
        // Finishing is checked only after another second of looper time, which lets delayed work
        // posted by the successful submit run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void purchaseNoticeShowsVipPageWithTheNames() throws Exception {
        // Extra type 2 makes PrivacyActivity, the same screen that shows the settings pages, open
        // the purchase notice.
        PrivacyActivity vip = Robolectric.buildActivity(PrivacyActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        assertTrue(Ui.texts(vip.getWindow().getDecorView()).contains("购买须知"));
        assertEquals("file:///android_asset/vip.html", shadowOf((WebView) vip.findViewById(R.id.webView)).getLastLoadedUrl());
        // The asset is read directly to check that it defines both JavaScript functions by name,
        // because Robolectric's WebView runs no script.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("vip.html")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file would throw NoSuchElementException.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(html.contains("function setCompany(") && html.contains("function textModify("));
        }
    }

    @Test
    public void playerPlaysTheGivenVideoAndReleasesIt() {
        // The first built-in video supplies both extras. Its rawId must reach the VideoView
        // unchanged, compared with the URI string that the VideoView received.
        VideoModel video = VideoModel.getVideos().get(0);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent().putExtra("title", video.name).putExtra("rawId", video.rawId)).setup();
        SimplePlayer player = controller.get();
        assertTrue(Ui.texts(player.findViewById(R.id.topbar)).contains(video.name));
        VideoView videoView = Ui.find(player.findViewById(R.id.video_player), VideoView.class);
        assertEquals(video.rawId, shadowOf(videoView).getVideoURIString());
        // START means the last playback call made on the VideoView was start().
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());

        // Tapping the controller enters full screen. The first back press then only leaves full
        // screen and the activity stays open; the second press finishes it.
        Ui.find(player.findViewById(R.id.video_player), TxVideoPlayerController.class).performClick();
        player.onBackPressed();
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Finishing alone does not run onDestroy, so the controller destroys the activity. That
        // must release the player, which stops the VideoView.
        controller.destroy();
        assertEquals(ShadowVideoView.STOP, shadowOf(videoView).getCurrentVideoState());
    }
}
