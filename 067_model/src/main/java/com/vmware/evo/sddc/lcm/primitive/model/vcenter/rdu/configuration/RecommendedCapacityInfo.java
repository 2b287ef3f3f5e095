/*
 * Pairs the deployment sizes on offer with the recommended one, mapped to JSON as available_sizes
 * and recommended_size.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Code outside this package builds instances through the builder, since the all-args constructor
 * is package-private.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class RecommendedCapacityInfo {
    private List<DeploymentSizeDetails> availableSizes;
    private DeploymentSizeDetails recommendedSize;
}
