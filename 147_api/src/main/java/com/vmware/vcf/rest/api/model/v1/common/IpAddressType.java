/*
 * String constants naming the categories an IpAddress type may hold; its private constructor
 * throws, so it cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.common;

@ApiConstant
public final class IpAddressType {

    public static final String MANAGEMENT = "MANAGEMENT";
    public static final String VSAN = "VSAN";
    public static final String VMOTION = "VMOTION";
    public static final String NFS = "NFS";
    public static final String VSAN_EXTERNAL = "VSAN_EXTERNAL";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Joins five constants for documentation text; UNKNOWN is not included.
     */
    public static final String ALL_CONSTANTS = MANAGEMENT + ", " + VSAN + ", " + VMOTION + ", " + NFS + ", " + VSAN_EXTERNAL;

    private IpAddressType() {
        throw new AssertionError();
    }
}
