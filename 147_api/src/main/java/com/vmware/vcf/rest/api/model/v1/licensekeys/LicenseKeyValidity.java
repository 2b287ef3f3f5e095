/*
 * JSON response model that reports a license key's status and expiry time, both marked read-only
 * in the API schema. Null fields are omitted when the object is serialized.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Defines license key validity details", name = "LicenseKeyValidity")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LicenseKeyValidity {
    /**
     * A plain String, so the class does not limit it to the values named in the example.
     */
    @Schema(description = "The validity status of the license key", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "One among: EXPIRED, ACTIVE, NEVER_EXPIRES")
    private String licenseKeyStatus;

    /**
     * The pattern writes the instant in UTC with milliseconds and an offset, so noon UTC ends in
     * "T12:00:00.000Z", because XXX prints Z for a zero offset.
     */
    @Schema(description = "The license key expiry date", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant expiryDate;
}
