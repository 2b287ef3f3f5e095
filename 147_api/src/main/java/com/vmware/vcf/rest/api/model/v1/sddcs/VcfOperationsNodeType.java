package com.vmware.vcf.rest.api.model.v1.sddcs;

public final class VcfOperationsNodeType {
    public static final String MASTER = "master";
    public static final String REPLICA = "replica";
    public static final String DATA = "data";

    // This is a utility class, default constructor needs to be disabled
    private VcfOperationsNodeType() {
        throw new AssertionError();
    }

    /**
     * This compile-time constant, "master, replica, data", can be used inside annotation strings.
     */
    public static final String ALLOWED_VALUES = MASTER + ", " + REPLICA + ", " + DATA;
}
