package com.talrera.bean;

import java.io.Serializable;

/**
 * Reply of the IPv6 probe (service/ip/ipv6): whether the client reached the server over IPv6, and
 * the address seen.
 */
public class IPV6Info implements Serializable {

    public boolean ipv6;
    public String ip;
}
