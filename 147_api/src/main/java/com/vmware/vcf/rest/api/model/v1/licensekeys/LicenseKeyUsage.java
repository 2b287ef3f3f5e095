/*
 * Carries the capacity figures of one license key as a response model: total, remaining and used
 * counts in the unit named by licenseUnit. Lombok supplies accessors, equality, toString and both
 * constructors. The all-args constructor takes total, remaining, used and licenseUnit in that
 * order, and @ConstructorProperties lets Jackson map JSON fields to those parameters.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * DTO that encapsulates the usage of license key. This provides the total, used and remaining units (ex: cores, instances, TiB, etc)
 * of the underlying license key
 */
@EqualsAndHashCode
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"total",
        "remaining",
        "used",
        "licenseUnit"})))
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Defines license key usage",
        name = "LicenseKeyUsage")
public class LicenseKeyUsage {

    // Boxed Integer, so an unknown count stays null and NON_NULL leaves it out of the JSON rather
    // than sending 0.
    @Schema(description = "The total units of the license key",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Integer total;

    @Schema(description = "The remaining/free units of the license key",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Integer remaining;

    // Nothing in this class ties used and remaining to total, so whoever fills it decides whether
    // the three add up.
    @Schema(description = "The consumed/used units of the license key",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Integer used;

    // Plain String, so any text is accepted; the listed unit names are only a schema example, not
    // a check.
    @Schema(description = "Units of the license key",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: CPUPACKAGE, INSTANCE, VMS, CCU, PLU, DESKTOPVM, SERVERVM, VM, SERVER, CORES, CONCURRENTUSER, NAMEDUSER, CPUCORE, TIB")
    private String licenseUnit;
}
