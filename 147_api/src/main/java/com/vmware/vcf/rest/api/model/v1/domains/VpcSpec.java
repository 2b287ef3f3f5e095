/*
 * Holds the distributed transit gateway settings for VPC configuration. Lombok adds no-arg and
 * all-args constructors, a builder and accessors, and keeps the fields private.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Schema (
        name = "VpcSpec",
        description = "Specification for VPC related configurations"
)
@FieldDefaults(level = AccessLevel.PRIVATE)
@Valid
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VpcSpec {

    // NotNull rejects a missing dtgwSpec; Valid then checks the constraints declared inside
    // DtgwSpec.
    @Schema(
            description = "Specification for Distributed Transit Gateway aka DTWG",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotNull (message = "{domains.DM_DTGW_SPEC}")
    @Valid
    DtgwSpec dtgwSpec;
}
