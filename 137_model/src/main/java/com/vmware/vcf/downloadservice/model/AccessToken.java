/*
 * Response body carrying an access token with its machine ID, tool name and expiry; Jackson leaves
 * out any field that is null.
 */
package com.vmware.vcf.downloadservice.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies accessors, equals, hashCode, toString, a builder and both constructors; the
 * no-arg constructor lets Jackson create it when reading.
 */
@Schema(description = "Access token response", name = "AccessTokenResponse")
@Valid
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccessToken {
    @Schema(description = "Access token.", accessMode = Schema.AccessMode.READ_ONLY)
    private String accessToken;
    @Schema(description = "Machine ID.", accessMode = Schema.AccessMode.READ_ONLY)
    private String machineId;
    @Schema(description = "Tool name.", accessMode = Schema.AccessMode.READ_ONLY)
    private String toolName;
    /**
     * Expiry is kept as a String, so nothing here parses or checks it as a number or duration.
     */
    @Schema(description = "expiresIn", accessMode = Schema.AccessMode.READ_ONLY)
    private String expiresIn;
}
