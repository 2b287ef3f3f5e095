/*
 * Read-only API view of one logging product instance: identifier, version, load balancer address,
 * status and its node list. Lombok generates accessors, equals/hashCode, toString, a builder, and
 * both an empty and a full constructor. The full constructor carries ConstructorProperties, so
 * JSON deserializers can bind keys to constructor arguments by name.
 */
package com.vmware.vcf.rest.api.model.v1.vrlis;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.Uuid;
import com.vmware.vcf.rest.api.model.v1.vrealize.VrealizeProductNode;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The names in ConstructorProperties must stay in the same order as the field declarations,
 * because Lombok's all-args constructor takes its parameters in field order.
 */
@Schema(description = "Spec contains parameters of a VMware Aria Operations for Logs instance", name = "Vrli")
@Since(1.0)
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"id", "version", "loadBalancerFqdn", "loadBalancerIpAddress", "status", "nodes"})})
public class Vrli {

    @Schema(description = "The ID of the VMware Aria Operations for Logs instance", accessMode = Schema.AccessMode.READ_ONLY)
    @Uuid
    private String id;

    @Schema(description = "The version of the VMware Aria Operations for Logs instance", example = "4.8.0-13036238", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "The Fully Qualified Domain Name of the VMware Aria Operations for Logs load balancer", example = "load-balancer.vrack.vsphere.local", accessMode = Schema.AccessMode.READ_ONLY)
    private String loadBalancerFqdn;

    @Schema(description = "The IP address of the VMware Aria Operations for Logs load balancer", example = "10.0.0.15", accessMode = Schema.AccessMode.READ_ONLY)
    private String loadBalancerIpAddress;

    // Status is a free-form string; the example shows two values but nothing here limits it to a
    // fixed set.
    @Schema(description = "The status of the VMware Aria Operations for Logs instance", example = "ACTIVE, ERROR", accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    @Schema(description = "The nodes of the VMware Aria Operations for Logs instance",
            type = "VrealizeProductNode", accessMode = Schema.AccessMode.READ_ONLY)
    private List<VrealizeProductNode> nodes;
}
