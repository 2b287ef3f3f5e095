/*
 * Cluster name, a map from each VM group name to its VM names, and a map from group names to
 * Boolean flags.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

public interface CreateClusterVmGroupParam extends VcConnectionInfoParam {
   String getClusterName();

   Map<String, List<String>> getVmGroupNameToVmNamesMap();

   Map<String, Boolean> getVMGroupNames();
}
