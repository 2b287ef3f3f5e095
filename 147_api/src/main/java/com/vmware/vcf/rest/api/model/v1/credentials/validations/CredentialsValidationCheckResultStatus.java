/*
 * Holds the strings a validation check's result status may take.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.validations;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CredentialsValidationCheckResultStatus {

    public static final String SUCCEEDED = "SUCCEEDED";
    public static final String FAILED = "FAILED";

    /**
     * Joins the values with a comma and a space to give "SUCCEEDED, FAILED".
     */
    public static final String ALL_CONSTANTS = SUCCEEDED + ", " +
            FAILED;

    /**
     * Private so the class cannot be instantiated.
     */
    private CredentialsValidationCheckResultStatus() {

    }

}
