/*
 * Models one NSX service within a cluster, adding a cluster id and service name that the equals
 * and hashCode inherited from NsxComponent do not consider.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

// Represents a specific NSX Service
// belonging to a NSX Service cluster (specific NsxCluster)
@SuppressFBWarnings("EQ_DOESNT_OVERRIDE_EQUALS")
public class NsxService extends NsxComponent {

   private final String clusterMoId;

   private final String serviceName;

   public NsxService(final String resourceId, final String version,
                     final String clusterMoId, final String serviceName) {
      super(resourceId, version);
      this.clusterMoId  = clusterMoId;
      this.serviceName  = serviceName;
   }

   public String getClusterMoId() {
      return clusterMoId;
   }

   public String getServiceName() {
      return serviceName;
   }

   @Override
   public boolean checkUpgradable(final String bundleElementPreviousVersion) {
      // Reports upgradable for any argument, ignoring version and upgradeAvailable.
      return true;
   }
}
