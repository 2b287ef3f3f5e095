/*
 * Describes one operation on a resource with a type string, an allowed flag and an optional
 * message. Instances sit in the functionalities list of ResourceFunctionalities, and null fields
 * are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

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
@Schema(description = "Defines a functionality model", name = "Functionality")
public class Functionality {
    @Schema(description = "Operation that is represented in machine readable format." +
            " The convention is <resource>_<operation>", example = "Sample values: HOST_COMMISSION, " +
            "HOST_DECOMMISSION")
    @NotNull(message = "{resource_functionalities.RF_FUNCTIONALITY_TYPE_NULL}")
    private String type;

    @Schema(description = "Flag indicating if a given functionality is allowed/disallowed", example = "True")
    @NotNull(message = "{resource_functionalities.RF_IS_ALLOWED_NULL}")
    private Boolean isAllowed;

    @Schema(description = "The localized error message")
    private String errorMessage;
}
