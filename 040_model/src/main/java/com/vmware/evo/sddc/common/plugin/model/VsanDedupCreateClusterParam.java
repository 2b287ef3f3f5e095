/*
 * Adds a VsanDedup flag and a cluster source id to the CreateClusterParam inputs.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface VsanDedupCreateClusterParam extends CreateClusterParam {

   boolean isVsanDedup();

   String getClusterSourceId();
}
