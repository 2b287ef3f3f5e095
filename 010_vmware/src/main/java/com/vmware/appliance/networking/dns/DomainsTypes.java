package com.vmware.appliance.networking.dns;



/**
 * Constants and data types of the service {@code com.vmware.appliance.networking.dns.domains}.
 */
public interface DomainsTypes {
    /**
     * Name of the service these types belong to.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.appliance.networking.dns.domains";
}
