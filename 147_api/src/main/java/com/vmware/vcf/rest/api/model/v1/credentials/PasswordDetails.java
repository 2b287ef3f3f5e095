/*
 * Holds password validity and expiry-retrieval details for a credential and drops null fields from
 * the JSON. Setters are private, so values come through the builder or the all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This class is responsible to hold the password expiry details of the credentials to be fetched.
 *
 */
@Schema(name = "PasswordDetails", description = "Represents password expiry and validity details")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter(AccessLevel.PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PasswordDetails {

    @Schema(description = "Validity status",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: VALID, INVALID")
    private String validityStatus;

    @Schema(description = "Expiry data retrieval status",
            example = "One among: " + PasswordExpiryDataRetrievalStatus.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    private String expiryDataRetrievalStatus;

    /**
     * A boxed Integer, so it can stay null when no data is available and is then left out of the
     * JSON.
     */
    @Schema(description = "Number of days to expiry, if data is available",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Integer numberOfDaysToExpiry;
}
