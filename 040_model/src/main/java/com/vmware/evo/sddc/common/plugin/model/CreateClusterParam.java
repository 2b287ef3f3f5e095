/*
 * Datacenter name, cluster name and a vSAN-disabled flag, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface CreateClusterParam extends VcConnectionInfoParam {
   String getDatacenterName();

   String getClusterName();

   boolean isVsanDisabled();
}
