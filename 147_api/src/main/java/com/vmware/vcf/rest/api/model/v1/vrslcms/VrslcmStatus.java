/*
 * Reports the top-level status of the Aria Suite Lifecycle deployment: an overall state string
 * plus a list of per-operation VrslcmOperationStatus entries. Lombok supplies accessors, a builder
 * and constructors. Jackson skips null fields, so a status built without operations serialises
 * with only state.
 */
package com.vmware.vcf.rest.api.model.v1.vrslcms;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "VrslcmStatus", description = "This specification contains information about "
        + "the current status of VMware Aria Suite Lifecycle deployment")
@Since(1.0)
@JsonInclude(Include.NON_NULL)
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VrslcmStatus {

    /**
     * Meant to carry a VrslcmStatusState constant; the documented choices come from that class's
     * ALL_CONSTANTS string.
     */
    @Schema(description = "The overall status of the VMware Aria Suite Lifecycle deployment",
            requiredMode = RequiredMode.REQUIRED,
            example = "One among: " + VrslcmStatusState.ALL_CONSTANTS,
            accessMode = AccessMode.READ_ONLY)
    private String state;

    /**
     * Unlike state, this field is not marked read-only in the schema; each element is serialised
     * with VrslcmOperationStatus's own rules.
     */
    @Schema(description = "A list that represent the states of the executable operations in SDDC Manager"
            + " (i.e. 'deploy' and 'rollback').",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private List<VrslcmOperationStatus> operations;
}
