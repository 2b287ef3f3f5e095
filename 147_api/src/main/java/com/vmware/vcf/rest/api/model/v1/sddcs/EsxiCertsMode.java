/*
 * String constants naming the ESXi certificate modes; the class is never instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

/**
 * Used for ESXI certificates management.
 */
public final class EsxiCertsMode {

    private EsxiCertsMode() {
        throw new AssertionError();
    }

    public static final String CUSTOM = "Custom";

    public static final String VMCA = "VMCA";

    /**
     * Evaluates to "Custom, VMCA", a compile-time constant usable in annotation attributes.
     */
    public static final String ALLOWED_VALUES = CUSTOM +
        ", " + VMCA;

}
