/*
 * Supplies the enableWcpCompatibilityInfo property for clusters by reading compatibility flags and
 * error lists from the VPXD cluster model through the data query service.
 * getEnableWcpCompatibilityInfo creates one result object per requested cluster and runs a single
 * query covering all of them. It then copies each returned item's values into the result that
 * matches the item's key.
 */
package com.vmware.vsphere.client.h5.wcp.cluster;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vsphere.client.h5.wcp.cluster.model.EnableWcpCompatibilityData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClusterPropertyProvider {

   /**
    * Model and property names for the query; the same property constants serve as keys when
    * reading values from each returned item.
    */
   private final String VPXD_CLUSTER_MODEL = "com.vmware.wcp.VpxdClusterComputeResourceModel";
   private final String ERRORS = "errors";
   private final String VDS_ERRORS = "vds_errors";

   private final String WCP_COMPATIBLE = "wcp_compatible";
   private final String WCP_VDS_COMPATIBLE = "wcp_vds_compatible";
   private final String WCP_DHCP_NETWORK_MODE_SUPPORTED = "dhcp_network_mode_supported";

   private QueryService _queryService;

   public ClusterPropertyProvider(QueryServiceFactory queryServiceFactory) {
      _queryService = queryServiceFactory.getQueryService();
   }

   @PropertyProvider("ClusterComputeResource/enableWcpCompatibilityInfo")
   public List<EnableWcpCompatibilityData> getEnableWcpCompatibilityInfo(
         Collection<ManagedObjectReference> clusterRefs) {

      List<EnableWcpCompatibilityData> result = new ArrayList<>();
      // Null or empty input returns an empty list without running any query.
      if (clusterRefs == null || clusterRefs.isEmpty()) {
         return result;
      }

      // Indexes the results by moref so that each query item can be matched back to its requested
      // cluster by key.
      Map<ManagedObjectReference, EnableWcpCompatibilityData> resultMap = new HashMap<>();
      for (ManagedObjectReference clusterRef : clusterRefs) {
         // One result object per input key, in input order;
         // each one is filled with its compatibility data from the query below
         EnableWcpCompatibilityData compatibilityData = new EnableWcpCompatibilityData();
         result.add(compatibilityData);
         // If a moref appears twice in the input, the list keeps both entries but the map keeps
         // only the later one, so only that entry gets filled.
         resultMap.put(clusterRef, compatibilityData);
      }

      ResultSet queryResult = _queryService.select(
            ERRORS,
            WCP_COMPATIBLE,
            WCP_VDS_COMPATIBLE,
            VDS_ERRORS,
            WCP_DHCP_NETWORK_MODE_SUPPORTED).from(
                  VPXD_CLUSTER_MODEL).where("@modelKey",
                        PropertyPredicate.ComparisonOperator.IN,
                        clusterRefs).fetch();

      // With no items, the list still holds one result per requested cluster, left at its default
      // field values.
      if (queryResult == null || queryResult.getItems() == null) {
         return result;
      }

      for (ResourceItem item : queryResult.getItems()) {
         EnableWcpCompatibilityData compatibilityData = resultMap.get(item.getKey());
         // Items whose key matches no requested cluster are skipped, and clusters with no returned
         // item keep their default values.
         if (compatibilityData != null) {
            compatibilityData.nsxtIncompatibilityErrors = item.get(ERRORS);
            compatibilityData.wcpNsxtCompatible = item.get(WCP_COMPATIBLE);
            compatibilityData.wcpVdsCompatible = item.get(WCP_VDS_COMPATIBLE);
            compatibilityData.vdsIncompatibilityErrors = item.get(VDS_ERRORS);
            compatibilityData.wcpDhcpNetworkModeSupportedKey = item.get(WCP_DHCP_NETWORK_MODE_SUPPORTED);
         }
      }
      return result;
   }
}
