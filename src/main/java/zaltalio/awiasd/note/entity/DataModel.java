/*
 * Stores one image entry that LitePal can persist and a multi-type list adapter can render, with
 * getItemType returning type to pick the item layout.
 */
package zaltalio.awiasd.note.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements MultiItemEntity {
    public String img;
    public Integer img1;
    public String title;
    public int type;
    public long id;

    /**
     * The String form fills img and leaves img1 null; the Integer form below does the reverse.
     */
    public DataModel(String img, int type) {
        this.img = img;
        this.type = type;
    }

    public DataModel(Integer img, int type) {
        this.img1 = img;
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }
}
