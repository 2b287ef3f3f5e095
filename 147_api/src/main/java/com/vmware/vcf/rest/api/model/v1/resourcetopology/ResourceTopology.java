/*
 * Models one resource together with the relationships that tie it into an existing topology, and
 * serves as the item type of PageOfResourceTopology. Validation needs a resource type and a
 * non-empty relationship list, and it cascades into each ResourceRelationship so that their own
 * null checks also apply. Lombok supplies the builder, the constructors and the getters, and null
 * fields are dropped from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcetopology;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents resource topology", name = "ResourceTopology")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class ResourceTopology {

    /**
     * Optional; it is omitted from the JSON when null, like the name below.
     */
    @Schema(description = "The identifier of the resource associated with the resource topology",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceId;
    @Schema(description = "The name of the resource associated with the resource topology",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceName;
    /**
     * The only scalar field checked by validation; a null value fails with the resourcelocks
     * message key.
     */
    @Schema(description = "The type of the resource associated with the resource topology",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcelocks.RESOURCE_TYPE_NULL}")
    private String resourceType;
    @Schema(description = "The list of relationships between the resource and the existing topology resources",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    @NotEmpty(message = "{resourcetopology.RESOURCE_RELATIONSHIP_LIST_EMPTY}")
    private List<ResourceRelationship> relationships;

}
