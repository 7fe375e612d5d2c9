// Stand-in for EasyHttp (com.hjq.http), which no registry serves. How request parameters are encoded in the body.
package com.hjq.http.config;

public interface IRequestBodyStrategy {
}
