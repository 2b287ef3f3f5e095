/*
 * Request body that turns credential auto-rotation on or off and can set the interval in days.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This class has no JsonInclude, so Jackson writes null fields unless it is configured otherwise.
 */
@Since(1.0)
@Schema(name = "AutoRotateCredentialPolicyInputSpec", description = "Represents password auto rotate config details")
@AllArgsConstructor
@Getter
@Setter(value = AccessLevel.PUBLIC)
@NoArgsConstructor
@Builder
@Valid
public class AutoRotateCredentialPolicyInputSpec {

    /**
     * May be null; nothing here sets a range.
     */
    @Schema(description = "Frequency in days", accessMode = Schema.AccessMode.READ_WRITE)
    private Integer frequencyInDays;

    /**
     * Bean Validation rejects a null value, but only when the spec is validated.
     */
    @Schema(description = " Enable or disable  auto rotate policy",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    private Boolean enableAutoRotatePolicy;
}
