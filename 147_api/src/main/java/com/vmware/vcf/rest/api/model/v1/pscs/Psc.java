/*
 * Describes one Psc as a JSON and OpenAPI model, built through the Lombok builder or constructors.
 * Only getters are generated, and null fields are left out of serialized output.
 */
package com.vmware.vcf.rest.api.model.v1.pscs;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder
@NoArgsConstructor
@Getter
@Schema(description = "Psc representation", name = "Psc")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Psc {
    @Schema(description = "ID of the Psc")
    private String id;

    @Schema(description = "FQDN of the Psc")
    private String fqdn;

    /**
     * Marked deprecated and optional in the schema; when it is unset, the NON_NULL rule drops it
     * from responses entirely.
     */
    @Deprecated
    @Schema(description = "[Deprecated] IP Address of the Psc", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String ipAddress;

    @Schema(description = "SSO Domain name of the Psc")
    private String ssoDomainName;

    @Schema(description = "SSO sub domain name of the Psc")
    private String ssoSubDomainName;

    /**
     * A Boolean wrapper, so null means unset and is omitted rather than sent as false.
     */
    @Schema(description = "Indicates if the Psc is a replica")
    private Boolean isReplica;

    /**
     * The schema flags this as read-only, so it describes response data and not client input.
     */
    @Schema(description = "Information about the domain this PSC is part of", accessMode = Schema.AccessMode.READ_ONLY)
    private DomainReference domain;
}
