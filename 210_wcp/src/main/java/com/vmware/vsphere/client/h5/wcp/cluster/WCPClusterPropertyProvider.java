/*
 * Resolves computed model properties for clusters, hosts and supervisors on behalf of the data
 * query framework, with one annotated getter per property. Each getter either calls a vAPI
 * namespace-management or network service, routed to the right vCenter through getInvocationConfig
 * and the object's server GUID, or runs a query through the fluent QueryService or the
 * QuerySpec-based QueryExecutor. Many getters catch service failures, log them and return an empty
 * list, an empty location, null, zero or false instead of throwing. The distributed-switch and
 * privilege getters let query exceptions propagate. The only mutable state is a per-instance map
 * of vCenter names keyed by server GUID, which both vCenter-name getters share.
 */
package com.vmware.vsphere.client.h5.wcp.cluster;

import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.namespace_management.ClusterSizeInfo;
import com.vmware.vcenter.namespace_management.ClusterSizeInfoTypes;
import com.vmware.vcenter.namespace_management.Clusters;
import com.vmware.vcenter.namespace_management.ClustersTypes;
import com.vmware.vcenter.namespace_management.SizingHint;
import com.vmware.vcenter.namespace_management.SupportBundle;
import com.vmware.vcenter.namespace_management.SupportBundleTypes;
import com.vmware.vcenter.namespace_management.certificate_management.TlsCsr;
import com.vmware.vcenter.namespace_management.clusters.Topology;
import com.vmware.vcenter.network.DistributedSwitches;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.vapi.util.VapiUtil;
import com.vmware.vsphere.client.commonservice.util.CertificateExtendedUtil;
import com.vmware.vsphere.client.commonservice.util.model.CertificateExtendedInfo;
import com.vmware.vsphere.client.h5.wcp.WCPUtils;
import com.vmware.vsphere.client.h5.wcp.cluster.model.GenCsrSpec;
import com.vmware.vsphere.client.h5.wcp.cluster.model.WcpClusterSizeInfo;
import com.vmware.vsphere.client.h5.wcp.cluster.model.WcpEnableVirtualDistributedSwitchSelectionInfo;
import com.vmware.vsphere.client.h5.wcp.util.StoreEntityAdapter;
import com.vmware.vsphere.client.h5.wcp.util.VcCapabilityCache;
import com.vmware.vsphere.client.h5.wcp.util.WcpCertificateHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * WCP Property Provider
 * 
 */
public class WCPClusterPropertyProvider implements PropertyProviderBean {

   private static final Log _logger = LogFactory.getLog(WCPClusterPropertyProvider.class);
   private final ClusterSizeInfo _clusterSizeInfoService;
   private final QueryService _queryService;
   private final SupportBundle _supportBundleService;
   private final DistributedSwitches _distributedSwitchesService;
   private final Clusters _clusterService;
   private final TlsCsr _tlsCsrService;
   private final Topology _topologyApi;
   /**
    * Consulted per vCenter GUID by getRelatedNamespacesCount to decide whether a supervisor id
    * should be looked up through the topology API.
    */
   private final VcCapabilityCache _vcVcCapabilityCache;

   /**
    * Passed as the entry alias, with a store name, to WcpCertificateHelper by both certificate
    * getters.
    */
   private static final String privateKeyAndCertChain = "Private key and certificate chain";
   private static final String workloadPlatformMgmt = "workload-platform-mgt";
   private static final String nsxLoadBalancer = "nsx-load-balancer";
   
   /**
    * Model type that getCompatibleDistributedSwitches queries; its items expose cluster_id and
    * wcp_compatible, which are used as filters.
    */
   private static final String WCP_DVS_TYPE = "com.vmware.wcp.DistributedSwitchResourceModel";

   private static final String PROPERTY_NAME = "name";
   private static final String PROPERTY_GRANTED_PRIVILEGES = "grantedPrivileges";
   private static final String PROPERTY_CLUSTER_ID = "cluster_id";
   private static final String PROPERTY_WCP_COMPATIBLE = "wcp_compatible";
   private static final String PROPERTY_CLUSTERS = "clusters";

   /**
    * Together with FOLDER_TYPE, forms the reference both getVCenter overloads return: a Folder
    * with value group-d1 under the given server GUID.
    */
   private final String PROPERTY_GROUP_D1 = "group-d1";
   private final String FOLDER_TYPE = "Folder";
   /**
    * Model type queried by getGrantedPrivileges to find a supervisor's member clusters.
    */
   private final String SUPERVISOR_TYPE = "com.vmware.wcp.SupervisorModel";

