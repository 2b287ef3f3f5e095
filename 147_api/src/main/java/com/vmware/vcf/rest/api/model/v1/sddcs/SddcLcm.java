/*
 * Read-only status record for the SDDC LCM instance, exposed through the API schema. Lombok
 * supplies accessors, equality, both constructors and a builder whose toBuilder copies an instance
 * for edits.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * This class holds the current status of the SDDC LCM instance.
 */
@Data
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Schema(name = "SddcLcm", description = "SDDC LCM")
public class SddcLcm {
    @Schema(description = "FQDN", accessMode = Schema.AccessMode.READ_ONLY, example = "sddclcm.corp.example")
    private String fqdn;

    /**
     * A plain String rather than an enum, so values outside the listed five are not rejected by
     * the type.
     */
    @Schema(description = "SDDC LCM deployment status. One among: NOT_FOUND, NOT_STARTED, IN_PROGRESS, FAILED, " +
            "SUCCEEDED", accessMode = Schema.AccessMode.READ_ONLY, example = "SUCCEEDED")
    private String deploymentStatus;

    @Schema(description = "SDDC LCM deployment type. One among: NEW, EXISTING", accessMode = Schema.AccessMode.READ_ONLY,
            example = "NEW")
    private String deploymentType;
}
