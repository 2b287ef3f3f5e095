package com.vmware.cis.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.ProviderRepository;
import com.vmware.cis.data.internal.provider.QueryDispatcher;
import com.vmware.cis.data.internal.provider.QueryQualifyingConnection;
import com.vmware.cis.data.internal.provider.util.LocalQueryEvaluation;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The federation rules of the data service: a model served by several providers is merged in
 * the query's order and paged over all of them.
 */
class QueryDispatcherTest {

   private final ExecutorService _executor = Executors.newFixedThreadPool(2);

   @AfterEach
   void stop() {
      _executor.shutdownNow();
   }

   /**
    * A provider of virtual machines held in memory: key, name, cpus, key, name, cpus ...
    */
   private static DataProvider vms(Object... resources) {
      Map<Object, Map<String, Object>> byKey = new LinkedHashMap<>();
      for (int i = 0; i < resources.length; i += 3) {
         Map<String, Object> values = new LinkedHashMap<>();
         values.put("VirtualMachine/name", resources[i + 1]);
         values.put("VirtualMachine/cpus", resources[i + 2]);
         byKey.put(resources[i], values);
      }
      return new DataProvider() {
         @Override
         public ResultSet executeQuery(Query query) {
            List<LocalQueryEvaluation.Row> rows = new ArrayList<>();
            for (Map.Entry<Object, Map<String, Object>> vm : byKey.entrySet()) {
               rows.add(new LocalQueryEvaluation.Row(vm.getKey(), vm.getValue()::get));
            }
            return LocalQueryEvaluation.evaluate(query, rows);
         }

         @Override
         public QuerySchema getSchema() {
            Map<String, QuerySchema.PropertyInfo> properties = new LinkedHashMap<>();
            for (String property : byKey.values().iterator().next().keySet()) {
               properties.put(property, QuerySchema.PropertyInfo
                     .forFilterableProperty(QuerySchema.PropertyType.STRING));
            }
            return QuerySchema.forProperties(properties);
         }
      };
   }

   private QueryService federation() {
      DataProvider first = vms("vm-1", "alpha", 2, "vm-2", "delta", 8);
      DataProvider second = vms("vm-3", "bravo", 4, "vm-4", "charlie", 1);
      return QueryService.Builder.forProvider(new QueryQualifyingConnection(new QueryDispatcher(
            ProviderRepository.forProviders(Arrays.asList(first, second)), _executor))).build();
   }

   @Test
   void resultsOfAllProvidersAreMergedSortedAndPaged() {
      ResultSet result = federation().select("name")
            .from("VirtualMachine")
            .where("cpus", ComparisonOperator.GREATER, 1)
            .orderBy(new SortCriterion("name", SortCriterion.SortDirection.DESCENDING))
            .offset(1).limit(2)
            .withTotalCount()
            .fetch();

      List<Object> keys = new ArrayList<>();
      for (ResourceItem item : result.getItems()) {
         keys.add(item.getKey());
      }
      assertEquals(Arrays.asList("vm-3", "vm-1"), keys);
      assertEquals(Arrays.asList("name"), result.getProperties());
      assertEquals(Integer.valueOf(3), result.getTotalCount());
   }

   @Test
   void unsetValueMatchesNegatedPredicate() {
      DataProvider provider = vms("vm-1", "alpha", 2, "vm-2", "bravo", null);
      ResultSet result = QueryService.Builder.forProvider(new QueryQualifyingConnection(
            new QueryDispatcher(ProviderRepository.forProviders(Arrays.asList(provider)),
                  _executor))).build()
            .select("name")
            .from("VirtualMachine")
            .where("cpus", ComparisonOperator.NOT_EQUAL, 2)
            .fetch();

      assertEquals(1, result.getItems().size());
      assertEquals("vm-2", result.getItems().get(0).getKey());
   }

   @Test
   void unknownModelIsRefused() {
      IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
            () -> federation().select("name").from("HostSystem").fetch());
      assertEquals("Unknown resource model: HostSystem", error.getMessage());
   }
}
