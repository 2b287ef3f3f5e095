/*
 * Read-only API view of one existing operations-analytics deployment: id, version, node list, load
 * balancer FQDN and IP, and status. Lombok supplies getters, setters, equals/hashCode, a builder,
 * and empty and full constructors, but no toString, so Object's default applies.
 */
package com.vmware.vcf.rest.api.model.v1.vropses;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The ConstructorProperties list puts nodes third to match the field order; reordering fields
 * without updating this list would bind JSON values to the wrong arguments.
 */
@Schema(description = "This specification contains information related to the existing VMware Aria Operations instance deployment", name = "Vrops")
@Since(1.0)
@Builder
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"id", "version", "nodes", "loadBalancerFqdn", "loadBalancerIp", "status"})})
@NoArgsConstructor
public class Vrops {

    // REQUIRED here only affects the generated schema; no validation annotation in this class
    // enforces any of these fields.
    @Schema(description = "The ID of the VMware Aria Operations instance", requiredMode = Schema.RequiredMode.REQUIRED, type = "String",
            accessMode = Schema.AccessMode.READ_ONLY)
    private java.lang.String id;

    @Schema(description = "The version of the VMware Aria Operations instance", requiredMode = Schema.RequiredMode.REQUIRED, type = "String",
            accessMode = Schema.AccessMode.READ_ONLY)
    private java.lang.String version;

    @Schema(description = "The nodes of the VMware Aria Operations instance", requiredMode = Schema.RequiredMode.REQUIRED, type = "VropsNode",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<VropsNode> nodes;

    @Schema(description = "Fully Qualified Domain Name for the VMware Aria Operations load balancer ", requiredMode = Schema.RequiredMode.REQUIRED,
            type = "String", accessMode = Schema.AccessMode.READ_ONLY)
    private java.lang.String loadBalancerFqdn;

    // This property is named loadBalancerIp, whereas the logging model uses loadBalancerIpAddress,
    // so the two JSON shapes differ.
    @Schema(description = "IP for the VMware Aria Operations load balancer ", requiredMode = Schema.RequiredMode.REQUIRED, type = "String",
            accessMode = Schema.AccessMode.READ_ONLY)
    private java.lang.String loadBalancerIp;

    @Schema(description = "The state of the current product instance", requiredMode = Schema.RequiredMode.REQUIRED, type = "String",
            accessMode = Schema.AccessMode.READ_ONLY)
    private java.lang.String status;
}
