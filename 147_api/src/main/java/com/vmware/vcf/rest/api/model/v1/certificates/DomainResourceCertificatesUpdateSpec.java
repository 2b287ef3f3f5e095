/*
 * Request body holding a domain's auto-renew setting; with NON_NULL inclusion, a null autoRenew is
 * left out of serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * No constraint sits on autoRenew, so validation accepts any string or null; the ENABLE or DISABLE
 * choice appears only as a schema example. Unlike the other specs, setters here are public.
 */
@Schema(name = "DomainResourceCertificatesUpdateSpec",
        description = "Represents domain certificate(s) update spec")
@Valid
@Getter
@Setter
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DomainResourceCertificatesUpdateSpec {

    /**
     * Represents the auto-renew configuration for a domain
     */
    @Schema(description = "Represents the auto-renew configuration for a domain",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: ENABLE, DISABLE")
    private String autoRenew;
}
