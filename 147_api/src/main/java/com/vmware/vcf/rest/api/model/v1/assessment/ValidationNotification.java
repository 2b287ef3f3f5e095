/*
 * Describes one precheck result, with its severity, message, optional remediation steps and impact
 * text, as an immutable serializable payload. It is built only through the Lombok builder, exposes
 * getters but no setters, and omits null fields from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.vmware.vcf.rest.api.model.v1.assessment.targetstate.Remediation;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Schema(name = "ValidationNotification", description = "Represents the detailed result of the precheck validation.")
@JsonInclude(Include.NON_NULL)
@Builder
@Getter
public class ValidationNotification implements Serializable {
    /**
     * Fixed version id for Java serialization; changing the fields incompatibly without changing
     * it can break reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The NotNull rule applies only when Bean Validation checks the object; the builder itself
     * still accepts a null severity.
     */
    @Schema(description = "Severity level of the notification. Supported values: INFO/ERROR/WARNING", accessMode = AccessMode.READ_ONLY)
    @NotNull(message = "Severity cannot be null")
    private String severity;

    @Schema(description = "Precheck result message", accessMode = AccessMode.READ_ONLY)
    @NotNull(message = "Message cannot be null")
    private String message;

    /**
     * Optional; when null it is left out of the JSON entirely, not sent as an empty list.
     */
    @Schema(description = "List of steps and associated info to remediate the issue.", accessMode = AccessMode.READ_ONLY)
    private List<Remediation> remediations;

    @Schema(description = "Impact of precheck failure or warning.", accessMode = AccessMode.READ_ONLY)
    private String impactMessage;
}
