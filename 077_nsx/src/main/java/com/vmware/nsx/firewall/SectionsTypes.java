package com.vmware.nsx.firewall;

/**
 * The service id of the "com.vmware.nsx.firewall.sections" service and the values of its enumerated parameters.
 */
public interface SectionsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.firewall.sections";
}
