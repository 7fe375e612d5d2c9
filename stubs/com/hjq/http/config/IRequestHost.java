// Stand-in for EasyHttp (com.hjq.http), which no registry serves. Host a request goes to.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestHost {
    @NonNull
    String getHost();
}
