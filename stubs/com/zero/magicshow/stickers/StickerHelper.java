/** Stand-in for MagicShow's StickerHelper: adds image, text and drawable stickers. */
package com.zero.magicshow.stickers;

import android.graphics.*;
import android.graphics.drawable.*;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;

public class StickerHelper {
    public static void addImageSticker(StickerView view, int drawableResId) {
        Drawable d = ContextCompat.getDrawable(view.getContext(), drawableResId);
        if (d != null) addDrawableSticker(view, d);
    }

    /** The text is rendered once into a bitmap sized by the paint's measurements. */
    public static void addTextSticker(StickerView view, String text, int color, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, view.getResources().getDisplayMetrics()));
        String s = text == null ? "" : text;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(s))),
                (int) Math.ceil(paint.descent() - paint.ascent()), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(s, 0, -paint.ascent(), paint);
        addDrawableSticker(view, new BitmapDrawable(view.getResources(), bitmap));
    }

    public static void addDrawableSticker(StickerView view, Drawable drawable) {
        view.add(drawable);
        view.invalidate();
    }
}
