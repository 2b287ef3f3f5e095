package com.vmware.nsx.vpn.l2vpn;

/**
 * The Types interface for the <tag>com.vmware.nsx.vpn.l2vpn.services</tag>
 * interface. This Types interface contains common data structures which are
 * shared across the different operations on services.
 */
public interface ServicesTypes {
    /**
     * The service identifier string for the services interface.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.vpn.l2vpn.services";

}
