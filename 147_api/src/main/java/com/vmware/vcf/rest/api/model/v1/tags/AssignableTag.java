/*
 * A tag together with its category's id, name and cardinality. Lombok generates only getters, so
 * values are set through the builder or the all-arguments constructor, and null fields are omitted
 * from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents a tag object with category cardinality", name = "AssignableTag")
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class AssignableTag {

    @Schema(description = "ID of the tag")
    private String id;

    @Schema(description = "Name of the tag")
    private String name;

    @Schema(description = "ID of the tag category")
    private String categoryId;

    @Schema(description = "Name of the tag category")
    private String categoryName;

    /**
     * The example lists the values in TagCategoryCardinalityValues, yet the field is a plain
     * string that nothing here validates.
     */
    @Schema(description = "Cardinality of the tag category", example = "One among: SINGLE, MULTIPLE")
    private String categoryCardinality;
}
