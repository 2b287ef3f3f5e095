/*
 * Describes the state of one Aria Suite Lifecycle operation, as returned inside
 * VrslcmStatus.operations. All four fields are plain strings marked read-only in the schema.
 * Lombok generates getters, setters, a builder and both constructors, and Jackson leaves out any
 * null field, so errorCode and message disappear from the output when they are unset.
 */
package com.vmware.vcf.rest.api.model.v1.vrslcms;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "VrslcmOperationStatus", description = "This specification contains information "
        + "about the current status of certain (i.e. rollback, "
        + "deployment) operation for VMware Aria Suite Lifecycle")
@Since(1.0)
@JsonInclude(Include.NON_NULL)
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VrslcmOperationStatus {
    @Schema(description = "Unique name identifier of the supported VMware Aria Suite Lifecycle operation",
            requiredMode = RequiredMode.REQUIRED,
            accessMode = AccessMode.READ_ONLY)
    private String name;

    /**
     * Expected to hold one of the VrslcmOperationState constants. The schema example is built from
     * ALL_CONSTANTS, so a state added there also appears in the documentation. Nothing in this
     * class checks the value.
     */
    @Schema(description = "The status of the operation for VMware Aria Suite Lifecycle in SDDC Manager",
            example = "One among: " + VrslcmOperationState.ALL_CONSTANTS,
            requiredMode = RequiredMode.REQUIRED,
            accessMode = AccessMode.READ_ONLY)
    private String operationState;

    /**
     * Optional; when it is null, NON_NULL inclusion drops it from the JSON. The listed codes exist
     * only as example text, not as constants.
     */
    @Schema(description = "Code used to describe if operation is not available (in error state)",
            example = "One among: VRSLCM_NOT_DEPLOYED, VRSLCM_UPGRADE_FAILED, VRSLCM_FAILED, AVN_NOT_CREATED, "
                    + "NSXT_MANAGER_NOT_AVAILABLE, BUNDLE_DOWNLOAD",
            requiredMode = RequiredMode.NOT_REQUIRED,
            accessMode = AccessMode.READ_ONLY)
    private String errorCode;

    @Schema(description = "Message representing the outcome of the last VMware Aria Suite Lifecycle operation",
            type = "String",
            requiredMode = RequiredMode.NOT_REQUIRED,
            accessMode = AccessMode.READ_ONLY)
    private String message;

}
