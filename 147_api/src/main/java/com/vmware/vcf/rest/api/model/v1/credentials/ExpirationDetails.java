/*
 * Reports a credential's expiry state: the expiry and last-check instants, connectivity and
 * expiration status strings, and connectivity error details. Null fields are left out of the JSON.
 * Unlike the request specs, this class has public setters.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.ConnectivityErrorDetails;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This class is responsible to hold the expiry details of the credentials to be fetched
 */
@Since(1.0)
@Schema(name = "ExpirationDetails", description = "Represents expiration details of the credential")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class ExpirationDetails {
    /**
     * Serialized as text with three-digit milliseconds in UTC. The XXX offset part prints as Z for
     * a zero offset.
     */
    @Schema(description = "Expiration date", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant expiryDate;

    @Schema(description = "Last checked date", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant lastCheckedDate;

    /**
     * The example is built from ResourceConnectivityStatus.ALL_CONSTANTS, giving "One among:
     * ACTIVE, ERROR, UNKNOWN".
     */
    @Schema(description = "Connectivity status",
            example = "One among: " + ResourceConnectivityStatus.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_ONLY)
    private String connectivityStatus;

    @Schema(description = "Expiration status",
            example = "One among: ACTIVE, EXPIRING, EXPIRED, UNKNOWN",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String status;

    /**
     * Dropped from the output when null, through the class-level NON_NULL rule.
     */
    @Schema(description = "Diagnostic message in case of connectivity error", accessMode = Schema.AccessMode.READ_ONLY)
    private ConnectivityErrorDetails connectivityErrorDetails;
}
