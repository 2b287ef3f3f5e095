package com.vmware.nsx;

/**
 * Holds the identifier of the md_proxies service.
 */
public interface MdProxiesTypes {
    /**
     * Every md_proxies method identifier is built from this id.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.md_proxies";
}
