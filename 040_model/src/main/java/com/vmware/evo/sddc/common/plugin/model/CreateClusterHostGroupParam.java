/*
 * Cluster name and MOID, plus a map from each host group name to a list of host names.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.Map;

public interface CreateClusterHostGroupParam extends VcConnectionInfoParam {
   String getClusterName();

   String getClusterMoid();

   Map<String, List<String>> getHostGroupNameToHostNamesMap();
}
