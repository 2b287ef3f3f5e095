/*
 * Holds the optional extra settings for adding a cluster: an EVC mode string and nested high
 * availability settings, which bean validation checks in cascade through @Valid. Outside this
 * package, instances come from the builder, since the only constructor is package-private.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Schema(name = "AdvancedOptions", description = "Advanced Options used to add Cluster")
public class AdvancedOptions {

    /**
     * A free string; the listed modes are documentation, and no annotation here enforces them.
     */
    @Schema(description = "EVC mode for new cluster, if needed", example = "One among: "
    + "INTEL_MEROM, INTEL_PENRYN, INTEL_NEALEM, INTEL_WESTMERE, INTEL_SANDYBRIDGE, INTEL_IVYBRIDGE, INTEL_HASWELL, INTEL_BROADWELL, INTEL_SKYLAKE, INTEL_CASCADELAKE, INTEL_ICELAKE, INTEL_SAPPHIRERAPIDS, AMD_REV_E, AMD_REV_F, AMD_GREYHOUND_NO3DNOW, AMD_GREYHOUND, AMD_BULLDOZER, AMD_PILEDRIVER, AMD_STREAMROLLER, AMD_ZEN, AMD_ZEN2, AMD_ZEN3, AMD_ZEN4" )
    @Setter
    private String evcMode;

    @Schema(description = "High availability settings for the cluster")
    @Valid
    private HighAvailability highAvailability;

    /**
     * Written by hand, so Lombok skips its own getter; a missing value comes back as an empty
     * Optional rather than null.
     */
    public Optional<HighAvailability> getHighAvailability() {
        return Optional.ofNullable(highAvailability);
    }

    public void setHighAvailability(HighAvailability highAvailability) {
        this.highAvailability = highAvailability;
    }
}
