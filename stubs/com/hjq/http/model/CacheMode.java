// Stand-in for EasyHttp (com.hjq.http), which no registry serves. Cache modes of a request.
package com.hjq.http.model;

public enum CacheMode {
    /** Follows the HTTP cache headers. */
    DEFAULT,
    USE_CACHE_ONLY,
    USE_CACHE_FIRST,
    USE_CACHE_AFTER_FAILURE
}
