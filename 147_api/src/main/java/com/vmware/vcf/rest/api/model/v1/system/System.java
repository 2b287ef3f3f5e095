/*
 * Read-only view of the system returned by the API, built through a builder that subclasses can
 * extend; Jackson omits any field left null when serialising.
 */
package com.vmware.vcf.rest.api.model.v1.system;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(description = "Represents a system", name = "System")
@Getter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class System {

    @Schema(description = "The identifier of the system", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "The maximum number of domains allowed in subscription mode", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer maxAllowedDomainsInSubscription;

    @Schema(description = "The instance name of the system.", accessMode = Schema.AccessMode.READ_ONLY)
    private String vcfInstanceName;
}
