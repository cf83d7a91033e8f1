/** Stand-in for the picture-preview library's viewer: shows paths[index]; a tap closes it. */
package f.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import java.util.List;

public class PreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        List<String> paths = getIntent().getStringArrayListExtra("paths");
        int index = getIntent().getIntExtra("index", 0);
        if (paths != null && index >= 0 && index < paths.size()) Glide.with(this).load(paths.get(index)).into(image);
    }
}
