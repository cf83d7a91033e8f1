package zaltalio.awiasd.note.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import xiao.jier.note.R;

import zaltalio.awiasd.note.entity.Tab2Model;

/**
 * Each row shows an image with note_default_icon as placeholder, the content text, and date and
 * time in the morth and day views.
 */
public class Tab2Adapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {
    public Tab2Adapter(List<Tab2Model> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab2Model item) {
        // 填充数据
        Glide
                .with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.note_default_icon)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.content, item.getContent());
        // The date goes into the morth view and the time into the day view.
        helper.setText(R.id.morth, item.getDate());
        helper.setText(R.id.day, item.getTime());
    }
}
