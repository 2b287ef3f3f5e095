package com.vmware.nsx;

/**
 * This interface provides a mechanism to retrieve the value of the
 * _VAPI_SERVICE_ID field.
 */
public interface NsServiceGroupsTypes {
    /**
     * The interface ID.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx.ns_service_groups";

}
