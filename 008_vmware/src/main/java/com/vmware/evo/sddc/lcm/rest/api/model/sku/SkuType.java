/*
 * Defines the single SKU type VSAN and a case-sensitive name membership check.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.sku;

public enum SkuType {
    VSAN;

    public static boolean contains(final String value) {
        for (SkuType c : SkuType.values()) {
            if (c.name().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
