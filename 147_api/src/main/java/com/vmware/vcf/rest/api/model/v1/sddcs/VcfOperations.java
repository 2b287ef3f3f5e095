/*
 * Read-only response model describing a VCF Operations deployment: its nodes, the load balancer
 * FQDN, and the deployment status and type. Lombok generates accessors, equals/hashCode,
 * constructors and a builder, and the Swagger annotations mark every field read-only for the API
 * schema.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * toBuilder = true lets callers copy an instance and change single fields through toBuilder().
 */
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PUBLIC, force = true)
@Data
@Schema(name = "VcfOperations", description = "VCF Operations")
public class VcfOperations {
    /**
     * Each element describes one deployed node; the list is exposed as is, and null stays null
     * when unset.
     */
    @Schema(description = "List of nodes",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<VcfOperationsNodeDetails> nodes;

    @Schema(description = "Load Balancer FQDN",
            example = "vcf-operations-load-balancer.corp.example",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String loadBalancerFqdn;

    /**
     * Kept as a plain String, so the listed states are documented but not enforced by this type.
     */
    @Schema(description = "VCF Operations deployment status. One among: NOT_FOUND, NOT_STARTED," +
                          " IN_PROGRESS, FAILED, SUCCEEDED",
            example = "SUCCEEDED",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String deploymentStatus;

    /**
     * Also a plain String; NEW or EXISTING is only stated in the schema description.
     */
    @Schema(description = "VCF Operations deployment type. One among: NEW, EXISTING",
            example = "NEW",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String deploymentType;
}