   /**
    * Lazily filled by getVCenterName(String). Entries are never removed here. A null name from the
    * service is stored but reads back like a miss, so that GUID is looked up again on the next
    * call.
    */
   private HashMap<String, String> vcGuidNameMap = new HashMap<>();
   /**
    * Runs QuerySpec queries for the namespace count and the host-parent lookup, separately from
    * the fluent _queryService.
    */
   private final QueryExecutor _queryExecutor;

   /**
    * Constructor
    * @param clusterSizeInfoService
    *           The Cluster Size info Service
    * @param queryServiceFactory
    *           QueryServiceFactory
    */
   public WCPClusterPropertyProvider(
         ClusterSizeInfo clusterSizeInfoService, 
         QueryServiceFactory queryServiceFactory, 
         SupportBundle supportBundleService, 
         DistributedSwitches distributedSwitchesServiceImpl, 
         Clusters clusterService, 
         TlsCsr tlsCsr, 
         QueryExecutor queryExecutor, 
         Topology topologyApi, 
         VcCapabilityCache vcCapabilityCache) {
      // Only the size-info service is checked for null. queryServiceFactory is dereferenced on the
      // next line, so a null factory fails with a NullPointerException, and the other services are
      // stored as given.
      Validate.notNull(clusterSizeInfoService, "clusterSizeInfo is null");
      this._clusterSizeInfoService = clusterSizeInfoService;
      // The query service is obtained once, at construction, and reused for every fluent query in
      // this provider.
      this._queryService = queryServiceFactory.getQueryService();
      this._queryExecutor = queryExecutor;
      this._supportBundleService = supportBundleService;
      this._distributedSwitchesService = distributedSwitchesServiceImpl;
      this._clusterService = clusterService;
      this._tlsCsrService = tlsCsr;
      this._topologyApi = topologyApi;
      this._vcVcCapabilityCache = vcCapabilityCache;
   }

   /**
    * This method gets the ClusterSizeInfo for a given cluster moRef
    */
   @ModelMetadata(
         type = "ClusterComputeResource", 
         property = "com.vmware.wcp.ClusterModel/clusterSizeInfo")
   public List<WcpClusterSizeInfo> getClusterSizeInfo(ManagedObjectReference clusterRef)
         throws Exception {
      List<WcpClusterSizeInfo> clusterSizeInfoList = new ArrayList<WcpClusterSizeInfo>();
      ClusterSizeInfoTypes.Info clusterInfo = new ClusterSizeInfoTypes.Info();
      // Built outside the try, so a failure while building the config propagates to the caller
      // instead of producing an empty list.
      InvocationConfig invocationConfig = getInvocationConfig(clusterRef);
      try {
         // The service returns one Info per sizing hint, so the list gets one entry per hint, in
         // the map's key iteration order.
         Map<SizingHint, ClusterSizeInfoTypes.Info> sizingHintInfoMap =
               this._clusterSizeInfoService.get(invocationConfig);

         for (SizingHint item : sizingHintInfoMap.keySet()) {
            WcpClusterSizeInfo wcpClusterSizeInfo = new WcpClusterSizeInfo();
            clusterInfo = sizingHintInfoMap.get(item);
            wcpClusterSizeInfo.numSupportedPods = clusterInfo.getNumSupportedPods();
            wcpClusterSizeInfo.numSupportedServices = clusterInfo.getNumSupportedServices();
            wcpClusterSizeInfo.defaultServiceCidr = clusterInfo.getDefaultServiceCidr();
            wcpClusterSizeInfo.defaultPodCidr = clusterInfo.getDefaultPodCidr();
            wcpClusterSizeInfo.masterVmInfo = clusterInfo.getMasterVmInfo();
            wcpClusterSizeInfo.workerVmInfo = clusterInfo.getWorkerVmInfo();
            // The entry is labelled with the enum constant name of its hint.
            wcpClusterSizeInfo.name = item.name();
            clusterSizeInfoList.add(wcpClusterSizeInfo);
         }

      } catch (Exception ex) {
         // Swallowed after logging. If a failure happens partway through the loop, the entries
         // already added are still returned.
         _logger.error("Failed while getting Cluster Size Info ", ex);
      }

      return clusterSizeInfoList;
   }

