/*
 * Wraps a page of per-domain capabilities with a list of errors for the domains whose capability
 * retrieval failed, so one response can report both.
 */
package com.vmware.vcf.rest.api.model.v1.domains.capabilities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ResourceError;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Only getters and setters are generated, with no equals or hashCode. A null result or errors list
 * is omitted from the JSON rather than written as null.
 */
@Builder
@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor
@Schema(description = "Represents the Capabilities of Domains",
    name = "DomainsWithCapabilities")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainsWithCapabilities {

  @Schema(description = "Page of capabilities of domains")
  private Page<DomainCapabilities> result;

  @Schema(description = "Errors associated to domains, for which capabilities retrieval failed")
  private List<ResourceError> errors;
}
