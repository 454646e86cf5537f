/*
 * Declares boolean switches, one for each item a method names, and a map of header entries, all
 * for an implementer to supply.
 */
package com.milavia.report.sdk;

import java.util.Map;

public interface AppLogPrivacyController  {
    boolean isMacEnable();

    boolean isIccIdEnable();

    boolean isImeiEnable();

    boolean isSerialNumberEnable();

    boolean isGaidEnable();

    boolean isOperatorInfoEnable();

    boolean isAutoTrackEnable();

    boolean isDeferredALinkEnable();


    public Map<String, Object> getHeaderInfo();
}
