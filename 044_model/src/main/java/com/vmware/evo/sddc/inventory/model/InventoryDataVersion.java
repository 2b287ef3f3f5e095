/*
 * Defines the known inventory data format versions as boxed Double constants and reports which one
 * is current.
 */
package com.vmware.evo.sddc.inventory.model;

/**
 * Represents constants for inventory data versions.
 */
public class InventoryDataVersion {
    public static final Double VERSION_1_0 = 1.0;
    public static final Double VERSION_2_0 = 2.0;
    public static final Double VERSION_3_0 = 3.0;
    public static final Double VERSION_4_0 = 4.0;
    public static final Double VERSION_5_0 = 5.0;
    /**
     * This is the same object as VERSION_5_0, so compare versions with equals rather than ==.
     */
    public static final Double CURRENT_VERSION = VERSION_5_0;

    public static Double getCurrentVersion() {
        return CURRENT_VERSION;
    }
}
