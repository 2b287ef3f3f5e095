/*
 * Carries the subject details for an OpenSSL certificate authority as a request body that Bean
 * Validation checks before use. Each of the six string fields must be non-blank and within a
 * length cap, and each failure reports its own message key, resolved from the message bundle.
 * Instances come from the builder or the constructors; the generated setters are private, so code
 * outside the class cannot call them.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification contains OpenSSL CA configuration details.
 */
@Schema(name = "OpenSSLCertificateAuthoritySpec",
        description = "This specification contains OpenSSL CA configuration details")
@Builder
@Getter
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor
@Valid
@Setter(AccessLevel.PRIVATE)
public class OpenSSLCertificateAuthoritySpec {

    /**
     * NotBlank rejects null, empty and whitespace-only text, so Size only has to judge real
     * content; the cap is 64 characters, so a 65-character name fails with the size key.
     */
    @Schema(description = "OpenSSL CA domain name",
            requiredMode = REQUIRED,
            example = "OpenSSL CA",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{certificate.OPENSSL_CA_COMMON_NAME_BLANK}")
    @Size(max = 64, message = "{certificate.OPENSSL_CA_COMMON_NAME_SIZE}")
    private String commonName;

    /**
     * Must be exactly two characters: "IN" passes, while "IND" or "I" fails with the size message;
     * only the length is checked, not that the pair is a real ISO 3166 code.
     */
    @Schema(description = "ISO 3166 country code where company is legally registered",
            requiredMode = REQUIRED,
            example = "IN",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{certificate.OPENSSL_CA_COUNTRY_CODE_BLANK}")
    @Size(min = 2, max = 2, message = "{certificate.OPENSSL_CA_COUNTRY_CODE_SIZE}")
    private String country;

    /**
     * State and locality share a 128-character cap, twice that of the name, organization and unit
     * fields.
     */
    @Schema(description = "The full name of the state where company is legally registered",
            requiredMode = REQUIRED,
            example = "Karnataka",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{certificate.OPENSSL_CA_STATE_NAME_BLANK}")
    @Size(max = 128, message = "{certificate.OPENSSL_CA_STATE_NAME_SIZE}")
    private String state;

    @Schema(description = "The city or locality where company is legally registered",
            requiredMode = REQUIRED,
            example = "Bengaluru",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{certificate.OPENSSL_CA_LOCALITY_NAME_BLANK}")
    @Size(max = 128, message = "{certificate.OPENSSL_CA_LOCALITY_NAME_SIZE}")
    private String locality;

    @Schema(description = "The name under which company is legally registered",
            requiredMode = REQUIRED,
            example = "Example Corp.",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{certificate.OPENSSL_CA_ORGANIZATION_NAME_BLANK}")
    @Size(max = 64, message = "{certificate.OPENSSL_CA_ORGANIZATION_NAME_SIZE}")
    private String organization;

    @Schema(description = "Organization with which the certificate is associated",
            requiredMode = REQUIRED,
            example = "VCF",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{certificate.OPENSSL_CA_ORGANIZATION_UNIT_NAME_BLANK}")
    @Size(max = 64, message = "{certificate.OPENSSL_CA_ORGANIZATION_UNIT_NAME_SIZE}")
    private String organizationUnit;
}
