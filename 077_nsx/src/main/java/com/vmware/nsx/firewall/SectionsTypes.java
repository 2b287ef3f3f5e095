package com.vmware.nsx.firewall;

/**
 * The service id of a service of the network manager API and the values of its enumerated
 * parameters.
 */
public interface SectionsTypes {

    /**
     * Service identifier. Its last segment names the sections service of this package.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.firewall.sections";
}
