/** Stand-in for QMUI arch's fragment base (not served on Maven Central): N() builds the view, Y() runs after. */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.*;
import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {
    protected abstract View N();

    protected void Y(View rootView) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return N(); }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        Y(view);
    }
}
