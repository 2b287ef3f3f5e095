/*
 * Cluster name and source ID, force-provision and dedup-compression flags, a boxed
 * failures-to-tolerate count that can be null, and a datastore name.
 */
package com.vmware.evo.sddc.common.plugin.model;

public interface EnableVsanParam extends VcConnectionInfoParam {
   String getClusterName();

   String getClusterSourceId();

   boolean isVsanForceProvision();

   Integer getFailuresToTolerate();

   String getVsanDatastoreName();

   boolean isDedupAndCompressionEnabled();
}
