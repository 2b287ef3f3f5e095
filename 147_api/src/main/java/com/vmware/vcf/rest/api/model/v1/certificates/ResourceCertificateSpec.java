/*
 * Describes a certificate to install on one resource, named by ID or FQDN and given either as a
 * full chain or as a leaf plus CA pair. No field is required on its own; the class-level
 * constraint receives the whole object, so rules that span fields, such as the either-or choices
 * in the schema text, are checked there. The type has getters, a builder and constructors but no
 * setters.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.validation.CertificateConstraint;
import com.vmware.vcf.rest.api.model.validation.ResourceCertificateConstraint;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(name = "ResourceCertificateSpec",
        description = "This specification contains resource certificate details. "
                + "Either resourceId or resourceFqdn should be provided. "
                + "Either certificateChain or both resourceCertificate and caCertificate should be provided.")
@Builder
@Getter
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor
@Valid
@ResourceCertificateConstraint
public class ResourceCertificateSpec {

    @Schema(description = "Resource ID",
            example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC")
    private String resourceId;

    @Schema(description = "Resource FQDN",
            example = "vc01.corp.example")
    private String resourceFqdn;

    /**
     * Unlike the other two certificate fields, this one passes max = 1 to the certificate
     * constraint.
     */
    @Schema(description = "Resource Certificate",
            example = "-----BEGIN CERTIFICATE-----\n"
                    + "MIIFq...\n"
                    + "-----END CERTIFICATE-----")
    @CertificateConstraint(name = CertificateAnnotationErrorCode.RES_CERT_SPEC_RESOURCE_CERTIFICATE, max = 1)
    private String resourceCertificate;

    /**
     * Passes no bound to the certificate constraint, only its error code.
     */
    @Schema(description = "CA Certificate",
            example = "-----BEGIN CERTIFICATE-----\n"
                    + "MIIFq...\n"
                    + "-----END CERTIFICATE-----")
    @CertificateConstraint(name = CertificateAnnotationErrorCode.RES_CERT_SPEC_CA_CERTIFICATE)
    private String caCertificate;

    /**
     * Passes min = 2 to the certificate constraint; the schema example shows two PEM blocks.
     */
    @Schema(description = "Certificate Chain",
            example = "-----BEGIN CERTIFICATE-----\n"
                    + "MIIFq...\n"
                    + "-----END CERTIFICATE-----\n"
                    + "-----BEGIN CERTIFICATE-----\n"
                    + "MIIFq...\n"
                    + "-----END CERTIFICATE-----")
    @CertificateConstraint(name = CertificateAnnotationErrorCode.RES_CERT_SPEC_CERTIFICATE_CHAIN, min = 2)
    private String certificateChain;
}
