package com.vmware.evo.sddc.inventory.model;

/**
 * Life-cycle status of an inventory entity.
 */
public enum Status {
    /**
     * Declaration order fixes ordinal() and compareTo, so reordering the constants changes both.
     */
    ACTIVE,
    ACTIVATING,
    UPGRADING,
    DISABLED,
    ERROR,
    SKIPPED,
    DEACTIVATING,
    EXPANDING,
    SHRINKING,
    CREATING
}
