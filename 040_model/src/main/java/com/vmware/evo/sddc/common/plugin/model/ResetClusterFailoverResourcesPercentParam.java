/*
 * Contract adding a cluster name to the inherited VcConnectionInfoParam accessors.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface ResetClusterFailoverResourcesPercentParam extends VcConnectionInfoParam {
    String getClusterName();
}
