/*
 * Declares an empty final class with one no-op instance method.
 */
package com.telvotor.smartkeyboard.utils;

public final class Hook$$AndroidAopClass {
    public final void aopConfigMethodForReplace() {
    }
}