   /**
    * @param clusterRef
    *           The Cluster MoRef
    * @return VCName
    */
   @ModelMetadata(
         type = "ClusterComputeResource", 
         property = "com.vmware.wcp.ClusterModel/vCenterName")
   public String getVCenterName(ManagedObjectReference clusterRef)
         throws Exception {
      // Delegates to the cached lookup, so repeated requests for clusters on the same vCenter
      // reuse one name.
      String serverGuid = clusterRef.getServerGuid();
      return getVCenterName(serverGuid);
   }

   /**
    * @param clusterRef
    *           The Cluster MoRef
    * @return VC Instance
    * @throws Exception
    */
   @ModelMetadata(type = "ClusterComputeResource", property = "com.vmware.wcp.ClusterModel/vCenter")
   public ManagedObjectReference getVCenter(ManagedObjectReference clusterRef) throws Exception {
      String serverGuid = clusterRef.getServerGuid();
      // No service call is made. For example, a cluster whose server GUID is g yields
      // Folder:group-d1 on g.
      return new ManagedObjectReference(FOLDER_TYPE, PROPERTY_GROUP_D1, serverGuid);
   }
   
   /**
    * Supervisor variant of getVCenter: it derives the server GUID from the supervisor URI, so a
    * supervisor and a cluster on the same vCenter map to the same Folder reference.
    */
   @ModelMetadata(
         type = "com.vmware.wcp.SupervisorModel", 
         property = "com.vmware.wcp.SupervisorModel/vCenter")
   public ManagedObjectReference getVCenter(URI supervisorUri) throws Exception {
      String serverGuid = VapiUriSchemeUtil.getNodeUuid(supervisorUri);
      return new ManagedObjectReference(FOLDER_TYPE, PROPERTY_GROUP_D1, serverGuid);
   }

   /**
    * Supervisor variant of getVCenterName: it takes the node UUID from the supervisor URI as the
    * server GUID and goes through the same name cache.
    */
   @ModelMetadata(
         type = "com.vmware.wcp.SupervisorModel", 
         property = "com.vmware.wcp.SupervisorModel/vCenterName")
   public String getVCenterName(URI supervisorUri) throws Exception {
      String serverGuid = VapiUriSchemeUtil.getNodeUuid(supervisorUri);
      return getVCenterName(serverGuid);
   }

   /**
    * Checks the cache first. On a miss it asks VcServiceUtil for the service name and stores it
    * under the GUID before returning it.
    */
   private String getVCenterName(String serverGuid) {
      String vcName = vcGuidNameMap.get(serverGuid);
      if (vcName != null) {
         return vcName;
      } else {
         vcName = VcServiceUtil.getServiceName(serverGuid);
         vcGuidNameMap.put(serverGuid, vcName);
         return vcName;
      }
   }

   /**
    * @param clusterRef
    *           Cluster MoRef
    * @return List of Compatible VDS
    */
   @ModelMetadata(
         type = "ClusterComputeResource", 
         property = "com.vmware.wcp.ClusterModel/compatibleDistributedSwitches")
   public List<WcpEnableVirtualDistributedSwitchSelectionInfo> getCompatibleDistributedSwitches(
         ManagedObjectReference clusterRef) {

      // Filters on both predicates with AND: only switches linked to this cluster and flagged
      // wcp_compatible are returned. Query exceptions are not caught here.
      List<ResourceItem> wcpCompatibleClusterDvses =
            _queryService.select(new String[] { "@modelKey", PROPERTY_NAME })
                  .from(new String[] { WCP_DVS_TYPE })
                  .where(LogicalOperator.AND, new PropertyPredicate[] {
                        new PropertyPredicate(PROPERTY_CLUSTER_ID, PropertyPredicate.ComparisonOperator.EQUAL,
                              clusterRef),
                        new PropertyPredicate(PROPERTY_WCP_COMPATIBLE, PropertyPredicate.ComparisonOperator.EQUAL,
                              true) })
                  .fetch().getItems();

      List<WcpEnableVirtualDistributedSwitchSelectionInfo> switchSelectionInfos = new ArrayList<>();
      for (ResourceItem vdsItem : wcpCompatibleClusterDvses) {
         WcpEnableVirtualDistributedSwitchSelectionInfo dvsSelectionInfo =
               new WcpEnableVirtualDistributedSwitchSelectionInfo();
         // The model key is used as the vapiId through toString, so an item without @modelKey
         // raises a NullPointerException. The name is cast, so a non-String name raises a
         // ClassCastException.
         dvsSelectionInfo.vapiId = vdsItem.get("@modelKey").toString();
         dvsSelectionInfo.name = (String) vdsItem.get(PROPERTY_NAME);
         switchSelectionInfos.add(dvsSelectionInfo);
      }

      return switchSelectionInfos;
   }

