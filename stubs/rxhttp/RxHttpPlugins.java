/** Stand-in for RxHttp's global settings: keeps the cache settings. */
package rxhttp;

import java.io.File;
import java.util.*;
import rxhttp.wrapper.cahce.CacheMode;
import okhttp3.Cache;

public class RxHttpPlugins {
    private static Cache cache;
    /**
     * The mode is only stored here; nothing in this stub applies it, unlike RxHttp.
     */
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static List<String> ignoredCacheParams = Arrays.asList();

    public static void setCache(File cacheDir, long maxSize, CacheMode mode) { cache = new Cache(cacheDir, maxSize); cacheMode = mode; }
    public static void setExcludeCacheKeys(String... ignoredParams) { ignoredCacheParams = Arrays.asList(ignoredParams.clone()); }

    /** Read by RxHttp.init(). */
    public static Cache getCache() { return cache; }
}
