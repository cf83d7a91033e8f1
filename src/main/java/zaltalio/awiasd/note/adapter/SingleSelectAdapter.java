/*
 * Base adapter that tracks one selected row and redraws the old and new rows when the selection
 * moves, while subclasses read selectedPosition in convert.
 */
package zaltalio.awiasd.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T,VH extends BaseViewHolder> extends BaseQuickAdapter<T,VH>{

    protected int selectedPosition=0;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false and redraws nothing when the position is already selected, and row 0 starts
     * selected.
     */
    public boolean selectPosition(int position){
        if (selectedPosition==position)
            return false;
        int oldPosition=selectedPosition;
        selectedPosition=position;

        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
