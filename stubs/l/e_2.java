/** Stand-in for RxHttp's global settings: keeps the cache settings. */
package l;

import java.io.File;
import java.util.*;
import l.f.b.b;
import okhttp3.Cache;

public class e_2 {
    private static Cache cache;
    private static b cacheMode = b.ONLY_NETWORK;
    private static List<String> ignoredCacheParams = Arrays.asList();

    public static void h(File cacheDir, long maxSize, b mode) { cache = new Cache(cacheDir, maxSize); cacheMode = mode; }
    public static void j(String... ignoredParams) { ignoredCacheParams = Arrays.asList(ignoredParams.clone()); }

    /** Read by l.f.i.p.m(). */
    public static Cache getCache() { return cache; }
}
