package com.vmware.evo.sddc.inventory.model;

/**
 * How an object came into the inventory: created by the platform or imported.
 */
public enum OriginType {
    /**
     * The constant names are the values: renaming one changes the results of name() and valueOf.
     */
    CLASSIC,
    IMPORTED
}
