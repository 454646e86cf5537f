/*
 * A volatile static flag, so every thread sees its latest value without locking.
 */
package com.milavia.report.sdk;

/**
 * Whether AppStatusActivity is on screen.
 */
public class AppStatusFlag {
    public static volatile boolean showing;
}
