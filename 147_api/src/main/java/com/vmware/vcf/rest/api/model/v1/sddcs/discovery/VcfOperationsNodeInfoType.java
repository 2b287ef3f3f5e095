/*
 * Collects the accepted node type strings as constants in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

/**
 * Various supported type of {@link VcfOperationsNodeInfo} objects.
 */
public final class VcfOperationsNodeInfoType {
    public static final String MASTER = "master";
    public static final String REPLICA = "replica";
    public static final String DATA = "data";
    public static final String WITNESS = "witness";
    public static final String CLOUDPROXY = "cloudproxy";
    /**
     * Written by hand to match the five constants above, so a new type must be added in both
     * places.
     */
    public static final String ALLOWED_VALUES = "master, replica, data, witness, cloudproxy";

    /**
     * Private Constructor
     */
    private VcfOperationsNodeInfoType() {
        // Throws even when reached through reflection, so no instance is ever created.
        throw new AssertionError();
    }
}
