/*
 * Holds the resource pool type strings as constants, and converts a type into the short form used
 * when building pool names.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Arrays;
import java.util.List;

@Schema(description = "Resource Pool Type", name = "ResourcePoolType")
@ApiConstant
public class ResourcePoolType {
    public static final String MANAGEMENT = "management";
    public static final String COMPUTE = "compute";
    public static final String NETWORK = "network";

    public static final String ALL_CONSTANTS = "management, compute, network";
    public static final List<String> ALL_TYPES = Arrays.asList(MANAGEMENT, COMPUTE, NETWORK);

    /**
     * The constructor throws, so the class cannot be instantiated, even through reflection.
     */
    private ResourcePoolType() {
        throw new AssertionError();
    }

    /**
     * Maps "management" to "mgmt" and returns "network" and "compute" unchanged. Any other input
     * gives null, including null, uppercase "MANAGEMENT" or the empty string, because the method
     * compares with exact, case-sensitive equals calls made on the constants.
     */
    public static String getTypeForNameObject(String type) {
        String result = null;
        if (MANAGEMENT.equals(type)) {
            result = "mgmt";
        } else if (NETWORK.equals(type)) {
            result = NETWORK;
        } else if (COMPUTE.equals(type)) {
            result = COMPUTE;
        }
        return result;
    }
}
