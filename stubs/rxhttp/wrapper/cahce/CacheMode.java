/** Stand-in for RxHttp's cache modes (RxHttp itself spells this package "cahce"). */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK,
    READ_CACHE_FAILED_REQUEST_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
