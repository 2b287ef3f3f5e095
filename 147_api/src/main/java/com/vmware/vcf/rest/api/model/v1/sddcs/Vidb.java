/*
 * Reports a VIDB's FQDN, deployment status and deployment type as plain strings, all marked
 * read-only in the API schema.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(description = "VIDB", name = "Vidb")
@Data
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
public class Vidb {

    @Schema(description = "FQDN", accessMode = Schema.AccessMode.READ_ONLY, example = "vidb.vcf.local")
    private String fqdn;

    /**
     * A String rather than an enum, so nothing here limits it to the listed values.
     */
    @Schema(description = "VIDB deployment status. One among: NOT_FOUND, NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED", accessMode = Schema.AccessMode.READ_ONLY, example = "SUCCEEDED")
    private String deploymentStatus;

    @Schema(description = "VIDB deployment type. One among: NEW, EXISTING", accessMode = Schema.AccessMode.READ_ONLY, example = "NEW")
    private String deploymentType;
}
