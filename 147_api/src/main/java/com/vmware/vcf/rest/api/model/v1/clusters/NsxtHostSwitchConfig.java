/*
 * Host switch settings that name the distributed switch, the uplink profile and an optional IP
 * pool to apply, plus how switch uplinks map to NSX uplinks. The object is read-only after
 * building.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * The class defines the Host Switch configuration details
 *
 **/
@Schema(name = "NsxtHostSwitchConfig", description = "This specification contains the configurations to be applied on the Host switch.")
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"vdsName",
        "uplinkProfileName", "ipAddressPoolName", "vdsUplinkToNsxUplink"})))
public class NsxtHostSwitchConfig {

    @Schema(description = "The name of the vSphere Distributed Switch")
    @NotBlank(message = "{clusters.DM_VDSNAME_BLANK}")
    private String vdsName;

    @Schema(description = "The name of the uplink profile")
    @NotBlank(message = "{clusters.DM_UPLINK_PROFILE_NAME_BLANK}")
    private String uplinkProfileName;

    // Carries no constraint, so this may be null or blank.
    @Schema(description = "The IP address pool name")
    private String ipAddressPoolName;

    @Schema(description = "The map of vSphere Distributed Switch uplinks to the NSX switch uplinks.")
    @NotEmpty(message = "{clusters.DM_UPLINK_MAPPING_EMPTY}")
    @Valid
    private List<UplinkMapping> vdsUplinkToNsxUplink;
}
