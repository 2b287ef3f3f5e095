/*
 * Models an NSX manager tied to a vCenter, owning its controller cluster, edges, host-preparation
 * clusters and service clusters. The add methods drop null arguments and are the only way to grow
 * the three sets, since the getters return read-only views. Equality checks retrieveKey first and
 * then every contained collection, while hashCode is inherited from NsxComponent and depends only
 * on the key fields. Upgrade checks compare whole version strings rather than prefixes.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsx;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * A specific kind of NsxComponent, specifically, the NSX Manager.
 * This class come with a vcenter ID and a cluster of controller
 * of NsxComponent of generic type.
 *
 */
@SuppressFBWarnings("HE_EQUALS_NO_HASHCODE")
public class NsxManager extends NsxComponent {

   public static final String RESOURCE_ID_SPLITTER = ":";

   private final String vcenterId;

   private NsxCluster<NsxController> controllerCluster;

   /**
    * Gateway edges come first; an edge equal to one already held is not added again.
    */
   private Set<NsxEdge> edges = new TreeSet<>(new NsxEdge.NsxEdgeComparator());

   private Set<NsxCluster<NsxHostPrep>> hostPrepClusters = new HashSet<>();

   private Set<NsxCluster<NsxService>> serviceClusters = new HashSet<>();

   /**
    * Stays null until setLastSyncTime is called.
    */
   private Long lastSyncTime = null;

   private boolean connectedToVcenter;

   public NsxManager(final String resourceId, final String version, final String vcenterId) {
      super(resourceId, version);
      this.vcenterId = vcenterId;
   }

   @Override
   public boolean checkUpgradable(final String bundleElementPreviousVersion) {
      if (version != null) {
         return version.equalsIgnoreCase(bundleElementPreviousVersion);
      }

      return false;
   }

   /**
    * Ignores this manager's own version and flag and compares only the two given strings,
    * case-insensitively; either one being null gives false.
    */
   public boolean checkUpgradable(final String baseVesion, final String bundleElementPreviousVersion) {
      if (baseVesion != null && bundleElementPreviousVersion != null) {
         return baseVesion.equalsIgnoreCase(bundleElementPreviousVersion);
      }

      return false;
   }

   @Override
   public boolean equals(final Object obj) {
      // Uses instanceof rather than getClass, so subclass instances can compare equal; vcenterId,
      // lastSyncTime and connectedToVcenter play no part.
      if (obj instanceof NsxManager) {
         final NsxManager manager = (NsxManager) obj;
         // Check existence or not of controller cluster and exclude the case where one maganger contain a cluster
         // and the another not
         if (!manager.retrieveKey().equals(retrieveKey())
               || ((manager.getControllerCluster() != null) ^ (controllerCluster != null))) {
            // Getting past this check guarantees both controller clusters are null or both are
            // set, which keeps the later equals call on the other manager's cluster from meeting a
            // null.
            return false;
         }

         // The key covers resourceId, upgradeAvailable and version; resourceName and status are
         // not compared.
         return ((manager.getControllerCluster() == null && controllerCluster == null)
               || manager.getControllerCluster().equals(controllerCluster))
               && manager.getEdges().equals(edges)
               && manager.getServiceClusters().equals(serviceClusters)
               && manager.getHostPrepClusters().equals(hostPrepClusters);
      } else {
         return false;
      }
   }

   /**
    * Null clusters are skipped; a cluster equal to one already held leaves the set unchanged.
    */
   public void addServiceCluster(final NsxCluster<NsxService> serviceCluster) {
      if (serviceCluster != null) {
         serviceClusters.add(serviceCluster);
      }
   }

   /**
    * Null edges are skipped; ordering and duplicate detection come from NsxEdgeComparator, not
    * from NsxEdge.equals.
    */
   public void addEdges(final NsxEdge edge) {
      if (edge != null) {
         edges.add(edge);
      }
   }

   public void addHostPrepCluster(final NsxCluster<NsxHostPrep> hostPrepCluster) {
      if (hostPrepCluster != null) {
         hostPrepClusters.add(hostPrepCluster);
      }
   }

   public NsxCluster<NsxController> getControllerCluster() {
      return controllerCluster;
   }

   /**
    * Setting null means equals will match only managers that also have no controller cluster.
    */
   public void setControllerCluster(final NsxCluster<NsxController> controllerCluster) {
      this.controllerCluster = controllerCluster;
   }

   public Set<NsxEdge> getEdges() {
      // Read-only view of the live set, so callers see later additions but must add through
      // addEdges.
      return Collections.unmodifiableSet(edges);
   }

   public Set<NsxCluster<NsxHostPrep>> getHostPrepClusters() {
      return Collections.unmodifiableSet(hostPrepClusters);
   }

   public Set<NsxCluster<NsxService>> getServiceClusters() {
      return Collections.unmodifiableSet(serviceClusters);
   }

   public String getVcenterId() {
      return vcenterId;
   }

   public Long getLastSyncTime() {
      return lastSyncTime;
   }

   public void setLastSyncTime(final Long lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
   }

   public void setConnectedToVcenter(final boolean connectedToVcenter) {
      this.connectedToVcenter = connectedToVcenter;
   }

   public boolean isConnectedToVcenter() {
      return connectedToVcenter;
   }
}
