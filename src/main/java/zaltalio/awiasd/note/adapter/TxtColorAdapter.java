/*
 * Lists text colors as a single-select row of swatches.
 */
package zaltalio.awiasd.note.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import xiao.jier.note.R;

import zaltalio.awiasd.note.util.DataRepository;

public class TxtColorAdapter extends SingleSelectAdapter<Integer,BaseViewHolder> {


    public TxtColorAdapter() {
        super(R.layout.item_txt_color, DataRepository.getTextColorList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.qiv2_item,item);
        // Each item is a color int used as the swatch background, and the check view iv_item shows
        // only on the row at selectedPosition.
        helper.setVisible(R.id.iv_item,getItemPosition(item)==selectedPosition);
    }

}
