/*
 * Wraps the list of trusted SSL certificates; Bean Validation rejects a null list and cascades
 * into each CertificateSpec, and Lombok equality compares the lists.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Spec for configuring trusted SSL certificates
 */
@EqualsAndHashCode
@Schema(description = "Spec contains parameters for configuring trusted SSL certificates")
public class TrustedCertificatesSpec {

    /**
     * The collection of trusted SSL certificates
     */
    @Getter
    @Schema(description = "trusted SSL certificates", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{appliance.CS_APPLIANCE_TRUSTED_CERT_NULL}")
    @Valid
    List<CertificateSpec> trustedCertificates;

    /**
     * Leaves the list null, so validation fails and two such instances compare equal.
     */
    public TrustedCertificatesSpec() {
        // default constructor
    }

    /**
     * Equality follows list order, so the same certificates given in another order produce unequal
     * specs.
     */
    public TrustedCertificatesSpec(List<CertificateSpec> trustedCertificates) {
        this.trustedCertificates = trustedCertificates;
    }
}
