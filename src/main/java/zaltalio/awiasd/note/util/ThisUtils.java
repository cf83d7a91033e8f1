package zaltalio.awiasd.note.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import xiao.jier.note.R;

public class ThisUtils {

    /**
     * The watermark stickers; the editor and the material library find an item by its index here.
     */
    public static int[] getSticker() {
        // A fresh array on each call. Its order defines the sticker indexes used by getStickerList
        // and the editor's pos.
        return new int[]{R.mipmap.sticker1, R.mipmap.sticker2, R.mipmap.sticker3, R.mipmap.sticker4};
    }

    /**
     * The picked picture (a content:// or file:// uri) as a drawable, or null if it can't be read.
     */
    public static Drawable loadDrawable(String path, Context context) {
        // try-with-resources closes the stream. A missing file raises FileNotFoundException, an
        // IOException, so it yields null.
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
            return Drawable.createFromStream(in, path);
        } catch (IOException e) {
            return null;
        }
    }
}
