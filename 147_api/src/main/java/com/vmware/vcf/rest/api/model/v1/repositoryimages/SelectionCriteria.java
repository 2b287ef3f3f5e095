/*
 * Describes how an alternative image is matched to hosts: a selection type plus host UUIDs or
 * hardware details. Lombok supplies the accessors and builder, and null fields are dropped from
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * {@link SelectionCriteria} defines structure of selection criteria to associate
 * a specific alternative image to one or more hosts.
 */
@Data
@Schema(name = "SelectionCriteria",
        description = "Selection criteria to associate a specific alternative image to one or more hosts")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SelectionCriteria {

    /**
     * The example text is built from SelectionCriteriaType.ALL_CONSTANTS as "One among: HOST_UUID,
     * HOST_HARDWARE_SPEC". The field is a plain String, so no value is enforced.
     */
    @Schema(description = "Host selection type",
            example = "One among: " + SelectionCriteriaType.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String selectionType;

    /**
     * Because this is a Set, duplicate UUIDs collapse into one entry.
     */
    @Schema(description = "Set of host UUIDs",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Set<String> hostUuids;

    /**
     * Read-only and optional like hostUuids, so OpenAPI shows it in responses only.
     */
    @Schema(description = "Host hardware details",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private HostHardware hostHardware;
}
