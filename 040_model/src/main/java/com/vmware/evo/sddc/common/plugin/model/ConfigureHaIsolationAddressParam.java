/*
 * Getters for a cluster's HA isolation addresses, extending VcConnectionInfoParam; implementers
 * may skip the IDs and network lists, which have defaults.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface ConfigureHaIsolationAddressParam extends VcConnectionInfoParam {

   public Set<String> getClusterHaIPv4IsolationAddress();
   public Set<String>  getClusterHaIPv6IsolationAddress();
   public String getClusterName();
   public String getClusterSourceId();

   default String getExecutionID() {
      return null;
   }

   default String getClusterID() {
      return null;
   }

   /**
    * Each call returns a fresh empty list, so anything a caller adds to it is not kept.
    */
   default List<String> getNetworkIds() {
      return new ArrayList<>();
   }

   default List<String> getNetworkIdsInCluster() {
      return  new ArrayList<>();
   }

   public Boolean getIpv6Enabled();

}
