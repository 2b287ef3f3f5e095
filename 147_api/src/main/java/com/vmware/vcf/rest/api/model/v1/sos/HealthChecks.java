/*
 * Carries one Boolean flag per health-check category for a health summary request. It has getters
 * but no setters, so values are fixed when the builder or the package-private constructor creates
 * it. The names in @ConstructorProperties must stay in the same order as the fields, because
 * Lombok creates constructor parameters in declaration order. If the two orders differ, a flag
 * would bind to the wrong check.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This represents the health checks that can be performed by SoftwareObservability
 */
@Builder
@Getter
@AllArgsConstructor(
        access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties(
            {
                "servicesHealth",
                "ntpHealth",
                "generalHealth",
                "certificateHealth",
                "passwordHealth",
                "connectivityHealth",
                "computeHealth",
                "storageHealth",
                "dnsHealth",
                "hardwareCompatibilityHealth",
                "versionHealth"
            })
        )
)
public class HealthChecks {

    // Boxed Boolean rather than boolean, so an omitted flag stays null and can be told apart from
    // an explicit false; the same holds for every flag below.
    @Schema(description = "Performs checks on Services health.")
    private Boolean servicesHealth;

    @Schema(description = "Performs NTP checks for components.")
    private Boolean ntpHealth;

    @Schema(description = "Performs some generic health checks.")
    private Boolean generalHealth;

    @Schema(description = "Performs Certificate health checks.")
    private Boolean certificateHealth;

    @Schema(description = "Performs Password Expiry checks.")
    private Boolean passwordHealth;

    @Schema(description = "Performs Connectivity health checks.")
    private Boolean connectivityHealth;

    @Schema(description = "Performs Compute Health checks.")
    private Boolean computeHealth;

    @Schema(description = "Performs Storage Health checks.")
    private Boolean storageHealth;

    @Schema(description = "Performs DNS Health checks.")
    private Boolean dnsHealth;

    @Schema(description = "Performs HardwareCompatibilityHealth Health checks.")
    private Boolean hardwareCompatibilityHealth;

    @Schema(description = "Perform version checks for VCF components.")
    private Boolean versionHealth;
}
