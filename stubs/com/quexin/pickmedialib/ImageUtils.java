/** Stand-in for pickmedialib's ImageUtils. */
package com.quexin.pickmedialib;

import android.content.Context;
import android.graphics.*;
import android.view.View;
import java.io.*;

public class ImageUtils {
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap mergeBitmap(Bitmap background, Bitmap foreground) {
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(out).drawBitmap(foreground, null, new Rect(0, 0, out.getWidth(), out.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Returns the file path, or null on failure. */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirPath) {
        File file = new File(dirPath, System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
