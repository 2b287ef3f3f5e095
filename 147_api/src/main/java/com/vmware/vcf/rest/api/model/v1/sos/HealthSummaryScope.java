/*
 * Describes which hosts and domains a health summary covers, combining two Boolean switches with a
 * list of Domains entries that name clusters per domain.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This class provides Health Summary Scope Info.
 */
@Builder
@Getter
@AllArgsConstructor(
        access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"includeFreeHosts", "includeAllDomains", "domains"}))
)
public class HealthSummaryScope {

    @Schema(description = "Include free hosts.")
    private Boolean includeFreeHosts;

    @Schema(description = "Include all domains for SOS operation.")
    private Boolean includeAllDomains;

    // Each element pairs one domain name with that domain's cluster names.
    @Schema(description = "Domains and Clusters for SOS operation.")
    private List<Domains> domains;
}
