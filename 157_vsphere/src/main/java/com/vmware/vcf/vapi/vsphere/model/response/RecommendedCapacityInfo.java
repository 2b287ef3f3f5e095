/*
 * Pairs the list of DeploymentSizeDetails options with the recommended one; Jackson names them
 * available_sizes and recommended_size.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class RecommendedCapacityInfo {
    private List<DeploymentSizeDetails> availableSizes;
    private DeploymentSizeDetails recommendedSize;
}
