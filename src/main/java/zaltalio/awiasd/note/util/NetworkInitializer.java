/*
 * Sets up RxHttp once from the Application: a client with a file-backed cookie jar, ten-second
 * timeouts, debug logging, and a response cache of 100000 bytes.
 */
package zaltalio.awiasd.note.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

/**
 * 网络初始化
 */
public class NetworkInitializer {
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .build();

    /**
     * Both files live under getExternalCacheDir; if that returns null, new File(null, name)
     * resolves the name relative to the working directory.
     */
    public static void init(Application application) {
        //Cookie缓存文件
        File cookieCache = new File(application.getExternalCacheDir(), "RxHttpCookie");

        final OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieCache))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okClient);

        RxHttp.setDebug(true, true);

        //设置缓存
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Requests that differ only in a parameter named time map to the same cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
