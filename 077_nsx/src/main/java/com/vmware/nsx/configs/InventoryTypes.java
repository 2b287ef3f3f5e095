package com.vmware.nsx.configs;

/**
 * <p>Inventory information</p>
 * Get the inventory information.
 */
public interface InventoryTypes {
    /**
     * Same service name the stub passes as its interface identifier.
     */
    static final String _VAPI_SERVICE_ID = "com.vmware.nsx.configs.inventory";
}
