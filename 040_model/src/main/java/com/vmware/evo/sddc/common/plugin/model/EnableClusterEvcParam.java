/*
 * Cluster name and an EVC mode string, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface EnableClusterEvcParam extends VcConnectionInfoParam {
   String getClusterName();

   String getClusterEvcMode();
}
