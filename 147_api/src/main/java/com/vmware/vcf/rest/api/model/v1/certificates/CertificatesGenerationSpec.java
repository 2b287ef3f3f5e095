/*
 * Request body asking a chosen CA to generate certificates for a set of resources, with an
 * optional validity period. Validation needs a non-blank CA type and cascades into each resource;
 * private setters leave the builder or the all-args constructor for outside callers.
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

@Schema(description = "This specification contains certificates generation request details", name = "CertificatesGenerationSpec")
@Getter
@Setter(AccessLevel.PRIVATE)
@NoArgsConstructor
@Builder
@AllArgsConstructor
@Valid
public class CertificatesGenerationSpec {

    @Schema(description = "CA type. Only supports Microsoft and OpenSSL CAs",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE,
            example = "One among: OpenSSL, Microsoft, VMCA")
    @NotBlank(message = "{certificate.CA_TYPE_BLANK}")
    private String caType;

    @Schema(description = "Resource(s) in a domain",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private List<Resource> resources;

    /**
     * Validity in days, e.g. 398; boxed and unconstrained, so null means no value was given.
     */
    @Schema(description = "Represents the validity in days of the generated certificate",
            example = "398",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Integer validity;
}
