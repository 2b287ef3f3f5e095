/*
 * Describes the transport zones, host switch operational mode and IP assignment type of a
 * distributed switch managed by NSX. Unlike `NsxtSwitchConfig`, none of its fields carries a
 * validation annotation.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Null fields are left out of the JSON output.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(
        name = "NsxtSwitchConfiguration",
        description =
                "The network configurations associated with the vSphere Distributed Switch managed "
                        + "by NSX")

public class NsxtSwitchConfiguration {

    /**
     * Its elements are `NsxTransportZone`, not the validated `TransportZone` type.
     */
    @Schema(
            description =
                    "The list of transport zones associated "
                            + "with the vSphere Distributed Switch managed by NSX")
    private List<NsxTransportZone> transportZones;

    /**
     * The example only documents the expected values, and nothing here enforces them.
     */
    @Schema(description =
            "Operational mode of a Host " +
                    "Switch",
            example = "One among: STANDARD, ENS, ENS_INTERRUPT")
    private String hostSwitchOperationalMode;

    @Schema(description =
            "Ip Assignment Type of a Host Switch")
    private String ipAssignmentType;
}
