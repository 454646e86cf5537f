/*
 * Maps platform numbers to payment platform singletons, with 0 for the default platform and 1 for
 * Alipay, in a mutable map shared through a static field.
 */
package com.tools.pay;

import com.tools.pay.platform.IPlatform;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PlatformRegistry {
    public static final PlatformRegistry instance = new PlatformRegistry();

    public static final Map<Integer, IPlatform> platforms = MapsKt.mutableMapOf(TuplesKt.to(0, DefaultPlatform.INSTANCE),
                                                                                TuplesKt.to(1, AlipayPlatform.INSTANCE));

}
