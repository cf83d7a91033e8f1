package zaltalio.awiasd.note.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.b.b;
import l.f.i.p;

import okhttp3.OkHttpClient;

/**
 * 网络初始化
 */
public class NetworkInitializer {
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .build();

    public static void init(Application application) {
        //Cookie缓存文件
        File cookieCache = new File(application.getExternalCacheDir(), "RxHttpCookie");

        final OkHttpClient okClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieCache))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        p.m(okClient);

        p.p(true, true);

        //设置缓存
        l.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        l.e_2.j("time");
    }

}
