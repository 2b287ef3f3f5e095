/*
 * Getters for HA isolation on a cluster that may be stretched, with one isolation IP per site,
 * plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface ConfigureHaIsolationAddressStretchComputeClusterParam extends VcConnectionInfoParam {

   public String getClusterName();
   public String getClusterMoid();
   public Boolean getClusterStretched();
   public String getFirstSiteIsolationIpAddress();
   public String getSecondSiteIsolationIpAddress();

}
