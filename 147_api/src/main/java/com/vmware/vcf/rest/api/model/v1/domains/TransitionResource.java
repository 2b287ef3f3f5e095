/*
 * Abstract base for resources in a transition request, holding a required id and type. Subclasses
 * add fields and reuse the inherited builder, and null fields are dropped from JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"id", "type"}))
@SuperBuilder(toBuilder = true)
@Getter
@Setter
public abstract class TransitionResource {

    @Schema(description = "Resource ID", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{domains.DM_TRANSITION_RESOURCE_ID_BLANK}")
    private String id;

    // Null, empty or whitespace-only values fail @NotBlank. The pattern then accepts only HOST in
    // any case, so "host" passes but "HOSTS" fails.
    @Schema(description = "Type of the resource", allowableValues = { "HOST" }, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{domains.DM_TRANSITION_RESOURCE_TYPE_BLANK}")
    @Pattern(
            regexp = "(HOST)",
            message = "{domains.DM_TRANSITION_RESOURCE_TYPE_INVALID}",
            flags = Pattern.Flag.CASE_INSENSITIVE
    )
    private String type;
}
