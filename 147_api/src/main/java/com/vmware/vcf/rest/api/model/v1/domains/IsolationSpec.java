/*
 * Request body that names the domain to isolate by id and by name, along with an SSO domain
 * specification.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Schema(description = "Domain Isolation Details", name = "IsolationSpec")
@Builder
@Getter
@Setter
@AllArgsConstructor
public class IsolationSpec {
    @Schema(description = "SSO domain specification")
    @Valid
    private SsoDomainSpec ssoDomainSpec;

    @Schema(description = "Id of the domain that needs to be isolated")
    private String domainIdForIsolation;

    @Schema(description = "Name of the domain that needs to be isolated")
    private String workloadDomainName;

}
