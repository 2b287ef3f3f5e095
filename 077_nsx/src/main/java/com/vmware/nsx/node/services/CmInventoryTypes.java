package com.vmware.nsx.node.services;

/**
 * Must equal the interface identifier used in CmInventoryStub.
 */
public interface CmInventoryTypes {
    /**
     * VAPI service identifier of the service.
     */
    String _VAPI_SERVICE_ID = "com.vmware.nsx.node.services.cm_inventory";
}
