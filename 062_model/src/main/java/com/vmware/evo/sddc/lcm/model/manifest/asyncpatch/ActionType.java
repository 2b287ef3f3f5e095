package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

/**
 * What one action of an async patch input spec enables.
 */
public enum ActionType {
    /**
     * Reordering the constants changes their ordinals, which run from 0 to 3.
     */
    ENABLE_BOM_PATCH,
    ENABLE_SDDC_SERVICE_UPGRADE,
    ENABLE_SDDC_SERVICE_HOT_PATCH,
    ENABLE_BOM_INSTALL
}
