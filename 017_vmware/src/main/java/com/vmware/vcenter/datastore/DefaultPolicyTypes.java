package com.vmware.vcenter.datastore;



/**
 * Constants and data types of the service {@code com.vmware.vcenter.datastore.default_policy}.
 */
public interface DefaultPolicyTypes {
    /**
     * Service id only; this service declares no data types of its own.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.vcenter.datastore.default_policy";
}
