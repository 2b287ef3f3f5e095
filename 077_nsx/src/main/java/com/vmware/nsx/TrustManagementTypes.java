package com.vmware.nsx;

/**
 * Holds the service identifier, kept equal to the interface identifier the stub passes to its base
 * class.
 */
public interface TrustManagementTypes {


    /**
     * Fully qualified interface name <code>com.vmware.nsx.trust_management</code>
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.trust_management";

}
