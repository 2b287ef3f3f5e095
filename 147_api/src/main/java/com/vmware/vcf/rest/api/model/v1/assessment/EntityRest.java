package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "EntityRest", description = "Entity of the assessed environment tree")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EntityRest {
    private String id;

    private String name;

    private String type;

    private String description;

    private String sourceAddress;

    private List<Classification> classifications;

    private Map<String, Object> properties;

    /**
     * Children form a tree. A cycle would recurse without end in JSON output and in the generated
     * toString and hashCode.
     */
    private List<EntityRest> childEntities;
}
