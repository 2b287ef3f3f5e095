/*
 * Response model pairing one tagged resource with the tags attached to it. Lombok supplies the
 * builder, both constructors and the getters, and Jackson leaves out whichever field is null when
 * writing JSON.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents a taggable resource with its associations", name = "TagsForResource")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class TagsForResource {
    @Schema(description = "the resource")
    private TaggedResource resource;

    @Schema(description = "List of associated tags")
    private List<Tag> tags;
}
