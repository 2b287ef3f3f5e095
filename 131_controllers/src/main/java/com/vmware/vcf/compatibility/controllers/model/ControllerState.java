package com.vmware.vcf.compatibility.controllers.model;

/**
 * State of a compatibility controller: registered, or ready once its compatibility data is loaded.
 */
public enum ControllerState {
    /**
     * Declaration order follows the lifecycle; reordering the constants changes ordinal() and
     * compareTo.
     */
    REGISTERED,
    READY
}
