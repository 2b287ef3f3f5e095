/*
 * Holds the force-refresh flag of a domains update, with Lombok accessors, equals/hashCode, both
 * constructors and a copying builder.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Schema(description = "Domains refresh spec ", name = "DomainsRefreshSpec")
public class DomainsRefreshSpec {

    /**
     * Together these accept only TRUE: null fails NotNull, and FALSE fails AssertTrue, which by
     * itself treats null as valid.
     */
    @NotNull(message = "domains.DM_DOMAINS_REFRESH_SPEC_FORCE_REFRESH_NULL")
    @AssertTrue(message = "domains.DM_DOMAINS_REFRESH_SPEC_FORCE_REFRESH_FALSE")
    private Boolean forceRefresh;
}
