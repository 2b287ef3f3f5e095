/*
 * Describes one automation instance as the API returns it: its id, version, load balancer name and
 * address, status, and its nodes. Every field is read-only in the schema, so clients receive these
 * values and do not set them. Lombok @Data adds accessors, equals, hashCode and toString. Jackson
 * omits null fields, so an unset load balancer IP is absent from the JSON rather than written as
 * null.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.Uuid;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Vra", description = "Spec contains parameters of a VMware Aria Automation instance")
@Data
@Since(1.0)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Vra {
    @Schema(description = "The ID of the VMware Aria Automation instance",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Uuid
    private String id;

    @Schema(description = "The version of the VMware Aria Automation instance",
            example = "8.1.0-13036238",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "The Fully Qualified Domain Name of the VMware Aria Automation load balancer",
            example = "vra-lb.vrack.vsphere.local",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String loadBalancerFqdn;

    @Schema(description = "The IP address of the VMware Aria Automation load balancer",
            example = "10.0.0.15",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String loadBalancerIpAddress;

    /**
     * The example names two values, but the field is a free String and nothing here limits it to
     * them.
     */
    @Schema(description = "The status of the VMware Aria Automation instance",
            example = "ACTIVE, ERROR",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    /**
     * A null list is left out by NON_NULL, while an empty list is still written as an empty array.
     */
    @Schema(description = "The nodes of the VMware Aria Automation instance",
            type = "VrealizeProductNode",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<VrealizeProductNode> nodes;
}
