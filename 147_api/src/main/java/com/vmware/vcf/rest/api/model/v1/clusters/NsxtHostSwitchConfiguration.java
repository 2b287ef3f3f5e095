/*
 * Describes how one host switch is set up: which vSphere Distributed Switch it uses, its uplink
 * profile, an optional IP pool, and how its uplinks map to NSX uplinks. Jackson leaves null fields
 * out of the JSON, and the class can be built either with the Lombok builder or with the
 * no-argument constructor and setters.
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
 * This specification holds the configurations to be applied on the Host switch.
 *
 **/
@Schema(name = "NsxtHostSwitchConfiguration",
        description = "The configurations to be applied on the Host switch.")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtHostSwitchConfiguration {
    /**
     * Names the distributed switch that the rest of this configuration applies to.
     */
    @Schema(
            description = "The name of the vSphere Distributed Switch")
    private String vdsName;

    @Schema(description = "The name of the uplink profile")
    private String uplinkProfileName;

    /**
     * This is null or empty when addresses come from DHCP, and a null value is left out of the
     * JSON.
     */
    @Schema(
            description =
                    "The IP address Pool name. For DHCP, this field will be "
                            + "empty")
    private String ipAddressPoolName;

    /**
     * Each entry pairs one distributed switch uplink with one NSX uplink, and the list order is
     * kept as given.
     */
    @Schema(
            description =
                    "The map of vSphere Distributed Switch uplinks to the "
                            + "NSX switch uplinks.")
    private List<VdsUplinkToNsxUplinkConfiguration> vdsUplinkToNsxUplink;
}
