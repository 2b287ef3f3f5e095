/*
 * Wraps a single generated password for a response. It has getters, an all-args constructor and a
 * builder but no setters, so it is read-only from outside, and equality compares the password
 * value.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Schema(name = "GeneratedPasswordResponse",
        description = "Contains a generated password")
@Since(1.0)
@Getter
@EqualsAndHashCode
@AllArgsConstructor
@Builder
public class GeneratedPasswordResponse {

    @Schema(description = "A field containing the value of the password.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "u6@W!Hm7N2K$vXYCRZ05", accessMode = Schema.AccessMode.READ_ONLY)
    private String generatedPassword;
}
