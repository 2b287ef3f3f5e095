/*
 * Holds one frequency amount as a numeric value plus a unit label, and serves as the used and
 * total CPU readings in CpuInfo.
 */
package com.vmware.vcf.rest.api.model.v1.common.capacitymetrics;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents a single metric representing frequency
 */
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "FrequencyMetric", description = "Represents a single metric representing frequency")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FrequencyMetric {
    @Schema(description = "Value of the metric")
    private Double value;

    /**
     * The unit list only documents the schema, because no code here checks the string, and a null
     * unit or value drops out of the JSON.
     */
    @Schema(description = "Unit of the metric", allowableValues = { "Hz", "KHz", "MHz", "GHz", "THz" })
    private String unit;
}
