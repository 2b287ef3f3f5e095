/*
 * Top-level overlay TEP request for brownfield convert or import, holding one entry per cluster.
 * Validation rejects a null or empty list, then validates every entry against its own constraints.
 */
package com.vmware.vcf.rest.api.model.v1.brownfield;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(name = "BrownfieldOverlaySpec", description = "Dedicated OVERLAY TEP Configuration to be used during Brownfield Convert or Import.")
@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class BrownfieldOverlaySpec {

    @Schema(description = "Per vSphere Cluster Dedicated Overlay TEP Configuration to be used during Brownfield Convert or Import.",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    @NotEmpty( message = "Brownfield overlay cluster spec cannot be empty" )
    @Valid
    private List<BrownfieldOverlayClusterSpec> brownfieldOverlayClusterSpec;
}
