/*
 * Read-only summary of one domain's hosts; only getters are generated, so values are set through
 * the builder or the all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "DomainHostsSummary", description = "Domain summary")
public class DomainHostsSummary {

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Domain id")
    private String domainId;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Domain name")
    private String domainName;

    /**
     * A Long wrapper rather than a long, so an unset count stays null and is omitted from JSON
     * instead of appearing as 0.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Total number of hosts in domain")
    private Long hostsCount;
}
