/*
 * Fills item_more rows from DataModel items and picks the image source by item type.
 */
package zaltalio.awiasd.note.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import xiao.jier.note.R;

import zaltalio.awiasd.note.entity.DataModel;

public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public MoreAdapter(List<DataModel> data) {
        super(R.layout.item_more, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // Type 3 items carry a drawable resource id in img1 and set it directly, while every other
        // type treats img as a path that Glide loads.
        if (item.type == 3) {
            helper.setImageResource(R.id.img, item.img1);
        } else {
            Glide
                    .with(getContext())
                    .load(item.img)
                    .placeholder(R.mipmap.ic_launcher)
                    .into((ImageView) helper.findView(R.id.img));
        }
    }
}
