/*
 * Lombok data holder for a capacity result: metrics for each entity, any errors, the host count
 * and key-value context from the calculation.
 */
package com.vmware.vcf.common.model;

import com.vmware.evo.sddc.common.core.error.ErrorResponse;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AvailableCapacityData {

    private List<CapacityMetrics> availableCapacityMetrics;
    private List<ErrorResponse> errorResponses;
    /**
     * This is a boxed Integer, so it stays null when the object is built without setting it.
     */
    private Integer numOfHosts;
    private Map<String, String> calculationContext;
}
