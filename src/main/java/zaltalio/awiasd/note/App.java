package zaltalio.awiasd.note;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.litepal.LitePal;

import zaltalio.awiasd.note.util.NetworkInitializer;

/**
 * Keeps itself for getContext() and starts the database and the network layer.
 */
public class App extends Application {
    /**
     * Set in onCreate, so this returns null until Application.onCreate has run.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the database and network layer start, so anything they run can already
        // reach getContext().
        context = this;
        LitePal.initialize(this);
        NetworkInitializer.init(this);
    }

    /**
     * Folder where the picture editor saves its pictures; created on first use.
     */
    public String getImgPath() {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "DIY");
        // The result of mkdirs is ignored; it returns false when the folder already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
