// Stand-in for EasyHttp (com.hjq.http), which no registry serves. Body encodings: form fields or a JSON object.
package com.hjq.http.model;

import com.hjq.http.config.IRequestBodyStrategy;

public enum RequestBodyType implements IRequestBodyStrategy {
    FORM,
    JSON
}
