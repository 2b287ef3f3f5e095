/*
 * Holds a request-side NSX configuration for a managed distributed switch, with the validation
 * rules that go with it. `@Valid` makes Bean Validation check each transport zone in turn. The
 * operational mode is checked against a fixed set of values, while the IP assignment type is not
 * constrained here.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Null fields are left out when this is written as JSON, so an unset mode or assignment type does
 * not appear in the output at all.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "NsxtSwitchConfig",
        description = "This specification contains the configurations "
                +
                "to be associated with the vSphere Distributed Switch managed by" +
                " NSX")
public class NsxtSwitchConfig {
    @Schema(
            description =
                    "The list of transport zones to be associated with the vSphere "
                            + "Distributed Switch managed by NSX")
    @Valid
    private List<TransportZone> transportZones;

    /**
     * The pattern must match the whole string and ignores case, so "ens_interrupt" passes but
     * "ENS2" fails. A null value skips the pattern check. On failure, the message key in braces is
     * looked up in the validation message bundle.
     */
    @Schema(description =
            "Operational mode type of a Host Switch. "
                    + "Applicable only for the VI Workload Domains.",
            example = "One among: STANDARD, ENS, ENS_INTERRUPT")
    @Pattern(regexp =
            "(STANDARD|ENS|ENS_INTERRUPT)",
            flags = Pattern.Flag.CASE_INSENSITIVE,
            message = "{clusters.DM_VDS_INVALID_HOST_SWITCH_OPERATIONAL_MODE_TYPE}")
    private String hostSwitchOperationalMode;

    /**
     * No constraint is declared, so any string or null is accepted.
     */
    @Schema(description =
            "Ip Assignment Type of a Host Switch")
    private String ipAssignmentType;

}
