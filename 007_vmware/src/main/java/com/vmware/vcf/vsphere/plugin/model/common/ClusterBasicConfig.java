/*
 * Mutable holder for a single cluster name, created by the builder or either constructor and
 * filled through setters.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({"vcClusterName"})))
public class ClusterBasicConfig {
    private String        vcClusterName;
}
