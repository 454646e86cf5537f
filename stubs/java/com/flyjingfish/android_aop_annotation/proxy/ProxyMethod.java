package com.flyjingfish.android_aop_annotation.proxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the AndroidAOP annotation (not served). It only marks the method; no weaving
 * plugin runs in this build.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ProxyMethod {
    Class<?> proxyClass();

    ProxyType type();
}