   /**
    * This method creates a Location URL for a SupportBundle to be downloaded
    * Although the name of the API says create, create does not create a
    * SupportBundle.
    * 
    * @param clusterRef
    *           Cluster MoRef
    * @return Location of the support bundle
    */
   @type("ClusterComputeResource")
   public SupportBundleTypes.Location getSupportBundleLocation(ManagedObjectReference clusterRef)
         throws Exception {
      // Starts as an empty Location, and that empty value is returned if the create call fails.
      SupportBundleTypes.Location location = new SupportBundleTypes.Location();
      InvocationConfig invocationConfig = getInvocationConfig(clusterRef);
      try {
         // The service takes the cluster's full id, built from the moRef, rather than the moRef
         // itself.
         location = this._supportBundleService.create(WCPUtils.getFullIdFromMoRef(clusterRef), invocationConfig);

      } catch (Exception ex) {
         _logger.error("Failed while getting support bundle for cluster", ex);
      }

      return location;
   }

   /**
    * @param clusterRef
    *           Cluster MoRef
    * @return StoreEntityAdapter for workload platform certificate
    * @throws Exception
    */
   @ModelMetadata(
         type = "ClusterComputeResource", 
         property = "com.vmware.wcp.ClusterModel/workloadPlatformCertificate")
   public StoreEntityAdapter getworkloadPlatformCertificate(ManagedObjectReference clusterRef)
         throws Exception {
      // Fetches the full cluster info and converts its TLS endpoint certificate into a store entry
      // under the workload platform store name. Null is returned on any failure after the config
      // is built.
      InvocationConfig invocationConfig = getInvocationConfig(clusterRef);
      StoreEntityAdapter storeEntityAdapter = null;
      CertificateExtendedInfo certInfo = null;
      try {
         ClustersTypes.Info info = this._clusterService.get(WCPUtils.getFullIdFromMoRef(clusterRef), invocationConfig);
         // Extended certificate details are derived from the endpoint certificate before they are
         // wrapped as a store entry.
         certInfo = CertificateExtendedUtil.getCertificateExtendedInfo(info.getTlsEndpointCertificate());
         storeEntityAdapter = WcpCertificateHelper
               .tlsTypesToVecsEntry(certInfo, workloadPlatformMgmt, privateKeyAndCertChain);
      } catch (Exception ex) {
         _logger.error("Failed while getting workload Platform Certificate", ex);
      }

      return storeEntityAdapter;
   }

   /**
    * @param clusterRef
    *           Cluster MoRef
    * @return StoreEntityAdapter for NSX Load Balancer certificate
    * @throws Exception
    */
   @ModelMetadata(
         type = "ClusterComputeResource", 
         property = "com.vmware.wcp.ClusterModel/nsxLoadBalancerCertificate")
   public StoreEntityAdapter getLoadBalancerCertificate(ManagedObjectReference clusterRef)
         throws Exception {
      InvocationConfig invocationConfig = getInvocationConfig(clusterRef);
      StoreEntityAdapter storeEntityAdapter = null;
      CertificateExtendedInfo certInfo = null;
      try {
         ClustersTypes.Info info = this._clusterService.get(WCPUtils.getFullIdFromMoRef(clusterRef), invocationConfig);
         // Reads the default ingress certificate from the NCP network info. If that info is null,
         // the resulting NullPointerException is caught and the method returns null.
         certInfo = CertificateExtendedUtil.getCertificateExtendedInfo(
               info.getNcpClusterNetworkInfo().getDefaultIngressTlsCertificate());
         // Wrapped under the NSX load balancer store name with the same alias as the workload
         // certificate.
         storeEntityAdapter = WcpCertificateHelper
               .tlsTypesToVecsEntry(certInfo, nsxLoadBalancer, privateKeyAndCertChain);
      } catch (Exception ex) {
         _logger.error("Failed while getting nsx Load Balancer Certificate", ex);
      }
      return storeEntityAdapter;
   }

