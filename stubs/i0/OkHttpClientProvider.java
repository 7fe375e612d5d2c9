// Stand-in for EasyHttp's short-named (obfuscated) helpers in package i0 that RequestServer calls; no published
// build has them. Working replacement: the OkHttp client (served okhttp3) shared by the requests of every server.
package i0;

import com.hjq.http.config.IRequestServer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider {

    private static volatile OkHttpClient client;

    private OkHttpClientProvider() {
    }

    public static OkHttpClient getOkHttpClient(IRequestServer server) {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (OkHttpClientProvider.class) {
                c = client;
                if (c == null) {
                    c = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                    client = c;
                }
            }
        }
        return c;
    }
}
