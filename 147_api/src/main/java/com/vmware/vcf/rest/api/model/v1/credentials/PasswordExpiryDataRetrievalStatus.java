/*
 * Lists expiry data retrieval status names as string constants. The private constructor throws
 * AssertionError, so even reflective instantiation fails.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class PasswordExpiryDataRetrievalStatus {

    public static final String SUCCEEDED = "SUCCEEDED";
    public static final String NO_DATA_AVAILABLE = "NO_DATA_AVAILABLE";
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * Joins SUCCEEDED and NO_DATA_AVAILABLE with a comma for use in schema examples.
     */
    public static final String ALL_CONSTANTS = SUCCEEDED + ", " + NO_DATA_AVAILABLE;

    private PasswordExpiryDataRetrievalStatus() {
        throw new AssertionError();
    }
}
