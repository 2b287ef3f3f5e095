/*
 * Describes one link between a topology resource and another resource: the kind of link, plus the
 * other resource's identifier, name and type. Lombok generates the builder, the no-argument and
 * all-argument constructors, and the getters. Null fields are left out of the JSON, and bean
 * validation checks that two fields are not null.
 */
package com.vmware.vcf.rest.api.model.v1.resourcetopology;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "Represents resource relationship", name = "ResourceRelationship")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceRelationship {

    /**
     * Only a null value is rejected; any string passes validation, including one not listed in
     * RelationshipType.
     */
    @Schema(description = "The type of the relationship",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcetopology.RESOURCE_RELATIONSHIP_TYPE_NULL}")
    private String type;
    /**
     * Identifier and name are optional and are omitted from the JSON when null.
     */
    @Schema(description = "The identifier of the resource", accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceId;
    @Schema(description = "The name of the resource", accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceName;
    /**
     * Required field; its null message is resolved from the resourcelocks key prefix, not the
     * resourcetopology one.
     */
    @Schema(description = "The type of the resource", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, example = "One among: PARENT, CHILD, ASSOCIATION")
    @NotNull(message = "{resourcelocks.RESOURCE_TYPE_NULL}")
    private String resourceType;

}
