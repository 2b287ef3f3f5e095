/*
 * Defines the request body for updating resource functionalities: three required identifying
 * strings plus a required list of functionality entries. Bean Validation checks each field. The
 * @Valid on the list cascades validation into every ResourceFunctionalities element. Lombok
 * supplies getters, setters, a builder, both constructors and toString.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Valid
@Schema(description = "This specification contains the parameters required to update a resource functionalities", name = "ResourceFunctionalitiesUpdateSpec")
public class ResourceFunctionalitiesUpdateSpec {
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

    @Schema(description = "List of resource functionalities associated with the caller",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{resource_functionalities.RF_RESOURCE_FUNCTIONALITIES_NULL}")
    @Valid
    private List<ResourceFunctionalities> resourceFunctionalities;
}
