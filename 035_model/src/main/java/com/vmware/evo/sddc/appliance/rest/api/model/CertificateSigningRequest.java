/*
 * Wraps one encoded certificate signing request string; ConstructorProperties names the all-args
 * parameter csrString so bean-aware mappers can build it through that constructor.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The type Certificate signing request.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("csrString")))
@NoArgsConstructor
@Data
@Schema(description = "Contains encoded Certificate Signing Request string")
public class CertificateSigningRequest {
    @Schema(description = "encoded CSR string")
    private String csrString;
}
