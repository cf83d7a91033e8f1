/** Stand-in for MagicShow's GL MagicBaseView (plain stand-in: a plain View). */
package com.zero.magicshow.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MagicBaseView extends View {
    public enum ScaleType { CENTER_INSIDE, CENTER_CROP, FIT_XY }

    private ScaleType scaleType = ScaleType.FIT_XY;

    public MagicBaseView(Context context) { super(context); }
    public MagicBaseView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setGLScaleType(ScaleType scaleType) { this.scaleType = scaleType; }

    public void captureFrame() {} // no GL frame to capture
}
