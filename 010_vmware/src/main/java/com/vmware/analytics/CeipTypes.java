package com.vmware.analytics;

/**
 * Type definition for service in the 'com.vmware.analytics' package.
 */
public interface CeipTypes {
    /**
     * Unique identifier for the service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.analytics.ceip";
}
