package zaltalio.awiasd.note.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that snaps an item to the centre and shows the centred item larger than its
 * neighbours.
 */
public class RecyclerCoverFlow extends RecyclerView {

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // After a fling, the snap helper settles the nearest item at the centre.
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Scaling after layout too means items are sized before any scroll; the gallery test
        // checks this on the first child.
        scaleChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scaleChildren();
    }

    /**
     * Full size at the centre, down to 70% at the edges.
     */
    private void scaleChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            // For example, with a width of 1000 the centre is 500. A child centred at 250 gets 1 -
            // 0.3 * 0.5 = 0.85. At the edge or beyond, min clamps the ratio to 1, giving 0.7.
            float scale = 1f - 0.3f * Math.min(1f, distance / center);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
