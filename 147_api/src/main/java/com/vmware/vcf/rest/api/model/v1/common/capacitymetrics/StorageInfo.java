/*
 * Pairs the used and total storage of a resource, each a DataMetric with its own unit, and sits
 * under the storage field of Capacity.
 */
package com.vmware.vcf.rest.api.model.v1.common.capacitymetrics;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents a storage metric with used and total for a resource
 */
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "StorageInfo", description = "Represents a storage metric with used and total for a resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StorageInfo {
    /**
     * The two sides need not share a unit, such as 512 GB used against 2 TB total, so convert both
     * before working out free space.
     */
    @Schema(description = "Used value")
    private DataMetric used;

    @Schema(description = "Total value")
    private DataMetric total;
}
