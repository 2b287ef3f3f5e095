/*
 * Pairs a list of certificates with a trusted or untrusted status; the class exposes only getters,
 * so values come from the two-argument constructor or reflective field access.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import com.vmware.vcf.common.rest.model.Certificate;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.List;

@Schema(description = "Remote VCF Certificates")
public class CertificateChain {

    @Schema(description = "Certificate List")
    @NotNull(message = "{appliance.CS_APPLIANCE_CERTIFICATE_LIST_NULL}")
    private List<Certificate> certificates;

    /**
     * Carries no constraint, so status may be null even when the certificate list passes its
     * NotNull check.
     */
    @Schema(description = "Certificate Trusted Status")
    private Status status;

    public enum Status {
        TRUSTED,
        UNTRUSTED
    }

    public CertificateChain() {
    }

    public CertificateChain(List<Certificate> certificates, Status status) {
        this.certificates = certificates;
        this.status = status;
    }

    public List<Certificate> getCertificates() {
        return this.certificates;
    }

    public Status getStatus() {
        return this.status;
    }

}
