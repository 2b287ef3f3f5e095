/*
 * Cluster name and MOID, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface FetchClusterMoidParam extends VcConnectionInfoParam {
   String getClusterName();

   String getClusterMoid();
}
