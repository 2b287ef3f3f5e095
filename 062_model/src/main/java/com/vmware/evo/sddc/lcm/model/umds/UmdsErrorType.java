package com.vmware.evo.sddc.lcm.model.umds;

/**
 * Represents the type of UMDS SyncError.
 *
 */
public enum UmdsErrorType {
    /**
     * Constant names are part of the contract, so renaming or reordering them changes serialized
     * values and ordinal comparisons.
     */
    INFO,
    WARNING,
    ERROR,
}
