/*
 * Read-only wrapper around a single string of image metadata. Lombok supplies the accessors and
 * constructors, and a null value is dropped, so the body then serializes as {}.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults (level = AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Schema (
        description = "SoftwareSpecification contains metadata of the image",
        name = "SoftwareSpecification")
@JsonInclude (JsonInclude.Include.NON_NULL)
@Valid
public class SoftwareSpecification {
    // REQUIRED here affects only the generated schema; nothing in this class rejects a null value.
    @Schema (
        description = "Specification",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.REQUIRED)
    private String specification;
}
