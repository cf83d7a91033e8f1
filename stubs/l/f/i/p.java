/** Stand-in for RxHttp's entry class: keeps the OkHttpClient and the log flags. */
package l.f.i;

import l.e_2;
import okhttp3.OkHttpClient;

public class p {
    private static OkHttpClient client;
    private static boolean debug, segmentPrint;

    public static void m(OkHttpClient c) { client = e_2.getCache() != null ? c.newBuilder().cache(e_2.getCache()).build() : c; }
    public static void p(boolean debugLog, boolean segmentPrintLog) { debug = debugLog; segmentPrint = segmentPrintLog; }
}
