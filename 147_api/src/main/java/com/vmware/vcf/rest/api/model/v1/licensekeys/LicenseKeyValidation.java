/*
 * Reports the outcome of checking one license key against a capacity request: the key's total,
 * available, required and requested capacities, its unit, a validity flag and the error codes
 * found. Instances can be built through the Lombok builder, the eight-argument constructor, or the
 * no-args constructor with setters. @ConstructorProperties names the constructor parameters in
 * field order so Jackson can map JSON fields onto them. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.licensing.common.model.LicenseKeyValidationErrorCode;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"licenseKey",
                                                               "totalCapacity",
                                                               "availableCapacity",
                                                               "requiredCapacity",
                                                               "requestedCapacity",
                                                               "licenseUnit",
                                                               "isValid",
                                                               "licenseKeyValidationErrorCodes"})))
@ToString
@Builder
@Schema(
        description = "License key validation",
        name = "LicenseKeyValidation")
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LicenseKeyValidation
{
    @Schema(description = "License key being validated",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String licenseKey;

    @Schema(description = "Total capacity for the license key",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer totalCapacity;

    // The class computes nothing; this and the other capacities only hold what the validating code
    // sets.
    @Schema(description = "Available capacity for the license key including used and reserved",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer availableCapacity;

    @Schema(description = "Required capacity for the license key, based on minimum unit requirements",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer requiredCapacity;

    @Schema(description = "Requested capacity for the license key",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Integer requestedCapacity;

    @Schema(description =  "License unit for the license key",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String licenseUnit;

    // Boxed Boolean, so Lombok names the accessors getIsValid and setIsValid, which gives the JSON
    // property isValid; a null value is omitted.
    @Schema(description =  "Is the license key valid with the requested validation conditions",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isValid;

    // Under NON_NULL a null list is dropped from the JSON, while an empty list is still written as
    // [].
    @Schema(description =  "List of validation errors with the validation request",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<LicenseKeyValidationErrorCode> licenseKeyValidationErrorCodes;
}
