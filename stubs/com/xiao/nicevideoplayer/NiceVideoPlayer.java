/** Stand-in for NiceVideoPlayer (plain stand-in): hands playback to Android's VideoView. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.*;
import java.util.Map;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class NiceVideoPlayer extends FrameLayout {
    /** Plays through Android's own MediaPlayer. */
    public static final int TYPE_NATIVE = 222;
    private final VideoView videoView;
    private String url;
    private Map<String, String> headers;
    private int playerType;
    private boolean fullScreen;
    private int normalWidth, normalHeight;

    public NiceVideoPlayer(Context context) { this(context, null); }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(videoView = new VideoView(context), new LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    /**
     * The type is stored but never read; NiceVideoPlayer uses it to choose between MediaPlayer and
     * IjkPlayer.
     */
    public void setPlayerType(int playerType) { this.playerType = playerType; }
    public void setUp(String url, Map<String, String> headers) { this.url = url; this.headers = headers; }

    public void setController(TxVideoPlayerController c) {
        c.player = this;
        addView(c, new LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    public void start() {
        if (url == null) return;
        if (headers != null && !headers.isEmpty()) videoView.setVideoURI(Uri.parse(url), headers);
        else videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        NiceVideoPlayerManager.instance().setCurrent(this);
    }

    /** Back goes to the player first while it is in full screen. */
    public boolean isFullScreen() { return fullScreen; }

    public void exitFullScreen() { resize(false, normalWidth, normalHeight); }

    /**
     * This stub only resizes; NiceVideoPlayer also turns the screen to landscape and moves into
     * the content view.
     */
    public void enterFullScreen() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (!fullScreen && lp != null) { normalWidth = lp.width; normalHeight = lp.height; }
        resize(true, MATCH_PARENT, MATCH_PARENT);
    }

    private void resize(boolean full, int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (fullScreen == full) return;
        fullScreen = full;
        if (lp != null) { lp.width = width; lp.height = height; setLayoutParams(lp); }
    }

    void release() { videoView.stopPlayback(); }
}
