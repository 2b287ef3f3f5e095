/*
 * Carries a VSP cluster's identifiers, domain, platform FQDN and type as private string fields.
 * Lombok supplies a builder, accessors, value equality over all five fields, and both empty and
 * all-arguments constructors, the latter taking fields in declared order.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

/**
 * Model class representing a VSP Cluster
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Schema(description = "VSP Cluster Model")
public class VspCluster {
    /**
     * Kept separate from vspClusterId, and both count in equality. Moving any field reorders the
     * all-arguments constructor's parameters.
     */
    @Schema(description = "VSP Cluster ID")
    String id;

    @Schema(description = "The Id of the cluster")
    String vspClusterId;

    @Schema(description = "ID of the domain to which this VSP cluster belongs to")
    String domainId;

    @Schema(description = "Platform FQDN used to communicate with the cluster")
    String platformFqdn;

    @Schema(description = "The type of the VSP cluster")
    String type;
}
