package com.flyjingfish.android_aop_annotation.proxy;

/** Stand-in for the AndroidAOP annotation package (not served): kinds of proxied call. */
public enum ProxyType {
    METHOD, STATIC_METHOD
}
