package com.vmware.nsx.serviceinsertion;

/**
 * Interface contains all the types used by the service.
 * <p>
 * This interface class should NOT be implemented by the users.
 */
public interface ServiceManagersTypes {
    /**
     * The identifier of the service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.serviceinsertion.service_managers";
}
