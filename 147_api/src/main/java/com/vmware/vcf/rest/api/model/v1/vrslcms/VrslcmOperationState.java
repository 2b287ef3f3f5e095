/*
 * Holds the string values that VrslcmOperationStatus.operationState may take. They are constants
 * rather than an enum, so the field stays a plain String in JSON, and ALL_CONSTANTS feeds the
 * schema example text.
 */
package com.vmware.vcf.rest.api.model.v1.vrslcms;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "VrslcmOperationState", description = "Represents the status of the operation for VMware Aria Suite "
        + "Lifecycle in SDDC Manager")
@ApiConstant
public final class VrslcmOperationState {
    /**
     * Throws if called, so the class cannot be instantiated, even by reflection.
     */
    private VrslcmOperationState() {
        throw new AssertionError();
    }

    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String AVAILABLE = "AVAILABLE";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String ERROR = "ERROR";
    public static final String ALL_CONSTANTS = IN_PROGRESS + ", " + AVAILABLE + ", " + NOT_AVAILABLE + ", " + ERROR;

}
