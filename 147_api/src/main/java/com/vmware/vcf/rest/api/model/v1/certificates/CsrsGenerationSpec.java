/*
 * Request body for CSR generation that pairs one CsrGenerationSpec with an optional list of
 * Resource entries. Validation rejects a null CsrGenerationSpec with the CSR_SPEC_NULL message,
 * and through @Valid it also checks the nested spec's own constraints and each Resource.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "CsrsGenerationSpec",
        description = "This specification contains CSR Generation request details")
@Valid
@Getter
@Setter(AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CsrsGenerationSpec {

    /**
     * The CSR specification to generate CSR for resource(s)
     */
    @Schema(description = "The CSR specification to generate CSR for resource(s)",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{certificate.CSR_SPEC_NULL}")
    @Valid
    private CsrGenerationSpec csrGenerationSpec;

    /**
     * Resource(s) in a domain
     */
    @Schema(description = "Resource(s) in a domain", accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private List<Resource> resources;
}
