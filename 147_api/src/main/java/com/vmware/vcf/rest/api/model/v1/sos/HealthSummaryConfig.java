/*
 * Holds the two run switches of a health summary request, built by the builder or by the
 * package-private constructor, whose @ConstructorProperties list maps property names to arguments
 * in field order.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This class provides config for Health Summary Collection.
 */
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"skipKnownHostCheck", "force"})))
public class HealthSummaryConfig {

    @Schema(description = "Skip known_hosts file for HealthSummary.")
    private Boolean skipKnownHostCheck;

    @Schema(description = "Run SOS operations, even if there is a Workload running.")
    private Boolean force;
}