   /**
    * @param clusterRef
    *           Cluster MoRef
    * @param genCsrSpec
    *           CSR generation parameters from the UI
    * @return Workload CSR
    * @throws Exception
    */
   @ModelMetadata(
         type = "ClusterComputeResource", 
         property = "com.vmware.wcp.ClusterModel/workLoadCSR")
   public String getWorkLoadCSR(ManagedObjectReference clusterRef, GenCsrSpec genCsrSpec)
         throws Exception {
      // Returns null if CSR creation fails. A null genCsrSpec also fails inside the try, so it is
      // logged and gives null as well.
      InvocationConfig invocationConfig = getInvocationConfig(clusterRef);
      String csr = null;
      try {
         // Requests a CSR for the workload platform endpoint using the caller's spec.
         csr = this._tlsCsrService.create(WCPUtils.getFullIdFromMoRef(clusterRef), genCsrSpec.spec, invocationConfig);
      } catch (Exception ex) {
         _logger.error("Failed while getting csr ", ex);
      }
      return csr;
   }

   /**
    * @param clusterRef
    *           Cluster MoRef
    * @param genCsrSpec
    *           CSR generation parameters from the UI
    * @return NSX Load Balance CSR
    * @throws Exception
    */
   @ModelMetadata(
         type = "ClusterComputeResource", 
         property = "com.vmware.wcp.ClusterModel/loadBalancerCSR")
   public String getloadBalancerCSR(ManagedObjectReference clusterRef, GenCsrSpec genCsrSpec)
         throws Exception {
      InvocationConfig invocationConfig = getInvocationConfig(clusterRef);
      String csr = null;
      try {
         // Same flow as getWorkLoadCSR, but it requests the CSR for the NCP default ingress TLS
         // certificate.
         csr = this._tlsCsrService.createNcpDefaultIngressTls(WCPUtils.getFullIdFromMoRef(clusterRef), genCsrSpec.spec,
               invocationConfig);
      } catch (Exception ex) {
         _logger.error("Failed while getting csr ", ex);
      }
      return csr;
   }

   /**
    * @param clusterRef
    *           Cluster MoRef
    * @return Count Of Associated namespaces
    */
   @type("ClusterComputeResource")
   public int getRelatedNamespacesCount(ManagedObjectReference clusterRef) {
      // Stays null when the vCenter lacks zone support or the topology lookup fails, so the count
      // then falls back to filtering by cluster.
      String supervisorId = null;

      if (_vcVcCapabilityCache.isZoneSupported(clusterRef.getServerGuid())) {
         try {
            // The topology API takes the bare moRef value, not the full id that the other service
            // calls build with WCPUtils.
            supervisorId = _topologyApi.get(clusterRef.getValue(), getInvocationConfig(clusterRef));
         } catch (Exception ex) {
            _logger.error("Failed to get supervisorId for cluster " + clusterRef.toString(), ex);
         }
      }

      PropertyConstraint constraint;
      // Chooses the filter key. For example, a zone-capable vCenter returning supervisor id s-1
      // counts WorkloadModel items with supervisor_id s-1. A null or empty id counts items whose
      // cluster equals clusterRef.
      if (supervisorId == null || supervisorId.isEmpty()) {
         constraint = QueryUtil.createPropertyConstraint("com.vmware.wcp.WorkloadModel",
               "cluster", Comparator.EQUALS, clusterRef);
      } else {
         constraint = QueryUtil.createPropertyConstraint("com.vmware.wcp.WorkloadModel",
               "supervisor_id", Comparator.EQUALS, supervisorId);
      }

      // No properties are requested, because only the match count matters.
      QuerySpec workloadModelQuerySpec = QueryUtil.buildQuerySpec(constraint, new String[0]);
      workloadModelQuerySpec.resultSpec = new ResultSpec();
      // A maximum result count of zero asks for no items; the answer comes from
      // totalMatchedObjectCount.
      workloadModelQuerySpec.resultSpec.maxResultCount = 0;

      try {
         ResultSet workloadModelResultSet = this._queryExecutor.getData(workloadModelQuerySpec);
         return workloadModelResultSet.totalMatchedObjectCount;
      } catch (Exception ex) {
         // The log names whichever key the query used, the cluster or the supervisor.
         if (supervisorId == null || supervisorId.isEmpty()) {
            _logger.error("Failed to retrieve WorkloadModel count for cluster " + clusterRef.toString(), ex);
         } else {
            _logger.error("Failed to retrieve WorkloadModel count for supervisor " + supervisorId, ex);
         }
         // A failed query reads as zero namespaces to the caller.
         return 0;
      }
   }
   /**
    * This method is used to get the invocationConfig object using vapi APIs.
    * 
    * @param objectRef
    *           MoRef whose server guid identifies the VC instance
    * @return Invocation Configuration object
    */
   private static InvocationConfig getInvocationConfig(ManagedObjectReference objectRef) {
      // Each vAPI call is routed to the vCenter identified by the object's server GUID.
      return VapiUtil.newInvocationConfig(objectRef.getServerGuid());
   }
   /**
    * @param hostRef
    *           HostSystem MoRef
    * @return true if parent Cluster supports NSX-T
    * @throws Exception
    */
   @type("HostSystem")
   public boolean getHasWcpNsxtClusterParent(ManagedObjectReference hostRef) throws Exception {
      // Looked up outside the try, so a failure here propagates. Only the first returned value is
      // read, and it is cast to a moRef.
      PropertyValue[] result = _queryExecutor.getProperties(hostRef, new String[] { "parent" });

      if (result.length == 0) {
         return false;
      }

      ManagedObjectReference clusterRef = (ManagedObjectReference) result[0].value;
      InvocationConfig invocationConfig = getInvocationConfig(clusterRef);
      try {
         ClustersTypes.Info info = this._clusterService.get(WCPUtils.getFullIdFromMoRef(clusterRef), invocationConfig);
         if (info == null) {
            return false;
         }

         ClustersTypes.NetworkProvider provider = info.getNetworkProvider();

         // True when the provider is null, unknown or the NSX-T container plugin; any other known
         // provider gives false. For example, a null provider returns true.
         return provider == null || provider.isUnknown()
               || ClustersTypes.NetworkProvider.NSXT_CONTAINER_PLUGIN.equals(provider);

      } catch (Exception ex) {
         // Any service failure, including a cluster that is not enabled, is reported as false.
         return false;
      }
   }

