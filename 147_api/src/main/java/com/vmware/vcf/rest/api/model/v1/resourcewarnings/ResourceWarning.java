/*
 * Describes one warning attached to a resource, as the API returns it. Instances are built through
 * the Lombok builder or the all-args constructor and expose getters only, so no field changes
 * after construction. Jackson leaves null fields out of the JSON, so optional parts such as
 * context or associatedTask disappear when unset. Warning type and severity are plain strings
 * whose documented values come from WarningType and Severity.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ResourceWarning",
        description = "Represents a warning associated to a specific resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceWarning {
    @Schema(description = "ID of the resource warning")
    private String id;

    @Schema(description = "The warning code")
    private String warningCode;

    @Schema(description = "The localized warning message")
    private String message;

    @Schema(description = "The localized remediation warning message")
    private String remediationMessage;

    @Schema(description = "A reference token correlating the warning with the relevant detailed logs. "
            + "Should be sent to the service provider when reporting issues")
    private String referenceToken;

    @Schema(description = "ID of the associated resource")
    private String resourceId;

    @Schema(description = "Type of the associated resource",
            example = "One among: HOST, CLUSTER, DOMAIN, VCENTER, NSXT_MANAGER, NSX_ALB, NSXT_EDGE_CLUSTER, "
                    + "SDDC_MANAGER, DEPOT_SERVICE")
    private String resourceType;

    @Schema(description = "Name of the associated resource")
    private String resourceName;

    /**
     * The example is a compile-time constant, so it can be concatenated inside the annotation; it
     * reads "One among: SKIPPED_RESOURCE, VALIDATION, CONFIGURATION, OTHER".
     */
    @Schema(description = "Type of the warning", example = "One among: " + WarningType.ALL_CONSTANTS)
    private String warningType;

    @Schema(description = "Severity of the warning", example = "One among: " + Severity.ALL_CONSTANTS)
    private String severity;

    /**
     * The bracketed milliseconds are optional when parsing, and with the UTC zone the XXX offset
     * is written as Z.
     */
    @Schema(description = "Timestamp when the warning occurred")
    @NotNull
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    private Instant occurredAtTimestamp;

    @Schema(description = "Optional additional context information in a key value form")
    private Map<String, String> context;

    @Schema(description = "Optional associated task where the warning occurred")
    private AssociatedTask associatedTask;
}
