/*
 * Describes a resource's capacity as core, host, memory and storage figures, per-component VM
 * requirements and a string context map, built through the builder or the six-argument constructor
 * and read only through getters.
 */
package com.vmware.vcf.rest.api.model.v1.validations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.ComponentVmRequirement;
import com.vmware.vcf.rest.api.model.v1.common.capacitymetrics.DataMetric;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The six ConstructorProperties names map by position onto the fields in declaration order, so
 * reordering or adding a field must update this list too.
 */
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PUBLIC, onConstructor_={@ConstructorProperties({"numberOfCores",
        "memory",
        "storage",
        "numberOfEsxiHosts",
        "componentsVmRequirements",
        "context"})})
@NoArgsConstructor
@Schema(description = "Represents a usage and capacity information of a Resource", name = "CapacityInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CapacityInfo {
    // Fields left null are dropped from the JSON output because of the NON_NULL inclusion rule.
    @Schema(description = "Number of cores")
    private Integer numberOfCores;

    @Schema(description = "Memory value")
    private DataMetric memory;

    @Schema(description = "Storage value")
    private DataMetric storage;

    @Schema(description = "Number of Esxi Hosts")
    private Integer numberOfEsxiHosts;

    @Schema(description = "Capacity requirements for VCF components deployment")
    private List<ComponentVmRequirement> componentsVmRequirements;

    @Schema(description = "context for the capacity calculation")
    private Map<String, String> context;
}
