/*
 * Carries one read-only machine identifier as a REST model; Lombok generates accessors, equality,
 * a no-argument constructor and a one-argument constructor.
 */
package com.vmware.vcf.rest.api.model.v1.machinedetails;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(content = JsonInclude.Include.NON_NULL)
@Schema(description = "Machine Details")
public class MachineDetails {

    @Schema(description = "Machine ID", accessMode = Schema.AccessMode.READ_ONLY)
    private String machineId;

}
