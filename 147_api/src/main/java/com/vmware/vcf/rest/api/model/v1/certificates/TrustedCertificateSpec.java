/*
 * Carries a PEM certificate and an optional usage type in a request body. Only the certificate is
 * checked; the usage type is deprecated, not required and has no constraint, so it may be null or
 * any string. Setters are private, so instances are built through the builder or the constructors.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification contains certificate & certificate usage.
 */
@Schema(name = "TrustedCertificateSpec",
        description = "This specification contains certificate & certificate usage")
@Builder
@Getter
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor
@Valid
@Setter(AccessLevel.PRIVATE)
public class TrustedCertificateSpec {

    /**
     * Null, empty or whitespace-only text fails with the blank-field message; this annotation does
     * not parse the PEM content itself.
     */
    @Schema(description = "Certificate in PEM format",
            requiredMode = REQUIRED,
            example = "-----BEGIN CERTIFICATE-----\n"
                    + "MIIFq...\n"
                    + "-----END CERTIFICATE-----",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{certificate.CERTIFICATE_FIELD_BLANK}")
    private String certificate;

    /**
     * Type of certificate usage.
     */
    @Schema(description = "Certificate usage",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: TRUSTED_FOR_OUTBOUND, TRUSTED_FOR_INBOUND"
    )
    @Deprecated
    private String certificateUsageType;

}
