/*
 * Reports the outcome of remediating one cluster: its ID, a state, and, when set, an error code
 * and error text; Lombok adds public accessors to the package-private fields.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.vcf.rest.annotations.validators.Uuid;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Represents the cluster remediation query response.
 */
@Getter
@Setter
@SuperBuilder
@AllArgsConstructor
@Schema(description = "Represents the cluster remediation query response.", name = "ClusterRemediateResponse")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClusterRemediateResponse {

    /**
     * Remediation state.
     */
    public enum RemediationState {
        /**
         * Remediation ended without success; errorCode and errorResponse are the fields that can
         * carry the reason.
         */
        FAILED,
        IN_PROGRESS,
        COMPLETED,
    }

    /**
     * Must be non-blank and pass the UUID check when the object is bean-validated.
     */
    @NotBlank(message = "Cluster id cannot be blank")
    @Uuid(message = "Invalid UUID}")
    String id;
    RemediationState status;
    ErrorCode errorCode;
    String errorResponse;

}
