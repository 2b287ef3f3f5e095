package com.vmware.vcf.rest.api.model.v1.certificates;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This specification contains Certificate Signing Request(CSR) details
 */
@Schema(name = "CsrGenerationSpec",
        description = "This specification contains Certificate Signing Request (CSR) details")
@Valid
@Getter
@Setter(AccessLevel.PRIVATE)
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CsrGenerationSpec {

    /**
     * ISO 3166 country code where company is legally registered
     */
    @Schema(description = "ISO 3166 country code where company is legally registered", example = "IN",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.CSR_SPEC_COUNTRY_NAME_BLANK}")
    private String country;

    /**
     * The full name of the state where company is legally registered
     */
    @Schema(description = "The full name of the state where company is legally registered", example = "Karnataka",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.CSR_SPEC_STATE_NAME_BLANK}")
    private String state;

    /**
     * The city or locality where company is legally registered
     */
    @Schema(description = "The city or locality where company is legally registered", example = "Bengaluru",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.CSR_SPEC_LOCALITY_NAME_BLANK}")
    private String locality;

    /**
     * The name under which company is legally registered
     */
    @Schema(description = "The name under which company is legally registered", example = "Example Corporation",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.CSR_SPEC_ORGANIZATION_NAME_BLANK}")
    private String organization;

    /**
     * Organization with which the certificate is associated
     */
    @Schema(description = "Organization with which the certificate is associated", example = "VCF",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.CSR_SPEC_ORGANIZATION_UNIT_NAME_BLANK}")
    private String organizationUnit;

    /**
     * Contact email address
     */
    @Schema(description = "Contact email address", example = "admin@corp.example",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Email(message = "{certificate.CSR_SPEC_EMAIL_INVALID}")
    private String email;

    /**
     * Certificate public key size
     */
    @Schema(description = "Certificate public key size", example = "One among: 2048, 3072, 4096",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.CSR_SPEC_KEY_SIZE_BLANK}")
    private String keySize;

    /**
     * The public key algorithm of the certificate
     */
    @Schema(description = "The public key algorithm of the certificate", example = "One among: RSA",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.CSR_SPEC_KEY_ALGORITHM_BLANK}")
    private String keyAlgorithm;
}
