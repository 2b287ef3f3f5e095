/*
 * Carries the details of one upgrade failure as five strings and is attached to
 * PrimitiveUpgradeStatus through its error field. Only getters, a builder and the two constructors
 * are generated.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Details of error that occurrs while upgrading a resource")
public class Error {
    @Schema(description = "Error code", requiredMode = Schema.RequiredMode.REQUIRED)
    private String errorCode;

    @Schema(description = "Description of the error", requiredMode = Schema.RequiredMode.REQUIRED)
    private String errorDescription;

    @Schema(description = "More info about the error. e.g. exception trace", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String metaData;

    @Schema(description = "Type of the error - recoverable, fatal, etc.", requiredMode = Schema.RequiredMode.REQUIRED)
    private String errorType;

    @Schema(description = "Remediation action for the error", requiredMode = Schema.RequiredMode.REQUIRED)
    private String errorRemediationAction;
}
