/*
 * Carries the VTEP type used to set up NSX Overlay on a cluster, and is hidden from the generated
 * API schema.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Pattern;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * This specification holds the parameters for VTEP specification for
 * configuring the NSX Overlay for the vSphere cluster.
 *
 **/
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Schema(name = "OverlayVtepSpec",
        description = "This specification contains the parameters for VTEP "
                + "specification for configuring the NSX Overlay for the "
                + "vSphere cluster",
        hidden = true)
public final class OverlayVtepSpec {

    /**
     * The pattern ignores case and must match the whole value, so "shared" is accepted. A null
     * value passes, and the field stays null unless it is set, because the documented
     * `defaultValue` of SYSTEM is not assigned by this class. This field is the only one with a
     * setter.
     */
    @Schema(description = "The overlay VTEP configuration type for configuring "
            + "vSphere cluster for NSX Overlay",
            example = "One among: SYSTEM, SHARED",
            defaultValue = "SYSTEM",
            nullable = true,
            hidden = true)
    @Pattern(flags = Pattern.Flag.CASE_INSENSITIVE,
            regexp = "(SYSTEM|SHARED)",
            message = "{domains.SDDC_NSXT_INVALID_VTEP_TYPE}")
    @Setter
    private String vtepType;
}
