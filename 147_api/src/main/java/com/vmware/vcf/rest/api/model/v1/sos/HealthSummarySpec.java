/*
 * Top-level request body for a health summary. It nests the options, scope and health-check
 * selections, so a request is put together from the bottom up with each nested type's builder.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This class provides Sos Health Summary Request Body.
 */
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"options", "scope", "healthChecks"})))
public class HealthSummarySpec {

    @Schema(description = "Sos options for support health checks.")
    private HealthSummaryOption options;

    // Narrows the run to hosts and domains, as described by HealthSummaryScope.
    @Schema(description = "Domain and cluster under which logs should be collected.")
    private HealthSummaryScope scope;

    @Schema(description = "Sos Health Checks.")
    private HealthChecks healthChecks;
}
