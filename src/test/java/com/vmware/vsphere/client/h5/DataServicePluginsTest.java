package com.vmware.vsphere.client.h5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.provider.ProviderRepository;
import com.vmware.cis.data.internal.provider.QueryDispatcher;
import com.vmware.cis.data.internal.provider.QueryQualifyingConnection;
import com.vmware.cis.data.internal.provider.util.LocalQueryEvaluation;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vsphere.client.h5.computepolicy.ComputePolicyPropertyProvider;
import com.vmware.vise.data.adapters.risetovise.QueryBindingServiceFactoryImpl;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyItem;
import com.vmware.vsphere.client.h5.vapp.model.VappCreateDialogData;
import com.vmware.vsphere.client.h5.wcp.cluster.ClusterPropertyProvider;
import com.vmware.vsphere.client.h5.wcp.cluster.model.EnableWcpCompatibilityData;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;

/**
 * Property providers of the plug-ins that read the data service: compute policies and workload
 * management.
 */
class DataServicePluginsTest {

   /**
    * The query service of one model held in memory: keys and, per key, its properties.
    */
   private static QueryService queryService(String model, Map<Object, Map<String, Object>> resources) {
      return QueryService.Builder.forProvider(new QueryQualifyingConnection(provider(model, resources)))
            .build();
   }

   /**
    * Serves one model from memory. Every property name it sees must carry the "model/" prefix,
    * e.g. "AnyResourcePool/owner" for the key "owner". A property that the resource's map lacks,
    * or holds as null, reads as null.
    */
   private static DataProvider provider(String model, Map<Object, Map<String, Object>> resources) {
      return new DataProvider() {
         @Override
         public ResultSet executeQuery(Query query) {
            // A query naming any other model, or more than one, fails the test here, so queries
            // that span models must be split per model before they reach a provider.
            assertEquals(Collections.singleton(model), query.getResourceModels());
            List<LocalQueryEvaluation.Row> rows = new ArrayList<>();
            for (Map.Entry<Object, Map<String, Object>> resource : resources.entrySet()) {
               // The lambda drops the model name and the slash: model.length() + 1 is 16 for
               // "AnyResourcePool", so "AnyResourcePool/owner" becomes "owner".
               rows.add(new LocalQueryEvaluation.Row(resource.getKey(),
                     property -> resource.getValue().get(property.substring(model.length() + 1))));
            }
            return LocalQueryEvaluation.evaluate(query, rows);
         }

         @Override
         public QuerySchema getSchema() {
            // The schema is the union of the property names of all resources, in first-seen order.
            // Each is declared a filterable STRING whatever its value's type. A property that only
            // one resource has is still in it; a name that no resource has is not.
            Map<String, QuerySchema.PropertyInfo> properties = new LinkedHashMap<>();
            for (Map<String, Object> values : resources.values()) {
               for (String property : values.keySet()) {
                  properties.put(model + "/" + property, QuerySchema.PropertyInfo
                        .forFilterableProperty(QuerySchema.PropertyType.STRING));
               }
            }
            return QuerySchema.forProperties(properties);
         }
      };
   }

