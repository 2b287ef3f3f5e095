/*
 * Supplies cluster name, MOID, and CPU and memory percentages alongside inherited VC connection
 * info.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface ConfigureHaAdmissionControl extends VcConnectionInfoParam {

    String getClusterName();

    String getClusterMoid();

    int getCpuPercentage();

    int getMemoryPercentage();
}
