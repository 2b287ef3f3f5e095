/*
 * A tag with its category's id and name, but without the cardinality that AssignableTag carries.
 * Only getters are generated, so values come from the builder or the all-arguments constructor.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Represents a tag", name = "Tag")
public class Tag {

    @Schema(description = "ID of the tag")
    private String id;

    @Schema(description = "Name of the tag")
    private String name;

    @Schema(description = "ID of the tag category")
    private String categoryId;

    /**
     * Null fields such as an unknown category name are dropped from the JSON output.
     */
    @Schema(description = "Category name of the tag")
    private String categoryName;

}