   /**
    * Returns the privileges held on every cluster of the supervisor. It reads the supervisor's
    * clusters, fetches grantedPrivileges for each of them and intersects those lists. Null means
    * the supervisor or its clusters were not found.
    */
   @ModelMetadata(
         type = "com.vmware.wcp.SupervisorModel", 
         property = "com.vmware.wcp.SupervisorModel/grantedPrivileges")
   public String[] getGrantedPrivileges(URI resourceObject) {
      // Get supervisor clusters
      List<ResourceItem> clustersInSupervisorItems = this._queryService
            .select(new String[] { PROPERTY_CLUSTERS })
            .from(new String[] { SUPERVISOR_TYPE })
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, resourceObject)
            .fetch()
            .getItems();

      // No supervisor matched the URI, so there are no privileges to report.
      if (clustersInSupervisorItems.isEmpty()) {
         return null;
      }
      // Get granted privileges for each cluster
      List<ManagedObjectReference> clusterRefs =
            (List<ManagedObjectReference>) clustersInSupervisorItems.get(0).get(PROPERTY_CLUSTERS);
      // A single IN query fetches the privileges for all member clusters at once.
      List<ResourceItem> clusterPrivilegeItems = this._queryService
            .select(new String[] { PROPERTY_GRANTED_PRIVILEGES })
            .from(new String[] { ClusterComputeResource.class.getSimpleName() })
            .where("@modelKey", PropertyPredicate.ComparisonOperator.IN, clusterRefs)
            .fetch()
            .getItems();

      // None of the listed clusters were returned, so null is returned instead of an empty array.
      if (clusterPrivilegeItems.isEmpty()) {
         return null;
      }
      // Intersect privileges for all clusters
      Collection<String> commonPrivileges = Arrays.asList((String[]) clusterPrivilegeItems.get(0)
            .get(PROPERTY_GRANTED_PRIVILEGES));
      // Intersects cluster by cluster. For example, [A,B,C] and [B,C,D] give [B,C]. With a single
      // cluster, its own privileges are returned unchanged.
      for (int i = 1; i < clusterPrivilegeItems.size(); i++) {
         List<String> privileges = Arrays.asList((String[]) clusterPrivilegeItems.get(i)
               .get(PROPERTY_GRANTED_PRIVILEGES));
         commonPrivileges = CollectionUtils.intersection(commonPrivileges, privileges);
      }
      // An empty array means the clusters share no privilege, which differs from the null returned
      // when nothing was found.
      return commonPrivileges.toArray(new String[0]);

   }
}
