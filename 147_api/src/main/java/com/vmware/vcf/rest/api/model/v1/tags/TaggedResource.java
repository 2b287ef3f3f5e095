/*
 * Identifies one resource by id and type as a mutable bean with getters, setters, a builder and
 * both constructors, and omits null fields from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Specifies a resource with id and type", name = "TaggedResource")
public class TaggedResource {

    @Schema(description = "ID of the resource")
    private String id;

    /**
     * A free string; nothing here restricts it to a fixed set of type names.
     */
    @Schema(description = "Type of the resource")
    private String type;
}
