/*
 * Carries a request to set the global allowed flag for one caller, identified by service ID,
 * operation name and operation ID as in ResourceFunctionalitiesGlobalConfigurationCaller. All four
 * fields are required: the schema marks the three strings REQUIRED, and Bean Validation rejects
 * missing values with message keys under resource_functionalities. Unlike the other models here,
 * it has no @JsonInclude of its own.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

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
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Schema(description = "This specification contains the parameters required to update a resource functionalities",
        name = "ResourceFunctionalitiesGlobalUpdateSpec")
public class ResourceFunctionalitiesGlobalUpdateSpec {
    @Schema(description = "The identifier of the service associated with the resource functionalities",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{resource_functionalities.RF_SERVICE_ID_NULL}")
    @NotBlank(message = "{resource_functionalities.RF_SERVICE_ID_BLANK}")
    private String serviceId;

    @Schema(description = "The name of the operation associated with the resource functionalities",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{resource_functionalities.RF_OPERATION_NAME_NULL}")
    @NotBlank(message = "{resource_functionalities.RF_OPERATION_NAME_BLANK}")
    private String operationName;

    @Schema(description = "The identifier of the operation associated with the resource functionalities",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{resource_functionalities.RF_OPERATION_ID_NULL}")
    @NotBlank(message = "{resource_functionalities.RF_OPERATION_ID_BLANK}")
    private String operationId;

    /**
     * Only presence is checked, so both true and false pass validation.
     */
    @Schema(description = "Flag indicating if all of the functionalities are allowed", example = "True")
    @NotNull(message = "{resource_functionalities.RF_IS_ALLOWED_NULL}")
    private Boolean isAllowed;
}
