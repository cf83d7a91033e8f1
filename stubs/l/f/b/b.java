/** Stand-in for RxHttp's cache modes. */
package l.f.b;

public enum b {
    ONLY_NETWORK,
    READ_CACHE_FAILED_REQUEST_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
