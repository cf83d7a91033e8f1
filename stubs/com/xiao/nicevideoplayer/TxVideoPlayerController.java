/** Stand-in for NiceVideoPlayer's TxVideoPlayerController: a title; a tap asks for full screen. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.*;

public class TxVideoPlayerController extends FrameLayout {
    NiceVideoPlayer player;
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Here any tap enters full screen, unlike TxVideoPlayerController, where a tap shows or
        // hides its control bars.
        setOnClickListener(v -> { if (player != null) player.enterFullScreen(); });
    }

    public void setTitle(String text) { title.setText(text); }
}
