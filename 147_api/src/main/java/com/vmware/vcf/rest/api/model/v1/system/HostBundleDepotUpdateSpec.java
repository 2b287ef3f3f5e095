/*
 * Request body naming the action to run on the host bundle depot; Lombok generates accessors and
 * both constructors, and bean validation rejects a missing action.
 */
package com.vmware.vcf.rest.api.model.v1.system;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Contains the parameters required to perform operation on umds host bundle depot",
        name = "HostBundleDepotUpdateSpec")
@Valid
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HostBundleDepotUpdateSpec {

    @Schema(description = "Action that needs to be performed on UMDS host depot store", example = "SYNC",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotEmpty(message = "Action can not be null or empty")
    private String action;
}
