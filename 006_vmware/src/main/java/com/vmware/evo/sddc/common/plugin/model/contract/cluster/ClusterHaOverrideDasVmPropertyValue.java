/*
 * Pairs a VM name with one property value; Lombok generates accessors, equals, hashCode and a
 * builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.cluster;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ClusterHaOverrideDasVmPropertyValue {
    private String vmName;
    private String propertyValue;
}
