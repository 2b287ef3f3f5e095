/*
 * Names a cluster network configuration. It adds a name and a description to every field inherited
 * from ClusterNetworkConfiguration. The Lombok super-builder lets callers set both levels in one
 * chain, which needs the parent to use @SuperBuilder too. Null fields are left out of JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.networkProfiles;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterNetworkConfiguration;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * This model contains a named network configuration profile
 * to be applied on a cluster
 */
@Schema(name = "NetworkConfigProfile",
        description = "This model contains network configuration to be applied on a cluster.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuperBuilder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class NetworkConfigProfile extends ClusterNetworkConfiguration {
    @Schema(description = "Name of Network Config Profile")
    private String name;
    @Schema(description = "Description of Network Config Profile")
    private String description;
}
