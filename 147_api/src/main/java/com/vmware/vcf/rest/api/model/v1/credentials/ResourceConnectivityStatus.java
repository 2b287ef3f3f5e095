/*
 * Names a resource's connectivity states as string constants, in a class whose constructor throws
 * AssertionError, so no instance can be created.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ResourceConnectivityStatus {
    public static final String ACTIVE = "ACTIVE";
    public static final String ERROR = "ERROR";
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * Yields "ACTIVE, ERROR, UNKNOWN", a constant expression that can be used in annotation
     * attributes.
     */
    public static final String ALL_CONSTANTS = ACTIVE + ", " + ERROR + ", " + UNKNOWN;

    private ResourceConnectivityStatus() {
        throw new AssertionError();
    }
}
