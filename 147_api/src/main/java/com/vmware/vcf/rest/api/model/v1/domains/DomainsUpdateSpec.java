/*
 * Names the domains to update and carries the change to apply to them, which here is only a
 * refresh. The class-level check leaves domainIds out of its scope.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.evo.sddc.common.rest.annotations.validators.NoDuplicates;
import com.vmware.vcf.rest.annotations.validators.HasExactlyOneNonNull;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Schema(description = "Contains the parameters required to perform update operation on domains", name = "DomainsUpdateSpec")
@HasExactlyOneNonNull(excludedFields = "domainIds", message = "{domains.DM_AMBIGUOUS_DOMAINS_UPDATE_SPEC}")
@Getter
@Setter
public class DomainsUpdateSpec {//NOPMD

    /**
     * The list must be present and hold 1 to 100 IDs, so an empty list or 101 IDs fails;
     * NoDuplicates also checks it for repeats.
     */
    @Schema(description = "List of domain IDs")
    @NotNull(message = "{domains.DM_DOMAINS_UPDATE_SPEC_DOMAIN_IDS_NULL}")
    @NoDuplicates(message = "{domains.DM_DOMAINS_UPDATE_SPEC_DUPLICATE_DOMAIN_ID}")
    @Size(min = 1, max = 100, message = "{domains.DM_UPDATE_DOMAINS_SIZE}")
    private List<String> domainIds;

    /**
     * Valid cascades into the refresh spec, so a supplied spec whose forceRefresh is false or null
     * fails; a null spec is skipped.
     */
    @Valid
    @Schema(description = "Domains refresh spec")
    private DomainsRefreshSpec domainsRefreshSpec;

}
