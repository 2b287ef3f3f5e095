package com.vmware.evo.sddc.orchestrator.model;

/**
 * Supported orchestrator execution types.
 */
public enum ExecutionType {
    /**
     * The only constant; ExecutionContext stores its type as a plain String, so other values are
     * possible there.
     */
    BRINGUP
}
