/*
 * Names the cluster, the VMs-to-VMs rule, its VM group and the VM group it depends on.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface CreateClusterVmsToVmsRuleParam extends VcConnectionInfoParam {
   String getClusterName();

   String getClusterVmsToVmsRuleName();

   String getVmGroupName();

   String getDependsOnVmGroupName();
}
