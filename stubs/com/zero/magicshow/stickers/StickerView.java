/** Stand-in for MagicShow's StickerView: draws draggable Drawable stickers. */
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.*;
import java.util.*;

public class StickerView extends View {
    private final List<Drawable> stickers = new ArrayList<>();
    private final List<RectF> bounds = new ArrayList<>(); // null until placed
    private boolean locked;
    private RectF dragged;
    private float lastX, lastY;

    public StickerView(Context context) { super(context); }
    public StickerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLocked(boolean locked) { this.locked = locked; dragged = null; }

    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        onDraw(new Canvas(bitmap));
        return bitmap;
    }

    void add(Drawable drawable) { stickers.add(drawable); bounds.add(null); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (locked) return super.onTouchEvent(e);
        if (action == MotionEvent.ACTION_DOWN) {
            dragged = null;
            for (RectF r : bounds) if (r != null && r.contains(e.getX(), e.getY())) dragged = r; // topmost wins
        } else if (action == MotionEvent.ACTION_MOVE && dragged != null) {
            dragged.offset(e.getX() - lastX, e.getY() - lastY);
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        boolean handled = dragged != null;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragged = null;
        return handled || super.onTouchEvent(e);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float vw = getWidth(), vh = getHeight();
        for (int i = 0; i < stickers.size(); i++) {
            Drawable d = stickers.get(i);
            RectF r = bounds.get(i);
            if (r == null && vw > 0 && vh > 0) { // centre it, scaled down to fit
                float w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : vw;
                float h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : vh;
                float s = Math.min(1f, Math.min(vw / w, vh / h));
                bounds.set(i, r = new RectF((vw - w * s) / 2, (vh - h * s) / 2, (vw + w * s) / 2, (vh + h * s) / 2));
            }
            if (r == null) continue;
            d.setBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
            d.draw(canvas);
        }
    }
}
