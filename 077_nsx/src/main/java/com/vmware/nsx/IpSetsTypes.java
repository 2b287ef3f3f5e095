package com.vmware.nsx;

/**
 * The service id of the "com.vmware.nsx.ip_sets" service and the values of its enumerated parameters.
 */
public interface IpSetsTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.ip_sets";
}
