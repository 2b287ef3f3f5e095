package com.vmware.vcf.rest.api.model.v1.validations;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;

/**
 The ResourcesCapacityValidation object represents a capacity validation with a list of one or more validation checks
 and requirement and availability resources that are performed as part of the validation
 */
@Data
@SuperBuilder(toBuilder = true)
@Schema(description = "Represents a capacity validation with a list of one or more validation checks " +
        "and requirement and availability resoyrces that are performed as  part of the validation", name = "CapacityValidation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode(callSuper = false)
public class ResourcesCapacityValidation extends Validation {

    /**
     * Equality and hash code use only the two capacity fields; inherited Validation fields are
     * ignored because callSuper is false.
     */
    @Schema(description = "Calculated needed capacity requirement. ",
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private CapacityInfo requiredCapacity;

    @Schema(description = "Calculated available capacity requirement. ",
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private CapacityInfo availableCapacity;

}
