/*
 * Describes one VSP cluster as the API returns it: identity, address pools, FQDNs, internal CIDRs,
 * size, type, owning domain and health. Lombok generates getters but no setters, along with a
 * builder and both constructors, so callers fill instances through the builder or the all-args
 * constructor. Fields left null are omitted from the JSON. PageOfVspCluster pages instances of
 * this type.
 */
package com.vmware.vcf.rest.api.model.v1.vsp;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv4Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv6Pool;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "VspCluster", description = "Represents a VSP cluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VspCluster {
    /**
     * The id and vspClusterId fields are separate strings, and nothing here ties one to the other.
     */
    @Schema(description = "ID of the VSP Cluster")
    private String id;

    @Schema(description = "VSP cluster instance ID")
    private String vspClusterId;

    @Schema(description = "Platform FQDN used to communicate with the cluster")
    private String platformFqdn;

    @Schema(description = "IPv4 pool for VMSP cluster nodes")
    private IPv4Pool ipv4Pool;

    @Schema(description = "IPv6 pool for VMSP cluster nodes")
    private IPv6Pool ipv6Pool;

    /**
     * The allowed values are only documented, because the field is a plain String and nothing here
     * rejects other values or casings.
     */
    @Schema(description = "Size of deployed VMSP cluster. Allowed values: small, medium, large")
    private String size;

    @Schema(description = "Instance FQDN shared among components deployed on VSP cluster")
    private String instanceFqdn;

    @Schema(description = "Fleet FQDN shared among fleet components deployed on VSP cluster")
    private String fleetFqdn;

    @Schema(description = "Setting for intra-container communication within the cluster (IPv4)")
    private String internalClusterCidrIPv4;

    @Schema(description = "Setting for intra-container communication within the cluster (IPv6)")
    private String internalClusterCidrIPv6;

    @Schema(description = "Name of the VSP Cluster")
    private String name;

    @Schema(description = "The VSP cluster type. Allowed values: MANAGEMENT, CONSUMPTION")
    private String type;

    @Schema(description = "Id of the domain to which the cluster belongs to")
    private String domainId;

    /**
     * As with size and type, the listed values are documentation only, so any text fits.
     */
    @Schema(description = "Cluster Health. Allowed values: OK, ERROR, UNKNOWN." +
            " \"UNKNOWN\" means the cluster data " + "cannot be collected.")
    private String status;
}
