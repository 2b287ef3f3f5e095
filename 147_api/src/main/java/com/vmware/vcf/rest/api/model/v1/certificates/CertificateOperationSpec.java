/*
 * Request body naming one certificate operation and the resources it applies to; Bean Validation
 * requires a non-blank type and cascades into each resource. Setters are private, so outside code
 * fills it through the builder or the all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "This specification contains certificate operation request details", name = "CertificateOperationSpec")
@Getter
@Setter(AccessLevel.PRIVATE)
@NoArgsConstructor
@Builder
@AllArgsConstructor
@Valid
public class CertificateOperationSpec {

    @Schema(description = "The Certificates operation type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: " + CertificatesOperationType.ALL_CONSTANTS)
    @NotBlank(message = "{certificate.CERTIFICATE_OPERATION_TYPE_BLANK}")
    private String operationType;

    @Schema(description = "Resource(s) in a domain",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private List<Resource> resources;
}
