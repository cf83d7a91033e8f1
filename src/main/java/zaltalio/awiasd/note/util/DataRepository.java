/*
 * Builds every fixed list from one helper. images(first, count) produces asset paths by index
 * arithmetic, and models wraps those paths as DataModel items of one item type. Each public getter
 * is a fixed (first, count) pair, so the lists overlap in content but start at different pictures.
 * Each call returns a newly built list. Sticker models come from ThisUtils.getSticker rather than
 * assets, and getMaterials returns exactly that list.
 */
package zaltalio.awiasd.note.util;

import android.graphics.Color;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import zaltalio.awiasd.note.entity.DataModel;

/**
 * The app's fixed galleries. The pictures are shipped in assets/img and reused in turn.
 */
public class DataRepository {
    /**
     * The modulus of the ring, so paths run from 1.png to 6.png.
     */
    private static final int PICTURES = 6;

    private static List<String> images(int first, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Example: images(2, 12) gives 3.png to 6.png, then wraps to 1.png and ends at 2.png,
            // so each picture appears twice.
            list.add("file:///android_asset/img/" + ((first + i) % PICTURES + 1) + ".png");
        }
        return list;
    }

    private static List<DataModel> models(List<String> images, int type) {
        List<DataModel> list = new ArrayList<>();
        for (String image : images) {
            list.add(new DataModel(image, type));
        }
        return list;
    }

    public static List<String> getHomeTopImages() {
        return images(0, 8);
    }

    public static List<String> getHomeGridImages() {
        return images(2, 12);
    }

    public static List<String> getFeaturedEmojis() {
        return images(1, 10);
    }

    public static List<String> getEmojiSetOne() {
        return images(3, 8);
    }

    public static List<String> getEmojiSetTwo() {
        return images(4, 8);
    }

    public static List<String> getEmojiSetThree() {
        return images(5, 8);
    }

    /** Cover flow cards, item type 1. */
    public static List<DataModel> getCoverFlowModels() {
        return models(images(0, 9), 1);
    }

    /** Grid cards, item type 2. */
    public static List<DataModel> getGridModels() {
        return models(images(3, 12), 2);
    }

    public static List<DataModel> getDiyModels() {
        return models(images(1, 8), 2);
    }

    public static List<DataModel> getMoreDiyModels() {
        return models(images(4, 8), 2);
    }

    /**
     * The stickers of ThisUtils.getSticker() as type-3 models, in the same order.
     */
    public static List<DataModel> getStickerList() {
        List<DataModel> list = new ArrayList<>();
        // Index i in this list is sticker i, which lets a material tap pass its position straight
        // to the editor.
        for (int sticker : ThisUtils.getSticker()) {
            list.add(new DataModel(sticker, 3));
        }
        return list;
    }

    /** The material library: the sticker list, so a tap's index matches getSticker(). */
    public static List<DataModel> getMaterials() {
        return getStickerList();
    }

    public static List<Integer> getTextColorList() {
        // The order fixes each colour's index, so index 6 is 0xFF2196F3, the one EditorTest picks.
        return Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW,
                0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0);
    }

    /**
     * Formats as "date/time", e.g. "2024-01-05/09:30".
     */
    public static String formatDate(Date date) {
        // A new formatter per call means no SimpleDateFormat instance is shared. The slash lets
        // callers split the date and the time apart.
        return new SimpleDateFormat("yyyy-MM-dd/HH:mm", Locale.getDefault()).format(date);
    }
}
