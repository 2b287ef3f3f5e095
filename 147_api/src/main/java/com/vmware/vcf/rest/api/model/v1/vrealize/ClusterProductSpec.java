/*
 * Carries one VMware Aria product instance: its nodes, version, load balancer name, admin
 * credentials and certificate chain. Null fields are dropped from serialized JSON, and nested
 * nodes and credentials are validated by cascading.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok adds accessors, both constructors and a builder reached through commonProductBuilder()
 * instead of builder().
 */
@Schema(name = "ClusterProductSpec", description = "Spec contains information for a VMware Aria product")
@Getter
@Setter
@Builder(builderMethodName = "commonProductBuilder")
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClusterProductSpec {

    /**
     * Read-only in the API description, so it appears in responses rather than being set by
     * clients.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "The ID of the product")
    private String id;

    /**
     * Each node is validated against ProductNode's own constraints, but a null list passes because
     * no constraint checks the list itself.
     */
    @Schema(
            type = "ProductNode",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "The nodes of the VMware Aria product instance"
    )
    @Valid
    private List<ProductNode> nodes;

    /**
     * Marked required only in the API description; no validation constraint here rejects a null
     * version or load balancer name.
     */
    @Schema(
            type = "String",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "The version of the VMware Aria product instance"
    )
    private String version;

    @Schema(
            type = "String",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "Fully Qualified Domain Name for the VMware Aria product load balancer "
    )
    private String loadBalancerFqdn;

    @Schema(
            type = "CredentialsSpec",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED,
            description = "The credentials of the VMware Aria product Admin"
    )
    @Valid
    private CredentialsSpec adminCredentials;

    @Schema(
            type = "String",
            accessMode = Schema.AccessMode.READ_WRITE,
            description = "The certificate chain of the VMware Aria product."
    )
    private String certificateChain;
}
