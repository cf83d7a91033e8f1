/*
 * Renders DataModel items with one of two layouts chosen by item type, and binds only the image in
 * each.
 */
package zaltalio.awiasd.note.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import xiao.jier.note.R;

import zaltalio.awiasd.note.entity.DataModel;

public class MultiTabAdapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {


    public MultiTabAdapter(List<DataModel> data) {
        super(data);
        // Type 1 maps to item_tab2_one and type 2 to item_tab2_two, so both layouts need an
        // R.id.img view because convert binds it whatever the type.
        addItemType(1, R.layout.item_tab2_one);
        addItemType(2, R.layout.item_tab2_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide
                .with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));
    }
}
