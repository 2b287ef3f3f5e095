package com.vmware.vcf.rest.api.model.v1.sddcs;

/**
 * This Class is used to have constants(field which can be final) for different VCF Operations
 * Nodes specification.
 */
public final class VcfOperationsCloudProxyApplianceSize {

    public static final String SMALL = "small";
    public static final String STANDARD = "standard";

    /**
     * Kept as a literal, separate from SMALL and STANDARD, so the two must be changed together.
     */
    public static final String ALLOWED_VALUES = "small, standard";

    private VcfOperationsCloudProxyApplianceSize() {
        throw new AssertionError();
    }
}
