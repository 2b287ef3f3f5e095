package com.vmware.nsx.cluster;

/**
 * Constants for the api_virtual_ip service. force is a String parameter, so callers pass these
 * literal strings rather than a boolean.
 */
public interface ApiVirtualIpTypes {
    
    /**
     * Allowed value for <tt>force</tt> when invoking <tt>set_virtual_ip</tt>
     * operation.
     */
    public static final String SET_VIRTUAL_IP_FORCE_TRUE = "true";
    /**
     * Allowed value for <tt>force</tt> when invoking <tt>set_virtual_ip</tt>
     * operation.
     */
    public static final String SET_VIRTUAL_IP_FORCE_FALSE = "false";

    // The service id of the interface ApiVirtualIp.
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.cluster.api_virtual_ip";

}
