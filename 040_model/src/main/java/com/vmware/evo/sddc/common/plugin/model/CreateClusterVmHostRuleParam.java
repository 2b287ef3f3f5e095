/*
 * Names the cluster, the VM-host rule, and the rule's host group and VM group.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface CreateClusterVmHostRuleParam extends VcConnectionInfoParam {
   String getClusterName();

   String getClusterHostVmRuleName();

   String getHostGroupName();

   String getVmGroupName();
}
