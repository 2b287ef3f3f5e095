/*
 * Pairs the used and total memory of a resource, each a DataMetric with its own unit, and sits
 * under the memory field of Capacity.
 */
package com.vmware.vcf.rest.api.model.v1.common.capacitymetrics;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents a memory metric with used and total for a resource
 */
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "MemoryInfo", description = "Represents a memory metric with used and total for a resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MemoryInfo {
    /**
     * Either side may be null, in which case it is left out of the serialized object.
     */
    @Schema(description = "Used value")
    private DataMetric used;

    @Schema(description = "Total value")
    private DataMetric total;
}
