/*
 * Pairs the global allowed flag with the operation ID, operation name and service ID of the caller
 * it belongs to. It has the same three identifying fields as ResourceFunctionalitiesCaller but a
 * single flag instead of a resource list. With no constraints, any field may be null and is then
 * omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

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
@Schema(description = "Defines a resource functionality global caller specification",
        name = "ResourceFunctionalitiesGlobalConfigurationCaller")
public class ResourceFunctionalitiesGlobalConfigurationCaller {
    @Schema(description = "The identifier of the operation associated with the resource functionalities")
    private String operationId;

    @Schema(description = "The name of the operation associated with the resource functionalities")
    private String operationName;

    @Schema(description = "The identifier of the service associated with the resource functionalities")
    private String serviceId;

    @Schema(description = "Global flag representing if all of the VMware Cloud Foundation operations are allowed or " +
            "not")
    private Boolean isAllowed;
}
