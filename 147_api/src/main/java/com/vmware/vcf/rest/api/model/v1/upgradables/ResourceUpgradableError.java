/*
 * Pairs one resource with the errors raised while its upgradables were fetched, as a read-only API
 * model. Null fields are left out of JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.upgradables;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor lets Jackson create empty instances, and the all-arguments
 * constructor backs the builder.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "ResourceUpgradableError describes errors on a resource while fetching its upgradables.",
        name = "ResourceUpgradableError")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceUpgradableError {

    @Schema(description = "Resource for which upgradable errors were found.", accessMode = Schema.AccessMode.READ_ONLY)
    private Resource resource;
    
    @Schema(description = "Upgradable Errors found.", accessMode = Schema.AccessMode.READ_ONLY)
    private List<ErrorResponse> errors;
}
