// Stand-in for EasyHttp (com.hjq.http), which no registry serves. Path of a request.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {
    @NonNull
    String getApi();
}
