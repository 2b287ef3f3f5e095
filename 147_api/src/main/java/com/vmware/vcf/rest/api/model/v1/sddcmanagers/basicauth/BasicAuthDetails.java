/*
 * Response model for basic auth state, with a required status and a read-only username. Jackson
 * omits null fields from the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers.basicauth;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema (description = "Basic auth details", name = "BasicAuthDetails")
public class BasicAuthDetails {
    // Only nullness is checked; the example text is built from
    // BasicAuthStatusValues.ALL_CONSTANTS, giving "One among: ENABLED, DISABLED".
    @Schema(description = "Basic auth status", accessMode = Schema.AccessMode.READ_WRITE, example = "One among: " + BasicAuthStatusValues.ALL_CONSTANTS, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{sddcs.BASIC_AUTH_STATUS_EMPTY}")
    private String status;

    // READ_ONLY in the schema, so clients receive it but are not expected to send it.
    @Schema(description = "Basic auth username", accessMode = Schema.AccessMode.READ_ONLY)
    private String username;
}
