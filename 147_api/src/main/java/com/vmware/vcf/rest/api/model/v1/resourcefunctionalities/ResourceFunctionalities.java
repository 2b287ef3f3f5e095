/*
 * Groups the functionalities of one resource: a required resource type, an optional resource ID
 * and a list of Functionality entries. Lombok supplies accessors, both constructors and a builder,
 * and any null field is omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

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
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Defines a resource functionality specification", name = "ResourceFunctionalities")
public class ResourceFunctionalities {
    @Schema(description = "Type of the resource", example = "One among: SYSTEM, HOST, CLUSTER, DOMAIN, " +
            "EDGE_CLUSTER")
    @NotNull(message = "{resource_functionalities.RF_RESOURCE_FUNCTIONALITIES_RESOURCE_TYPE_NULL}")
    @NotBlank(message = "{resource_functionalities.RF_RESOURCE_FUNCTIONALITIES_RESOURCE_TYPE_BLANK}")
    private String resourceType;

    @Schema(description = "ID of the resource")
    private String resourceId;

    @Schema(description = "List of functionalities associated with the resource")
    private List<Functionality> functionalities;
}
