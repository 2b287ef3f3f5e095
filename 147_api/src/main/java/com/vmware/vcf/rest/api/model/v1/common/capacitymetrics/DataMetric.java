/*
 * Holds one data-size amount as a numeric value plus a unit label, and serves as the used and
 * total sides of memory and storage.
 */
package com.vmware.vcf.rest.api.model.v1.common.capacitymetrics;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents a single metric representing digital data
 */
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "DataMetric", description = "Represents a single metric representing digital data")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataMetric {
    @Schema(description = "Value of the metric")
    private Double value;

    /**
     * The allowed units only shape the published schema, since this class stores any string it is
     * given, and a null value or unit is omitted from JSON.
     */
    @Schema(description = "Unit of the metric", allowableValues = { "B", "KB", "MB", "GB", "TB", "PB" })
    private String unit;
}
