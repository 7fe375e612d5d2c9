// Stand-in for EasyHttp's short-named (obfuscated) helpers in package i0 that RequestServer calls; no published
// build has them. Working replacement: the library defaults a server uses when it sets no cache of its own.
package i0;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

public final class CacheConfig {

    private CacheConfig() {
    }

    /** Default cache mode: follow the HTTP cache headers. */
    public static CacheMode cacheMode(IRequestServer server) {
        return CacheMode.DEFAULT;
    }

    /** Default cache time: a cached answer never expires by time. */
    public static long cacheTime(IRequestServer server) {
        return Long.MAX_VALUE;
    }
}
