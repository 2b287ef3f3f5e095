package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One trusted SSL certificate: its alias and the PEM encoded certificate.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Spec of one trusted SSL certificate")
public class CertificateSpec {
    @Schema(description = "Certificate alias")
    private String alias;

    @Schema(description = "PEM encoded certificate", requiredMode = Schema.RequiredMode.REQUIRED)
    private String certificate;
}
