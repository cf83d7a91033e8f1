/** Stand-in for the picture-preview library's builder: starts PreviewActivity. */
package f.a.a;

import android.app.Activity;
import android.content.*;
import java.util.*;

public class a {
    private Context context;
    private int index;
    private List<String> paths = new ArrayList<>();
    private boolean flag1, flag2; // kept only

    public static a getInstance() { return new a(); }
    public a setContext(Context context) { this.context = context; return this; }
    public a setIndex(int index) { this.index = index; return this; }
    public a setImageList(List<String> paths) { this.paths = paths != null ? paths : new ArrayList<>(); return this; }
    public a I(boolean value) { flag1 = value; return this; }
    public a J(boolean value) { flag2 = value; return this; }

    public void start() {
        Intent intent = new Intent(context, PreviewActivity.class)
                .putStringArrayListExtra("paths", new ArrayList<>(paths)).putExtra("index", index);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
