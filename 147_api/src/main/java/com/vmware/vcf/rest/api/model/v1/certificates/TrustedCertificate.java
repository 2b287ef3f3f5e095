/*
 * Describes a trusted certificate as an alias paired with its PEM text. It has getters but no
 * setters, so values come in through the builder or the all-args constructor; the public no-arg
 * constructor leaves both fields null, and null fields are omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "TrustedCertificate", description = "The Trusted Certificate details.")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
public class TrustedCertificate {

    /**
     * No validation annotation sits on either field, so REQUIRED only shapes the schema.
     */
    @Schema(description = "Certificate alias",
            requiredMode = REQUIRED,
            example = "vcf_59:24:D5:18:04:A0:26:B0:A4:05:EA:82:60:95:82:A2:4B:F6:31:FB:81:93:01:F3:29:7D:34:9C:D3:05:39:90",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String alias;

    @Schema(description = "Certificate in PEM format",
            requiredMode = REQUIRED,
            example = "-----BEGIN CERTIFICATE-----\n"
                    + "MIIFq...\n"
                    + "-----END CERTIFICATE-----",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String certificate;

}
