/*
 * Known SKU kinds, each carrying a text label that contains() uses to test a raw string.
 */
package com.vmware.evo.sddc.lcm.model.sku;

public enum SkuType {
    VXRAIL("VXRAIL"),
    VSAN("VSAN"),
    VCF("VCF"),
    VVF("VVF");

    private final String text;

    /**
     * Compares case-sensitively; a null argument yields false, since String.equals(null) is false.
     */
    public static boolean contains(String s) {
        for (SkuType type : SkuType.values()) {
            if (type.text.equals(s))
                return true;
        }
        return false;
    }

    SkuType(final String s) {
        text = s;
    }
}
