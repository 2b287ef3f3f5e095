/*
 * Carries the upgrade state of one NSX host cluster as a REST model. Lombok's @Data supplies the
 * accessors, equals, hashCode and toString, and @Builder supplies the builder that assembles it.
 * The Swagger @Schema annotations document each field in the API description. Every field is a
 * boxed or reference type, so the builder leaves any unset field null.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Schema(
        name = "NsxtHostCluster",
        description = "NSX Host Cluster Upgrade Resource"
)
public class NsxtHostCluster {

    @Schema(
            description = "Host cluster VCF cluster id"
    )
    private String id;

    @Schema(
            description = "Cluster name"
    )
    private String name;

    @Schema(
            description = "Upgrade status with respect to the bundle"
    )
    private String upgradeStatus;

    @Schema(
            description = "Current resource health status"
    )
    private String resourceHealth;

    /**
     * Read with totalUnits as a progress pair, for example 3 upgraded of 5 total hosts; nothing
     * here checks that upgradedUnits stays at or below totalUnits.
     */
    @Schema(
            description = "Number of hosts which are already upgraded"
    )
    private Integer upgradedUnits;

    @Schema(
            description = "Total number of hosts in the Host cluster"
    )
    private Integer totalUnits;

    @Schema(
        description = "Id of the domain the Host cluster belongs to"
    )
    private String domainId;

    @Schema(
            description = "The current version of the host node cluster." +
                    "If a partial upgrade is done, this will be the least version among " +
                    "the hosts"
    )
    private String version;

    @Schema(
            description = "Flag to determine if primary cluster for vLCM"
    )
    private Boolean primaryCluster;

    @Schema(
            description = "Flag to determine if vLCM enabled on the cluster"
    )
    @JsonProperty("vLcmEnabled")
    private Boolean vLcmEnabled;

    @Valid
    @Schema(
            description = "Configured Hardware Support Managers for Firmware upgrade"
    )
    private List<HardwareSupportPackage> configuredHardwareSupportManagers;

    @Valid
    @Schema(
            description = "Available Hardware Support Managers for Firmware upgrade"
    )
    private List<HardwareSupportPackages> availableHardwareSupportManagers;

    @Valid
    @Schema(
        description = "Nsxt Component native id of the nsxt host cluster"
    )
    private String nsxtComponentId;
}
