/** Stand-in for RxHttp's entry class: keeps the OkHttpClient and the log flags. */
package rxhttp.wrapper.param;

import rxhttp.RxHttpPlugins;
import okhttp3.OkHttpClient;

public class RxHttp {
    private static OkHttpClient client;
    private static boolean debug, segmentPrint;

    public static void init(OkHttpClient c) { client = RxHttpPlugins.getCache() != null ? c.newBuilder().cache(RxHttpPlugins.getCache()).build() : c; }
    /**
     * Only stores the flags, while RxHttp logs requests when debug is on.
     */
    public static void setDebug(boolean debugLog, boolean segmentPrintLog) { debug = debugLog; segmentPrint = segmentPrintLog; }
}
