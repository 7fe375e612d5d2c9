package com.talrera.compose.bean;

/**
 * Posted when the Alipay H5 page returns (request code 9988); the page's result is then queried.
 */
public class AliPayH5Resp {
}
