/*
 * Fixed set of three name contexts, with no fields or behaviour.
 */
package com.vmware.evo.sddc.inventory.model;

public enum NameContextEnum {
    STRETCH,
    COMPUTE_STRETCH_PRIMARY_AZ,
    NSXT
}
