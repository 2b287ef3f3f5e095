/*
 * Request body for creating a warning on a resource, checked with Jakarta Bean Validation before
 * use. Each required string carries both @NotNull and @NotBlank, each with its own message key
 * from ResourceWarningAnnotationErrorCode. The nested localization pack and optional task are
 * checked through @Valid. Unlike ResourceWarning, this class has setters, so it can be filled
 * field by field.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import static com.vmware.vcf.rest.api.model.v1.resourcewarnings.Severity.MAJOR;
import static com.vmware.vcf.rest.api.model.v1.resourcewarnings.Severity.MINOR;
import static com.vmware.vcf.rest.api.model.v1.resourcewarnings.WarningType.CONFIGURATION;
import static com.vmware.vcf.rest.api.model.v1.resourcewarnings.WarningType.OTHER;
import static com.vmware.vcf.rest.api.model.v1.resourcewarnings.WarningType.SKIPPED_RESOURCE;
import static com.vmware.vcf.rest.api.model.v1.resourcewarnings.WarningType.VALIDATION;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Valid
@Builder
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ResourceWarningCreationSpec",
        description = "This specification contains the parameters required to create a new resource associated warning")
public class ResourceWarningCreationSpec {
    @NotNull(message = "{resource_warnings.RW_RESOURCE_ID_NULL}")
    @NotBlank(message = "{resource_warnings.RW_RESOURCE_ID_BLANK}")
    @Schema(description = "ID of the resource to which this warning will be associated", requiredMode = REQUIRED)
    private String resourceId;

    @NotNull(message = "{resource_warnings.RW_RESOURCE_NAME_NULL}")
    @NotBlank(message = "{resource_warnings.RW_RESOURCE_NAME_BLANK}")
    @Schema(description = "Name of the resource to which this warning will be associated", requiredMode = REQUIRED)
    private String resourceName;

    /**
     * The allowed resource types are written out literally here, while warning type and severity
     * draw theirs from constant classes.
     */
    @NotNull(message = "{resource_warnings.RW_RESOURCE_TYPE_NULL}")
    @NotBlank(message = "{resource_warnings.RW_RESOURCE_TYPE_BLANK}")
    @Schema(description = "Type of the resource to which this warning will be associated",
            requiredMode = REQUIRED,
            example = "HOST, CLUSTER, DOMAIN, VCENTER, NSXT_MANAGER, NSX_ALB, NSXT_EDGE_CLUSTER, SDDC_MANAGER, "
                    + "DEPOT_SERVICE",
            allowableValues = { "HOST", "CLUSTER", "DOMAIN", "VCENTER", "NSXT_MANAGER", "NSX_ALB",
                    "NSXT_EDGE_CLUSTER", "SDDC_MANAGER", "DEPOT_SERVICE" })
    private String resourceType;

    /**
     * allowableValues only shapes the published schema; the constraints here check just null and
     * blank, so any other non-blank string still passes validation.
     */
    @NotNull(message = "{resource_warnings.RW_WARNING_TYPE_NULL}")
    @NotBlank(message = "{resource_warnings.RW_WARNING_TYPE_BLANK}")
    @Schema(description = "The type of the warning", requiredMode = REQUIRED,
            example = WarningType.ALL_CONSTANTS,
            allowableValues = { CONFIGURATION, OTHER, SKIPPED_RESOURCE, VALIDATION })
    private String warningType;

    /**
     * Same pattern as warningType: only MINOR and MAJOR are documented, but only null and blank
     * values are rejected.
     */
    @NotNull(message = "{resource_warnings.RW_SEVERITY_NULL}")
    @NotBlank(message = "{resource_warnings.RW_SEVERITY_BLANK}")
    @Schema(description = "The severity of the warning",
            requiredMode = REQUIRED, example = Severity.ALL_CONSTANTS,
            allowableValues = { MAJOR, MINOR })
    private String severity;

    @NotNull(message = "{resource_warnings.RW_OCCURRED_AT_NULL}")
    @Schema(description = "The Unix epoch timestamp of when the warning occurred", requiredMode = REQUIRED)
    private Long occurredAtTimestamp;

    /**
     * No constraints apply, so null or an empty map are both accepted.
     */
    @Schema(description = "Optional additional context information to be associated to the warning")
    private Map<String, String> context;

    @NotNull(message = "{resource_warnings.RW_LOCALIZATION_WARNING_PACK_NULL}")
    @Schema(description = "The localization warning pack containing all the required data to localize the warning message",
            requiredMode = REQUIRED)
    @Valid
    private LocalizableWarningPack localizableWarningPack;

    @Schema(description = "Optional associated task where the warning occurred")
    @Valid
    private AssociatedTask associatedTask;

    /**
     * A Boolean wrapper, so the field can be true, false or left null when the caller omits it.
     */
    @Schema(description = "Optional to skip resource validation")
    private Boolean skipResourceValidation;
}
