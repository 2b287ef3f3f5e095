/*
 * Resolves computed properties of the workload namespace model for the data service. Each public
 * ModelMetadata method takes a namespace URI and reads the vCenter node id from it. It then
 * answers from the query service, the batch query service, the time series API, the vCenter
 * capability cache or a name cache. Several methods catch failures, log them and return a default
 * such as an empty list, zeros or an empty string. The supervisor id and name lookups use
 * supervisor properties when zones are supported and cluster properties when they are not.
 */
package com.vmware.vsphere.client.h5.wcp.namespace;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryBatchService;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryResult;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.namespace_management.stats.TimeSeries;
import com.vmware.vcenter.namespace_management.stats.TimeSeriesTypes;
import com.vmware.vcenter.namespaces.InstancesTypes;
import com.vmware.vcenter.namespaces.events.Events;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.vapi.util.VapiUtil;
import com.vmware.vsphere.client.h5.wcp.util.VcCapabilityCache;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class NamespacePropertyProvider implements PropertyProviderBean {

   private static final Log _logger = LogFactory.getLog(
         NamespacePropertyProvider.class);

   private QueryService _queryService;
   private QueryBatchService _queryBatchService;
   private PbmServiceFactory _pbmServiceFactory;
   private TimeSeries _timeSeries;
   private Events _events;
   private VcCapabilityCache _vcCapabilityCache;

   private final String PROPERTY_NETWORK_PROVIDER = "networkProvider";
   private final String PROPERTY_NAMESPACE = "namespace";
   /**
    * Combined with PROPERTY_TYPE and the server GUID in getVCenter to build the vCenter reference
    * without any query.
    */
   private final String PROPERTY_VALUE = "group-d1";
   private final String PROPERTY_TYPE = "Folder";
   private final String PROPERTY_CLUSTER = "cluster";
   private final String PROPERTY_GRANTED_PRIVILEGES =
         "grantedPrivileges";    // available  privileges on the supervisor cluster
   private final String PROPERTY_RP_MEMORY_USED =
         "ResourcePool/runtime/memory/reservationUsed";
   private final String PROPERTY_RP_CPU_USED =
         "ResourcePool/runtime/cpu/reservationUsed";
   private final String WORKLOAD_CONFIG_STATUS_PROPERTY = "config_status";
   private final String INVERSE_SUFFIX = "/@deprecatedInverse";
   private final String PRIVILEGE_NAMESPACE_CONFIGURE = "Namespaces.Configure";
   private final String SUPERVISOR_ID_PROP = "supervisor_id";
   private final String CLUSTER_ID_PROP = "cluster";
   private final String SUPERVISOR_NAME_PROP = "supervisor_name";
   private final String CLUSTER_NAME_PROP = "cluster_name";
   /**
    * Per-instance cache of vCenter names keyed by server GUID. Entries are added on first lookup
    * and never removed, so a name stays as first read for the life of this bean.
    */
   private HashMap<String, String> vcGuidNameMap = new HashMap<String, String>();
   /**
    * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in int arithmetic before widening to long.
    */
   private final long TWENTY_FOUR_HOURS = 24 * 60 * 60 * 1000;

   @Autowired
   public NamespacePropertyProvider(DataService dataService,
         QueryServiceFactory queryServiceFactory, PbmServiceFactory pbmServiceFactory,
         TimeSeries timeSeries, Events events, QueryBatchService queryBatchService,
         VcCapabilityCache vcCapabilityCache) {
      Validate.notNull(dataService, "dataService is null");
      Validate.notNull(pbmServiceFactory, "pbmServiceFactory is null");
      // The query service is taken once from the factory and shared by every query in this class.
      this._queryService = queryServiceFactory.getQueryService();
      this._pbmServiceFactory = pbmServiceFactory;
      this._timeSeries = timeSeries;
      this._events = events;
      this._vcCapabilityCache = vcCapabilityCache;
      _queryBatchService = queryBatchService;
   }

   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/namespaceStats")
   public List<TimeSeriesTypes.TimeSeries> getNamespaceStats(URI namespaceUri)
         throws Exception {

      TimeSeriesTypes.Spec spec = new TimeSeriesTypes.Spec();
      spec.setObjType(TimeSeriesTypes.Spec.ObjType.NAMESPACE);
      spec.setNamespace(VapiUriSchemeUtil.getId(namespaceUri));
      // Start and end read the clock separately, so the window is 24 hours plus the few
      // milliseconds between the reads. For example, a first read of 1,000,000,000 gives a start
      // of 913,600,000.
      spec.setStart(System.currentTimeMillis() - TWENTY_FOUR_HOURS);
      spec.setEnd(System.currentTimeMillis());

      String vc = VapiUriSchemeUtil.getNodeUuid(namespaceUri);
      InvocationConfig invocationConfig = VapiUtil.newInvocationConfig(vc);

      // Stays empty and is returned as-is if TimeSeries.get throws, so callers see no stats rather
      // than an error.
      List<TimeSeriesTypes.TimeSeries> result = new ArrayList<TimeSeriesTypes.TimeSeries>();
      try {
         result = _timeSeries.get(spec, invocationConfig);
      } catch (Exception e) {
         _logger.error("Exception while calling TimeSeries.get()" + e);
      }

      return result;
   }

   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/cpuAndMemory")
   public Long[] getCpuAndMemory(URI namespaceUri)
          throws Exception {

       // Index 0 holds CPU and index 1 memory reservation used. Both stay 0 unless the query
       // matches exactly one resource pool.
       Long[] result = new Long[]{0L, 0L};
       try {
           ResultSet queryResult = _queryService
                   .select(PROPERTY_RP_CPU_USED, PROPERTY_RP_MEMORY_USED)
                   .from(ResourcePool.class.getSimpleName())
                   .where(PROPERTY_NAMESPACE, PropertyPredicate.ComparisonOperator.EQUAL, namespaceUri)
                   .fetch();
           // Zero or several matching resource pools both leave the zero defaults in place.
           if (queryResult != null && queryResult.getItems().size() == 1) {
               ResourceItem item = queryResult.getItems().get(0);
               result[0] = item.get(PROPERTY_RP_CPU_USED);
               result[1] = item.get(PROPERTY_RP_MEMORY_USED);
           }
       } catch (Throwable t) {
           _logger.error("Error in getCpuAndMemory(): ", t);
       }

       return result;
   }


   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/clusterNetworkProvider")
   public String getClusterNetworkProvider(URI namespaceUri) {
      // Returned unchanged when the query fails or does not match exactly one cluster.
      String result = "";
      try {
         ResultSet queryResult =  _queryService.select(PROPERTY_NETWORK_PROVIDER)
               .from(ClusterComputeResource.class.getSimpleName())
               .where(newClusterByNamespacePropPredicate(namespaceUri))
               .fetch();
         if (queryResult != null && queryResult.getItems().size() == 1) {
            ResourceItem item = queryResult.getItems().get(0);
            result = item.get(PROPERTY_NETWORK_PROVIDER);
         }
      } catch (Throwable t) {
         _logger.error("Error in getClusterNetworkProvider(): ", t);
      }


      return result;
   }

   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/vCenterName")
   public String getVCenterName(URI namespaceUri) throws Exception {
      String serverGuid = VapiUriSchemeUtil.getNodeUuid(namespaceUri);

      // Only the first lookup per server GUID calls VcServiceUtil; later calls read the cache.
      String vcName = vcGuidNameMap.get(serverGuid);
      if (vcName != null) {
         return vcName;
      }

      vcName = VcServiceUtil.getServiceName(serverGuid);
      vcGuidNameMap.put(serverGuid, vcName);

      return vcName;
   }

   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/vCenter")
   public ManagedObjectReference getVCenter(URI namespaceUri) throws Exception {
      String serverGuid = VapiUriSchemeUtil.getNodeUuid(namespaceUri);
      return new ManagedObjectReference(PROPERTY_TYPE,
            PROPERTY_VALUE, serverGuid);
   }

   @SuppressWarnings("unchecked")
   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/isRemoveAllowed")
   public Boolean getIsRemoveAllowed(URI namespaceUri) {
      // Both queries go out in a single batch call. Results are told apart by the property each
      // result set lists, not by their position in the list.
      List<QueryCommand> queries = new ArrayList<>();
      queries.add(_queryService.select(WORKLOAD_CONFIG_STATUS_PROPERTY)
            .from("com.vmware.wcp.WorkloadModel")
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, namespaceUri)
            .build());
      queries.add(_queryService.select(PROPERTY_GRANTED_PRIVILEGES)
            .from(ClusterComputeResource.class.getSimpleName())
            .where(newClusterByNamespacePropPredicate(namespaceUri))
            .build());
      List<QueryResult> results = _queryBatchService
            .executeQueryBatch(queries);
      boolean isInRemovingState = false;
      // Defaults to true, so if no privileges result comes back only the removing state decides.
      // isInRemovingState likewise defaults to false.
      boolean hasNamespaceConfigurePrivilege = true;
      for (QueryResult result : results) {
         List<String> properties = result.getResultSet().getProperties();
         Optional<ResourceItem> item = result.getResultSet().getItems()
               .stream().findFirst();
         if (properties.contains(WORKLOAD_CONFIG_STATUS_PROPERTY)) {
            // Only the first item is checked. A missing item or any status other than the REMOVING
            // name counts as not removing.
            isInRemovingState = item.isPresent() && InstancesTypes.ConfigStatus.REMOVING.name()
                  .equals(item.get().get(WORKLOAD_CONFIG_STATUS_PROPERTY));
         } else if (properties.contains(PROPERTY_GRANTED_PRIVILEGES)) {
            // The privileges value is read as an Object array. A missing cluster item denies the
            // privilege.
            hasNamespaceConfigurePrivilege = item.isPresent() &&
                  Arrays.asList((Object[]) item.get().get(PROPERTY_GRANTED_PRIVILEGES))
                        .contains(PRIVILEGE_NAMESPACE_CONFIGURE);
         }
      }
      // Removal is allowed only with the configure privilege and outside the removing state. For
      // example, privileges containing Namespaces.Configure with status REMOVING give false.
      return hasNamespaceConfigurePrivilege && !isInRemovingState;
   }

   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/supervisorId")
   public String getSupervisorId(URI namespaceUrn) {
      String serverGuid = VapiUriSchemeUtil.getNodeUuid(namespaceUrn);
      boolean isZoneSupported = _vcCapabilityCache.isZoneSupported(serverGuid);
      // With zone support the namespace's supervisor id is read; without it, its cluster reference
      // is read instead.
      String property = isZoneSupported ? SUPERVISOR_ID_PROP : CLUSTER_ID_PROP;
      if (isZoneSupported) {
         String supervisorId = queryProperty(property, namespaceUrn);
         if (supervisorId != null && !supervisorId.isEmpty()) {
            // A non-empty supervisor id is wrapped into a SupervisorModel URI on the same server
            // GUID. A null or empty id yields null.
            return VapiUriSchemeUtil
                  .createUri("com.vmware.wcp.SupervisorModel", supervisorId, serverGuid)
                  .toString();
         }
         return null;
      } else {
         // queryProperty returns null when no item matches, and that null is passed straight to
         // morefToString.
         ManagedObjectReference clusterRef = queryProperty(property, namespaceUrn);
         // Unlike the zone branch, this returns the plain reference string rather than a model
         // URI. An empty string becomes null.
         String clusterId = ManagedObjectUtil.morefToString(clusterRef);
         if (clusterId.isEmpty()) {
            return null;
         }
         return clusterId;
      }
   }

   @ModelMetadata(type = "com.vmware.wcp.WorkloadModel", property = "com.vmware.wcp.WorkloadModel/supervisorName")
   public String getSupervisorName(URI namespaceUrn) {
      boolean isZoneSupported = _vcCapabilityCache
            .isZoneSupported(VapiUriSchemeUtil.getNodeUuid(namespaceUrn));
      // Chooses between the supervisor name and the cluster name by the same zone check used in
      // getSupervisorId.
      String property = isZoneSupported ? SUPERVISOR_NAME_PROP : CLUSTER_NAME_PROP;
      return queryProperty(property, namespaceUrn);
   }

   private PropertyPredicate newClusterByNamespacePropPredicate(URI namespaceUri) {
      // Shared by getClusterNetworkProvider and getIsRemoveAllowed to find clusters by namespace
      // URI.
      return new PropertyPredicate(PROPERTY_CLUSTER + INVERSE_SUFFIX,
            PropertyPredicate.ComparisonOperator.EQUAL, namespaceUri);
   }

   @SuppressWarnings("unchecked")
   private <T> T queryProperty(final String property, final URI namespaceUrn) {
      ResultSet resultSet = _queryService.select(property)
            .from("com.vmware.wcp.WorkloadModel")
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, namespaceUrn)
            .fetch();
      // Null comes back when nothing matches or the first item is null. Only the first item is
      // read, even if several match.
      if (resultSet.getItems().isEmpty() || resultSet.getItems().get(0) == null) {
         return null;
      }
      // The cast is unchecked, so a value of another type surfaces as a ClassCastException where
      // the caller assigns it, as in getSupervisorId's String and ManagedObjectReference reads.
      return (T) resultSet.getItems().get(0).get(property);
   }

}
