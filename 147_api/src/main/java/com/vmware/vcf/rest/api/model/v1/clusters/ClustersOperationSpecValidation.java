/*
 * Deprecated mutable holder wrapping a single cluster creation spec, with setters, an empty
 * constructor and a one-argument constructor.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Deprecated
@Getter
@Setter
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"clusterCreationSpec"}))
@NoArgsConstructor
public class ClustersOperationSpecValidation {
    private ClusterCreationSpec clusterCreationSpec;
}
