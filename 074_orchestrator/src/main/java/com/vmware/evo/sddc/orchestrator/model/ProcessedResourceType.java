package com.vmware.evo.sddc.orchestrator.model;

/**
 * Defines the valid resource types handled by the SDDC manager.
 * This is used for internal recipe tracking for recipes associated with a resource.
 */
public enum ProcessedResourceType {
    /**
     * Internal recipe tracking depends on these names, so renaming a constant may break lookups of
     * stored values.
     */
    VC,
    NSX_MANAGER,
    NSX_CONTROLLER,
    NSX_EDGE,
    PSC,
    VROPS,
    EVO,
    LI
}
