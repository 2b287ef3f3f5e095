/*
 * Read-only vCenter view returned by the API. Every field is marked READ_ONLY in the schema.
 * Lombok supplies getters, a builder and both constructors but no setters, so values are set only
 * through the builder or the all-args constructor. Null fields are left out of JSON.
 */
package com.vmware.vcf.rest.api.model.v1.vcenters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * vCenter representation.
 */
@Schema(description = "vCenter representation", name = "Vcenter")
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Vcenter {

    @Schema(description = "ID of the vCenter", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "FQDN of the vCenter", accessMode = Schema.AccessMode.READ_ONLY)
    private String fqdn;

    @Deprecated
    @Schema(description = "[Deprecated] IP address of the vCenter", accessMode = Schema.AccessMode.READ_ONLY,
            deprecated = true)
    private String ipAddress;

    @Schema(description = "Information about the domain this vCenter is part of", accessMode = Schema.AccessMode.READ_ONLY)
    private DomainReference domain;

    @Schema(description = "Version of the vCenter", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "Status of the vCenter", accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    /**
     * A separate string from id; no link between the two is enforced here.
     */
    @Schema(description = "Instance ID of the vCenter", accessMode = Schema.AccessMode.READ_ONLY)
    private String vcInstanceId;

}
