/*
 * Lists font choices as single-select rows. Row 0 shows the system default font, and the other
 * rows preview a font loaded from an asset path. The selected row gets the highlighted background
 * with white text.
 */
package zaltalio.awiasd.note.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import xiao.jier.note.R;

public class TypefaceAdapter extends SingleSelectAdapter<String, BaseViewHolder> {

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String file) {
        TextView textView = helper.getView(R.id.tv_item);
        int idx = getItemPosition(file);
        if (idx == 0) {
            textView.setText("系统字体");
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            textView.setText("示例文字");
            // Each bind of a row other than the first starts a thread that reads the font asset
            // off the main thread.
            new Thread(() -> loadTypeface(file,textView)).start();
        }

        int color;
        if (idx == selectedPosition) {
            // 选中时为白色字体
            textView.setBackgroundResource(R.mipmap.ic_txt_style_c);
            color = Color.WHITE;
        } else {
            textView.setBackgroundResource(R.mipmap.ic_txt_style);
            color = Color.BLACK;
        }
        textView.setTextColor(color);
    }

    private void loadTypeface(String path, TextView view) {
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), path);
        // Views may only be touched on the main thread, so the loaded face goes to a Handler on
        // the main looper, which applies it when the empty message arrives.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                view.setTypeface(face);
            }
        }.sendEmptyMessage(0);
    }
}
