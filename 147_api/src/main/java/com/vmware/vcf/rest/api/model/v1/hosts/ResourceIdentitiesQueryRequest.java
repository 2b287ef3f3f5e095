/*
 * Request body listing the resources whose identities are wanted, split by identity kind into SSH
 * fingerprints and SSL thumbprints. It is built through the Lombok builder or constructors and
 * read through getters, and null collections are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents resources(such as hosts and/or VMs) identities query request
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "IdentitiesQueryRequest", description = "Represents resources(such as hosts and/or VMs) identities query request")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceIdentitiesQueryRequest {

    /**
     * Each entry gives the FQDN, credentials and type of one resource whose SSH fingerprint is
     * requested.
     */
    @Schema(description = "Collection of resource SSH fingerprints", accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<ResourceIdentityQueryRequest> sshFingerprints;

    /**
     * Same entry shape as sshFingerprints, used for resources whose SSL thumbprint is requested.
     */
    @Schema(description = "Collection of resource SSL thumbprints", accessMode = Schema.AccessMode.READ_ONLY)
    private Collection<ResourceIdentityQueryRequest> sslThumbprints;
}