   @Test
   void vappDialogDataIsBoundThroughItsRelationships() {
      ManagedObjectReference pool = new ManagedObjectReference("ResourcePool", "rp-2", "vc");
      ManagedObjectReference root = new ManagedObjectReference("ResourcePool", "rp-1", "vc");
      ManagedObjectReference cluster = new ManagedObjectReference("ClusterComputeResource", "c-1", "vc");
      Map<Object, Map<String, Object>> pools = new LinkedHashMap<>();
      Map<String, Object> poolValues = new LinkedHashMap<>();
      poolValues.put("owner", cluster);
      poolValues.put("cluster", cluster);
      poolValues.put("scalableSharesAncestorRp", root);
      poolValues.put("config/scaleDescendantsShares", "scaleCpuAndMemoryShares");
      // The explicit null keeps "runtime" in the schema, while the binding is expected to read its
      // value as null.
      poolValues.put("runtime", null);
      pools.put(pool, poolValues);
      Map<String, Object> rootValues = new LinkedHashMap<>();
      rootValues.put("name", "Resources");
      rootValues.put("isRootRP", true);
      pools.put(root, rootValues);
      Map<Object, Map<String, Object>> clusters = new LinkedHashMap<>();
      clusters.put(cluster, Collections.<String, Object>singletonMap("name", "Cluster-A"));
      // The dispatcher runs on this executor; shutdownNow in finally stops its thread even when an
      // assertion fails.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      try {
         // Two providers, one per model: the pool's cluster name and its ancestor pool's name and
         // root flag must be read from the other rows through the relationships.
         QueryService queryService = QueryService.Builder.forProvider(new QueryDispatcher(
               ProviderRepository.forProviders(Arrays.asList(provider("AnyResourcePool", pools),
                     provider("ClusterComputeResource", clusters))), executor)).build();

         VappCreateDialogData data = new QueryBindingServiceFactoryImpl(() -> queryService)
               .getQueryBindingService().prepare(VappCreateDialogData.class).fetch(pool);

         assertEquals(cluster, data.owner);
         assertEquals("scaleCpuAndMemoryShares", data.scaleDescendantsShares);
         assertEquals("Cluster-A", data.clusterName);
         assertEquals("Resources", data.scalableSharesAncestorRpName);
         assertTrue(data.scalableSharesAncestorRpIsRootRP);
         assertNull(data.runtime);
      } finally {
         executor.shutdownNow();
      }
   }

   @Test
   void computePoliciesAreListedByNameWithTheirCounts() throws Exception {
      Map<Object, Map<String, Object>> policies = new LinkedHashMap<>();
      Map<String, Object> web = new LinkedHashMap<>();
      web.put("policy_name", "web-affinity");
      web.put("policy_description", "Web VMs together");
      web.put("vm_tag_identifier", "tag-web");
      web.put("vm_tag_association_count", 3L);
      web.put("host_tag_identifier", "tag-rack");
      // Inserted p-2 before p-1, yet expected in name order: db-anti-affinity before web-affinity.
      policies.put(new URI("urn:vapi:com.vmware.vcenter.compute.policies:p-2:vc"), web);
      Map<String, Object> db = new LinkedHashMap<>();
      db.put("policy_name", "db-anti-affinity");
      db.put("policy_description", "Databases apart");
      db.put("group_size", 2L);
      policies.put(new URI("urn:vapi:com.vmware.vcenter.compute.policies:p-1:vc"), db);
      ComputePolicyPropertyProvider provider = new ComputePolicyPropertyProvider(
            () -> queryService("com.vmware.vcenter.compute.policies", policies), null);

      // Two folders are passed, yet one list holding all policies is expected.
      List<List<ComputePolicyItem>> result = provider.getComputePolicies(Arrays.asList(
            new ManagedObjectReference("Folder", "group-d1"),
            new ManagedObjectReference("Folder", "group-d2")));

      assertEquals(1, result.size());
      List<ComputePolicyItem> items = result.get(0);
      assertEquals("db-anti-affinity", items.get(0).name);
      // A missing association count shows as "0", for VMs here and for hosts below, while a
      // missing tag stays null.
      assertEquals("0", items.get(0).numberOfVms);
      assertNull(items.get(0).hostTag);
      assertEquals(Long.valueOf(2), items.get(0).groupSize);
      assertEquals("web-affinity", items.get(1).name);
      assertEquals("3", items.get(1).numberOfVms);
      assertEquals("0", items.get(1).numberOfHosts);
   }

   @Test
   void clusterCompatibilityIsReadForEachClusterByItsKey() {
      ManagedObjectReference clusterA = new ManagedObjectReference("ClusterComputeResource", "c-1", "vc");
      ManagedObjectReference clusterB = new ManagedObjectReference("ClusterComputeResource", "c-2", "vc");
      ManagedObjectReference clusterC = new ManagedObjectReference("ClusterComputeResource", "c-3", "vc");
      Map<Object, Map<String, Object>> clusters = new LinkedHashMap<>();
      Map<String, Object> b = new LinkedHashMap<>();
      b.put("wcp_compatible", true);
      b.put("wcp_vds_compatible", false);
      b.put("dhcp_network_mode_supported", true);
      clusters.put(clusterB, b);
      Map<String, Object> c = new LinkedHashMap<>();
      c.put("wcp_compatible", false);
      clusters.put(clusterC, c);
      ClusterPropertyProvider provider = new ClusterPropertyProvider(
            () -> queryService("com.vmware.wcp.VpxdClusterComputeResourceModel", clusters));

      // Cluster A has no row and cluster C is not asked for. The result has one entry per
      // requested cluster, in request order, with nulls for a cluster the model lacks.
      List<EnableWcpCompatibilityData> result =
            provider.getEnableWcpCompatibilityInfo(Arrays.asList(clusterA, clusterB));

      assertEquals(2, result.size());
      assertNull(result.get(0).wcpNsxtCompatible);
      assertTrue(result.get(1).wcpNsxtCompatible);
      assertEquals(Boolean.FALSE, result.get(1).wcpVdsCompatible);
      assertTrue(result.get(1).wcpDhcpNetworkModeSupportedKey);
   }
}
