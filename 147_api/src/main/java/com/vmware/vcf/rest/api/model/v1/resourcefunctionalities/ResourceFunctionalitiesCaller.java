/*
 * Ties a list of ResourceFunctionalities to the caller's operation and service, named by operation
 * ID, operation name and service ID. No field carries a validation constraint, so every field may
 * be null and is then dropped from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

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
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Defines a resource functionality caller specification", name = "ResourceFunctionalitiesCaller")
public class ResourceFunctionalitiesCaller {
    @Schema(description = "The identifier of the operation associated with the resource functionalities")
    private String operationId;

    @Schema(description = "The name of the operation associated with the resource functionalities")
    private String operationName;

    @Schema(description = "The identifier of the service associated with the resource functionalities")
    private String serviceId;

    /**
     * An empty list is kept in the output, while a null list is removed by NON_NULL.
     */
    @Schema(description = "List of resource functionalities associated with the caller")
    private List<ResourceFunctionalities> resourceFunctionalities;
}
