/*
 * Read-only response model for a VCF Operations collector, holding its FQDN and its deployment
 * status and type. Lombok generates accessors, constructors and a copying builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PUBLIC, force = true)
@Data
@Schema(name = "VcfOperationsCollector", description = "VCF Operations collector")
public class VcfOperationsCollector {
    @Schema(description = "FQDN", example = "vcf-operations-collector.corp.example",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String fqdn;

    /**
     * Plain String, so the five listed states are documented, not checked.
     */
    @Schema(description = "VCF Operations collector deployment status. One among: NOT_FOUND, " +
                          "NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED",
            example = "SUCCEEDED",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String deploymentStatus;

    /**
     * The schema names NEW as the only valid value, but nothing in this type restricts it.
     */
    @Schema(description = "VCF Operations collector deployment type. Only valid value is: NEW",
            example = "NEW",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String deploymentType;
}
