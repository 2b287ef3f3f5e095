/*
 * Carries one feature toggle as a mutable request and response body: a name paired with an on or
 * off flag. Lombok supplies the builder, accessors and field-by-field equality, and Jackson leaves
 * null fields out when writing it.
 */
package com.vmware.vcf.rest.api.model.v1.featuretoggle;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Since(1.0)
@Schema(name = "Feature", description = "Defines a Feature Toggle entity")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
@Builder
@Getter
@Setter
@EqualsAndHashCode
public class Feature {

    // The name of the feature toggle
    @Schema(description = "The name of the feature toggle", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private String name;

    /**
     * This is a boxed Boolean, so null means unset and is dropped from output rather than read as
     * false.
     */
    @Schema(description = "Represent whether the toggle enabled or not", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean enabled;
}
