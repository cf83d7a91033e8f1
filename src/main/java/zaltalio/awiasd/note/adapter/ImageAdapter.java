/*
 * Binds a list of image URLs to item_home rows, loading each one with Glide into the row's image
 * view.
 */
package zaltalio.awiasd.note.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import xiao.jier.note.R;

/**
 * Shows each URL in R.id.img, with the launcher icon as placeholder.
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data){
        super(R.layout.item_home,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String imgUrl) {
        // Glide is tied to the adapter's context, so the load follows that context's lifecycle,
        // and the placeholder stays until the URL finishes loading.
        Glide
                .with(getContext())
                .load(imgUrl)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));
    }
}
