/*
 * Holds one system-wide allowed flag with an optional message instead of per-resource entries.
 * Neither field is validated, and both are dropped from the JSON when null.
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
@Schema(description = "Defines a resource functionality caller specification",
        name = "ResourceFunctionalitiesGlobalConfiguration")
public class ResourceFunctionalitiesGlobalConfiguration {
    /**
     * Null means the flag was not set, which is distinct from false, because the field is a
     * Boolean wrapper.
     */
    @Schema(description = "Global flag representing if all of the VMware Cloud Foundation operations are allowed or " +
            "not")
    private Boolean isAllowed;

    @Schema(description = "The localized error message")
    private String errorMessage;
}
