/*
 * Keeps the network type names as plain string constants rather than an enum, plus one joined list
 * of all six; the class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

/**
 * Different type of networks supported in the system.
 */
public final class NetworkType {

    public static final String VSAN = "VSAN";

    public static final String VMOTION = "VMOTION";

    public static final String MANAGEMENT = "MANAGEMENT";

    public static final String VM_MANAGEMENT = "VM_MANAGEMENT";

    public static final String NFS = "NFS";

    public static final String FLEET_MANAGEMENT = "FLEET_MANAGEMENT";
    
    /**
     * Evaluates to "VSAN, VMOTION, MANAGEMENT, VM_MANAGEMENT, NFS, FLEET_MANAGEMENT"; a new type
     * must be appended here as well.
     */
    public static final String ALLOWED_VALUES =
            VSAN + ", " + VMOTION + ", " + MANAGEMENT + ", " + VM_MANAGEMENT + ", " + NFS + ", "
            + FLEET_MANAGEMENT;

    /**
     * Hides constructor from initialization
     */
    private NetworkType() {
        // Throwing also stops instantiation through reflection.
        throw new AssertionError();
    }
}
