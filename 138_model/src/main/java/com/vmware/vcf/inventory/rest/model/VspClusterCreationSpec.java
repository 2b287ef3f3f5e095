/*
 * Holds the input for creating a VSP cluster: the same fields as VspCluster except its id, with a
 * Lombok builder, accessors, value equality, and empty and all-arguments constructors.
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
 * Spec holding the data needed to create a VSP Cluster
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
public class VspClusterCreationSpec {

    @Schema(description = "The Id of the cluster")
    String vspClusterId;

    @Schema(description = "The Id of the domain to which the cluster belongs to")
    String domainId;

    @Schema(description = "The FQDN used to access the VSP Cluster APIs")
    String platformFqdn;

    /**
     * A plain string with no validation here, so the builder and setter accept any value,
     * including null.
     */
    @Schema(description = "The VSP cluster type")
    String type;
}
