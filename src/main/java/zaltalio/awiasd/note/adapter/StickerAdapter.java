/*
 * Shows the sticker list from DataRepository as drawable resources, fetched once when the adapter
 * is built.
 */
package zaltalio.awiasd.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import xiao.jier.note.R;

import zaltalio.awiasd.note.util.DataRepository;
import zaltalio.awiasd.note.entity.DataModel;

public class StickerAdapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.item_sticker, DataRepository.getStickerList());
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // img1 holds a drawable resource id, not a URL, so it is set directly without Glide.
        helper.setImageResource(R.id.iv_item, item.img1);
    }
}
