/*
 * Groups the config and include-items objects under the request's options. Unlike its sibling
 * types, it has public no-arg and all-args constructors, so it can be created empty with null
 * members.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * This class provides options for Health Summary Collection.
 */
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"config", "include"})))
public class HealthSummaryOption {

    @Schema(description = "HealthSummary config")
    private HealthSummaryConfig config;

    @Schema(description = "Sos Additional Reports for Health Checks.")
    private HealthSummaryIncludeItems include;
}
