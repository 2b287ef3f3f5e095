/*
 * A read-only status model for the Salt master service, reporting its deployment status and type
 * as plain strings.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Salt master service", name = "Salt")
public class Salt {
    /**
     * The field is a String and not an enum, so values outside the documented set are not rejected
     * on deserialisation.
     */
    @Schema(description = "Salt master deployment status. One among: NOT_FOUND, NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED",
            accessMode = READ_ONLY,
            example = "SUCCEEDED")
    private String deploymentStatus;

    @Schema(description = "Salt master deployment type. One among: NEW, EXISTING",
            accessMode = READ_ONLY,
            example = "NEW")
    private String deploymentType;

}
