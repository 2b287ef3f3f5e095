/*
 * Models an NSX manager cluster as a component that holds its child components (compute managers,
 * host transport nodes, host clusters and edge clusters), each kept in a map keyed by resource ID.
 * Adding a child whose ID is already present replaces the earlier entry, and the collection
 * getters hand back fresh set copies. The class also carries upgrade and audit results, a manager
 * IP-to-FQDN lookup and three fixed static tables that rank bundle software types into upgrade
 * phases. The version check compares parsed major and minor numbers against 9.1. toString renders
 * the object as pretty-printed JSON through Gson.
 */
package com.vmware.evo.sddc.lcm.model.internal.nsxt;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.util.IPv6Utils;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditError;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.nsx.model.UpgradeSummary;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Model for NSXT Cluster; also known as Manager node cluster
 */
@EqualsAndHashCode(callSuper = true)
@SuppressFBWarnings("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
public class NsxtCluster extends NsxtComponent {
   /**
    * VCF domain IDs
    */
   private Collection<String> domainIds;
   /**
    * VCF id of an NSX cluster. This is an NSX cluster id equivalent in VCF
    */
   private String vcfId;

   /**
    * Last time when inventory is synced from NSXT cluster
    */
   private transient Long lastSyncTime = null;

   /**
    * Management cluster status
    */
   private String managementClusterStatus = null;

   /**
    * Control cluster status
    */
   private String controlClusterStatus = null;

   /**
    * Overall cluster status
    */
   private String overallClusterStatus = null;

   /**
    * Keyed by each child's resource ID; the set-style setter rebuilds this map wholesale, while
    * the add method inserts or overwrites one entry.
    */
   private Map<String, NsxtComputeManager> nsxtComputeManagers = new HashMap<>();

   /**
    * Left out of equals and hashCode, and toString also skips it by field name, so transport node
    * churn does not change equality or the printed form.
    */
   @EqualsAndHashCode.Exclude
   private Map<String, NsxtHostTransportNode> nsxtHostTransportNodes = new HashMap<>();

   private Map<String, NsxtHostCluster> nsxtHostClusters = new HashMap<>();

   private Map<String, NsxtEdgeCluster> nsxtEdgeClusters = new HashMap<>();

   /**
    * Online Upgrade Coordinator Orchestration Details
    */
   private NsxtUpgradeCoordinator nsxtUpgradeCoordinator = null;

   /**
    * Manager IP -> Fqdn mapper
    */
   private Map<String, String> managerIpsFqdnMap;

   /*
    * Old resourceId -> New resourceId
    */
   private Map<String, String> resourceMapper = new HashMap<>();

   /**
    * Upgrade summary as returned by NSX-T.
    */
   @Getter
   @Setter
   private UpgradeSummary nsxUpgradeSummary;

   @Getter
   @Setter
   private UpgradeStatus nsxUpgradeStatusSummary;

   /**
    * NSX-T manager version.
    */
   @Getter
   @Setter
   private VMwareProductVersion mpVersion;

   private boolean auditSucceeded;

   @Getter
   @Setter
   private boolean lastSuccessfulAuditRetained;

   private AuditError auditError;

   private String lcpComponentURI;

   /**
    * Each table maps a bundle software type to a phase rank, and lower ranks come first; types
    * sharing a rank, such as host cluster and fabric module at 3 in the pre-9.0 table, fall in the
    * same phase.
    */
   public static final Map<BundleSoftwareType, Integer> pre90UpgradeOrder;
   public static final Map<BundleSoftwareType, Integer> dpoUpgradeOrder;
   public static final Map<BundleSoftwareType, Integer> edgeUpdateAtEndUpgradeOrder;
   public static final String RESOURCE_ID_SPLITTER = ":";
   public static final String FABRIC_MODULE = "FabricModule";

   public static final String NSXT_250_BASE_VERSION = "2.5.0.0.0-0";
   public static final String NSXT_300_BASE_VERSION = "3.0.0.0.0-0";
   public static final String NSXT_310_BASE_VERSION = "3.1.0.0.0-0";
   public static final String NSXT_321_BASE_VERSION = "3.2.1.0.0-0";
   public static final String NSXT_322_BASE_VERSION = "3.2.2.0.0-0";
   public static final String NSXT_400_BASE_VERSION = "4.0.0.0.0-0";
   public static final String NSXT_410_BASE_VERSION = "4.1.0.0.0-0";
   public static final String NSXT_411_BASE_VERSION = "4.1.1.0.0-0";
   public static final String NSXT_421_BASE_VERSION = "4.2.1.0.0-0";
   public static final String NSXT_900_BASE_VERSION = "9.0.0.0.0";
   public static final String NSXT_910_BASE_VERSION = "9.1.0.0.0";
   public static final String ESX_900_BASE_VERSION = "9.0.0.0.0";
   public static final VMwareProductVersion defaultVersion = new VMwareProductVersion("0.0.0.0.0.00000000");

   public static final VMwareProductVersion nsx91Version = new VMwareProductVersion(NSXT_910_BASE_VERSION);
   /**
    * Parsed once when the class loads, so isVersion91orHigher compares plain ints rather than
    * re-reading the reference version on every call.
    */
   public static final int nsxt91Major = Integer.parseInt(nsx91Version.getMajorVersion());
   public static final int nsxt91Minor = Integer.parseInt(nsx91Version.getMinorVersion());

   static {
      // LinkedHashMap keeps insertion order, so iterating the table yields types in ascending
      // rank; the unmodifiable wrapper keeps callers from altering the shared static tables.
      Map<BundleSoftwareType, Integer> _upgradeOrder = new LinkedHashMap<>();
      _upgradeOrder.put(BundleSoftwareType.NSX_T_PARALLEL_CLUSTER, 0);
      _upgradeOrder.put(BundleSoftwareType.NSX_T_UC, 1);
      _upgradeOrder.put(BundleSoftwareType.NSX_T_EDGE, 2);
      _upgradeOrder.put(BundleSoftwareType.NSX_T_HOSTCLUSTER, 3);
      _upgradeOrder.put(BundleSoftwareType.NSX_T_FABRIC_MODULE, 3);
      _upgradeOrder.put(BundleSoftwareType.ESX_CLUSTER, 4);
      _upgradeOrder.put(BundleSoftwareType.NSX_T_MANAGER, 5);
      pre90UpgradeOrder = Collections.unmodifiableMap(_upgradeOrder);

      // This order moves the manager to rank 2, ahead of edges and host clusters, and has no entry
      // for ESX cluster or fabric module, so lookups for those types return null.
      Map<BundleSoftwareType, Integer> _upgradeOrderDpo = new LinkedHashMap<>();
      _upgradeOrderDpo.put(BundleSoftwareType.NSX_T_PARALLEL_CLUSTER, 0);
      _upgradeOrderDpo.put(BundleSoftwareType.NSX_T_UC, 1);
      _upgradeOrderDpo.put(BundleSoftwareType.NSX_T_MANAGER, 2);
      _upgradeOrderDpo.put(BundleSoftwareType.NSX_T_EDGE, 3);
      _upgradeOrderDpo.put(BundleSoftwareType.NSX_T_HOSTCLUSTER, 4);
      dpoUpgradeOrder = Collections.unmodifiableMap(_upgradeOrderDpo);

      // Host clusters are ranked before edges here, and a finalize step is added as the last phase
      // at rank 5.
      Map<BundleSoftwareType, Integer> _upgradeOrderEdgeAtEnd = new LinkedHashMap<>();
      _upgradeOrderEdgeAtEnd.put(BundleSoftwareType.NSX_T_PARALLEL_CLUSTER, 0);
      _upgradeOrderEdgeAtEnd.put(BundleSoftwareType.NSX_T_UC, 1);
      _upgradeOrderEdgeAtEnd.put(BundleSoftwareType.NSX_T_MANAGER, 2);
      _upgradeOrderEdgeAtEnd.put(BundleSoftwareType.NSX_T_HOSTCLUSTER, 3);
      _upgradeOrderEdgeAtEnd.put(BundleSoftwareType.NSX_T_EDGE, 4);
      _upgradeOrderEdgeAtEnd.put(BundleSoftwareType.NSX_T_FINALIZE, 5);
      edgeUpdateAtEndUpgradeOrder = Collections.unmodifiableMap(_upgradeOrderEdgeAtEnd);
   }

   /**
    * The child maps start empty, while domainIds and managerIpsFqdnMap stay null until their
    * setters are called.
    */
   public NsxtCluster(String resourceId, VMwareProductVersion version, String vcfId) {
      super(resourceId, version);
      this.vcfId = vcfId;
   }

   public NsxtCluster(String resourceId, String id, VMwareProductVersion version, String vcfId) {
      super(resourceId, id, version);
      this.vcfId = vcfId;
   }

   /**
    * Only major and minor are compared, so patch and build parts are ignored; if the reference
    * yields major 9 and minor 1, then 9.0 gives false, while 9.1, 9.5 and 10.0 give true;
    * non-numeric parts make parseInt throw NumberFormatException.
    */
   public boolean isVersion91orHigher() {
      int currentMajor = Integer.parseInt(version.getMajorVersion());
      int currentMinor = Integer.parseInt(version.getMinorVersion());
      if (currentMajor > nsxt91Major) {
         return true;
      } else if (currentMajor == nsxt91Major) {
         return currentMinor >= nsxt91Minor;
      } else {
         return false;
      }
   }

   public void setLcpComponentURI(String lcpComponentURI) {
      this.lcpComponentURI = lcpComponentURI;
   }

   public String getLcpComponentURI() {
      return this.lcpComponentURI;
   }

   public Collection<String> getDomainIds() {
      return domainIds;
   }

   public void setDomainIds(Collection<String> domainIds) {
      this.domainIds = domainIds;
   }

   public String getManagementClusterStatus() {
      return managementClusterStatus;
   }

   public void setManagementClusterStatus(String managementClusterStatus) {
      this.managementClusterStatus = managementClusterStatus;
   }

   public String getControlClusterStatus() {
      return controlClusterStatus;
   }

   public void setControlClusterStatus(String controlClusterStatus) {
      this.controlClusterStatus = controlClusterStatus;
   }

   public String getOverallClusterStatus() {
      return overallClusterStatus;
   }

   public void setOverallClusterStatus(String overallClusterStatus) {
      this.overallClusterStatus = overallClusterStatus;
   }

   public Long getLastSyncTime() {
      return lastSyncTime;
   }

   public void setLastSyncTime(Long lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
   }

   /**
    * Returns a new set built from the map values, so adding to or removing from it leaves the
    * cluster unchanged; use the add method to change contents.
    */
   public Set<NsxtComputeManager> getNsxtComputeManagers() {
      return new HashSet<>(nsxtComputeManagers.values());
   }

   /**
    * A null argument leaves the current map in place; two entries with the same resource ID make
    * Collectors.toMap throw IllegalStateException rather than keep either one.
    */
   public void setNsxtComputeManagers(Set<NsxtComputeManager> nsxtComputeManagers) {
      if (nsxtComputeManagers != null) {
         this.nsxtComputeManagers = nsxtComputeManagers.stream()
                                                       .collect(Collectors.toMap(NsxtComponent::getResourceId, Function.identity()));
      }
   }

   /**
    * A null argument is ignored, and a manager whose resource ID is already present replaces the
    * stored one.
    */
   public void addNsxtComputeManager(NsxtComputeManager nsxtComputeManager) {
      if (nsxtComputeManager != null) {
         this.nsxtComputeManagers.put(nsxtComputeManager.getResourceId(), nsxtComputeManager);
      }
   }

   public Set<NsxtHostTransportNode> getNsxtHostTransportNodes() {
      return new HashSet<>(nsxtHostTransportNodes.values());
   }

   /**
    * Same rules as setNsxtComputeManagers: null keeps the old map, and duplicate resource IDs
    * throw.
    */
   public void setNsxtHostTransportNodes(Set<NsxtHostTransportNode> nsxtHostTransportNodes) {
      if (nsxtHostTransportNodes != null) {
         this.nsxtHostTransportNodes = nsxtHostTransportNodes.stream()
                                                             .collect(Collectors.toMap(NsxtComponent::getResourceId, Function.identity()));
      }
   }

   /**
    * A null node is ignored; a repeated resource ID overwrites the earlier node.
    */
   public void addNsxtTransportNode(NsxtHostTransportNode nsxtHostTransportNode) {
      if (nsxtHostTransportNode != null) {
         this.nsxtHostTransportNodes.put(nsxtHostTransportNode.getResourceId(), nsxtHostTransportNode);
      }
   }

   public Set<NsxtEdgeCluster> getNsxtEdgeClusters() {
      return new HashSet<>(nsxtEdgeClusters.values());
   }

   public void setNsxtEdgeClusters(Set<NsxtEdgeCluster> nsxtEdgeClusters) {
      if (nsxtEdgeClusters != null) {
         this.nsxtEdgeClusters = nsxtEdgeClusters.stream()
                                                 .collect(Collectors.toMap(NsxtComponent::getResourceId, Function.identity()));
      }
   }

   public void addNsxtEdgeCluster(NsxtEdgeCluster nsxtEdgeCluster) {
      if (nsxtEdgeCluster != null) {
         this.nsxtEdgeClusters.put(nsxtEdgeCluster.getResourceId(), nsxtEdgeCluster);
      }
   }

   public Set<NsxtHostCluster> getNsxtHostClusters() {
      return new HashSet<>(nsxtHostClusters.values());
   }

   /**
    * The IP is normalized before lookup so that differently written forms of one IPv6 address find
    * the same key, which only works if the map keys were stored in that same normalized form;
    * calling this before setManagerIpsFqdnMap throws NullPointerException.
    */
   public String getManagerFqdn(String ip) {
      ip = IPv6Utils.convertIPv6StringToInet6AddressString(ip);
      return this.managerIpsFqdnMap.get(ip);
   }

   public long getManagerIpsFqdnMapSize() {
      return getManagerIpsFqdnMap().values().stream().distinct().count();
   }

   public void setManagerIpsFqdnMap(Map<String, String> managerIpsFqdnMap) {
      this.managerIpsFqdnMap = managerIpsFqdnMap;
   }

   public Map<String, String> getManagerIpsFqdnMap() {
      return this.managerIpsFqdnMap;
   }

   public void setNsxtHostClusters(Set<NsxtHostCluster> nsxtHostClusters) {
      if (nsxtHostClusters != null) {
         this.nsxtHostClusters = nsxtHostClusters.stream()
                                                 .collect(Collectors.toMap(NsxtComponent::getResourceId, Function.identity()));
      }
   }

   public void addNsxtHostCluster(NsxtHostCluster nsxtHostCluster) {
      if (nsxtHostCluster != null) {
         this.nsxtHostClusters.put(nsxtHostCluster.getResourceId(), nsxtHostCluster);
      }
   }

   /**
    * Looks up by resource ID, the map key; use getHostClusterByVcfId to search by VCF ID.
    */
   public NsxtHostCluster getHostClusterById(String hostClusterId) {
      return this.nsxtHostClusters.get(hostClusterId);
   }

   /**
    * Linear scan over the values; a stored host cluster with a null VCF ID throws
    * NullPointerException, and if several share the ID, which one is returned depends on HashMap
    * iteration order.
    */
   public NsxtHostCluster getHostClusterByVcfId(String hostClusterVcfId) {
      for (Map.Entry<String, NsxtHostCluster> entry : nsxtHostClusters.entrySet()) {
         NsxtHostCluster nsxtHostCluster = entry.getValue();
         if (nsxtHostCluster.getVcfId().equals(hostClusterVcfId)) {
            return nsxtHostCluster;
         }
      }
      return null;
   }

   public NsxtEdgeCluster getEdgeClusterById(String edgeClusterId) {
      return this.nsxtEdgeClusters.get(edgeClusterId);
   }

   public NsxtHostTransportNode getTransportNodeById(String transportNodeId) {
      return this.nsxtHostTransportNodes.get(transportNodeId);
   }

   public NsxtComputeManager getComputeManagerByResourceId(String computeManagerResourceId) {
      return this.nsxtComputeManagers.get(computeManagerResourceId);
   }

   public String getVcfId() {
      return vcfId;
   }

   public void setVcfId(String vcfId) {
      this.vcfId = vcfId;
   }

   public NsxtUpgradeCoordinator getNsxtUpgradeCoordinator() {
      return nsxtUpgradeCoordinator;
   }

   public void setNsxtUpgradeCoordinator(NsxtUpgradeCoordinator nsxtUpgradeCoordinator) {
      this.nsxtUpgradeCoordinator = nsxtUpgradeCoordinator;
   }

   /**
    * Unlike the collection getters, this returns the live map, so changes made by callers are
    * visible in this cluster.
    */
   public Map<String, String> getResourceMapper() {
      return resourceMapper;
   }

   public void setResourceMapper(Map<String, String> resourceMapper) {
      this.resourceMapper = resourceMapper;
   }

   public boolean isAuditSucceeded() {
      return auditSucceeded;
   }

   public void setAuditSucceeded(boolean auditSucceeded) {
      this.auditSucceeded = auditSucceeded;
   }

   public AuditError getAuditError() {
      return auditError;
   }

   public void setAuditError(AuditError auditError) {
      this.auditError = auditError;
   }

   /**
    * The set lacks the parallel-cluster and ESX cluster types even though the upgrade tables rank
    * them, so those return false; a null type also returns false, since EnumSet.contains treats
    * null as absent.
    */
   public static boolean isNsxtComponentSoftwareType(BundleSoftwareType type) {
      final EnumSet<BundleSoftwareType> nsxtEnumSet =
         EnumSet.of(BundleSoftwareType.NSX_T_MANAGER,
                      BundleSoftwareType.NSX_T_UC,
                      BundleSoftwareType.NSX_T_HOSTCLUSTER,
                      BundleSoftwareType.NSX_T_FABRIC_MODULE,
                      BundleSoftwareType.NSX_T_EDGE,
                      BundleSoftwareType.NSX_T_FINALIZE);
      return nsxtEnumSet.contains(type);
   }

   @Override
   public String toString() {
      // Skips any field named nsxtHostTransportNodes in every class Gson visits, not only in this
      // one.
      ExclusionStrategy strategy = new ExclusionStrategy() {
         @Override
         public boolean shouldSkipField(FieldAttributes field) {
            return field.getName().equals("nsxtHostTransportNodes");
         }

         @Override
         public boolean shouldSkipClass(Class<?> clazz) {
            return false;
         }
      };

      // A new Gson is built on each call; by default Gson also leaves out transient fields, so
      // lastSyncTime never appears in the output.
      Gson gson = new GsonBuilder()
               .addSerializationExclusionStrategy(strategy)
                              .setPrettyPrinting()
                              .create();

      return gson.toJson(this);
   }
}
