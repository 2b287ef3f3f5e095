package com.vmware.cis.data.internal.provider;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.merge.ResultSetMerger;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.cis.data.internal.util.TaskExecutor;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;

/**
 * Sends each query to the data providers of its models. A model served by several providers
 * (e.g. the management servers of a federation) is queried on all of them at once; their
 * results are merged in the sort order of the query, then the requested page is taken and the
 * total counts are added up. A query naming a model or property that no provider knows is
 * refused.
 */
public final class QueryDispatcher implements DataProvider {

   private final ProviderBySchemaLookup _lookup;
   private final TaskExecutor _taskExecutor;

   public QueryDispatcher(ProviderBySchemaLookup lookup, ExecutorService executor) {
      Validate.notNull(lookup, "The provider lookup is required.");
      Validate.notNull(executor, "The executor is required.");
      _lookup = lookup;
      _taskExecutor = new TaskExecutor(executor, TaskExecutor.ErrorHandlingPolicy.STRICT);
   }

   @Override
   public QuerySchema getSchema() {
      return _lookup.getSchema();
   }

   @Override
   public ResultSet executeQuery(Query query) {
      Validate.notNull(query, "Query is required");
      // Validation throws before any provider is called.
      validate(query);
      Map<DataProvider, List<String>> modelsByProvider = new LinkedHashMap<>();
      for (String model : query.getResourceModels()) {
         for (DataProvider provider : _lookup.getProvidersForModel(model)) {
            // A provider serving several models of the query gets one part query naming all of
            // them.
            modelsByProvider.computeIfAbsent(provider, p -> new ArrayList<>()).add(model);
         }
      }
      // With a single provider the query goes through with its own offset and limit, and only that
      // provider's models; no merge is needed.
      if (modelsByProvider.size() == 1) {
         Map.Entry<DataProvider, List<String>> only = modelsByProvider.entrySet().iterator().next();
         return only.getKey().executeQuery(
               QueryCopy.copy(query).from(only.getValue()).build());
      }

      // Each part starts at offset 0 because the requested page can only be cut from the merged
      // results.
      int fetch = ResultSetMerger.partLimit(query);
      List<Callable<ResultSet>> tasks = new ArrayList<>();
      for (Map.Entry<DataProvider, List<String>> entry : modelsByProvider.entrySet()) {
         Query part = QueryCopy.copy(query).from(entry.getValue()).offset(0).limit(fetch).build();
         // the parts also select the sort properties, by which they are merged
         Query partQuery = query.getSortCriteria().isEmpty() ? part
               : QueryCopy.copyAndSelect(part, ResultSetMerger.partProperties(query)).build();
         DataProvider provider = entry.getKey();
         tasks.add(() -> provider.executeQuery(partQuery));
      }
      return ResultSetMerger.merge(query, _taskExecutor.invokeTasks(tasks));
   }

   private void validate(Query query) {
      QuerySchema schema = _lookup.getSchema();
      for (String model : query.getResourceModels()) {
         if (_lookup.getProvidersForModel(model).isEmpty()) {
            throw new IllegalArgumentException("Unknown resource model: " + model);
         }
      }
      // Selected, filtered and sorted properties are all checked.
      List<String> properties = new ArrayList<>(query.getProperties());
      Filter filter = query.getFilter();
      if (filter != null) {
         for (PropertyPredicate predicate : filter.getCriteria()) {
            properties.add(predicate.getProperty());
         }
      }
      for (SortCriterion criterion : query.getSortCriteria()) {
         properties.add(criterion.getProperty());
      }
      for (String property : properties) {
         if (!isKnown(schema, query.getResourceModels(), property)) {
            throw new IllegalArgumentException("Unknown property: " + property);
         }
      }
   }

   private static boolean isKnown(QuerySchema schema, Collection<String> models, String property) {
      // Special properties are always accepted, whatever the models.
      if (PropertyUtil.isSpecialProperty(property)) {
         return true;
      }
      if (!QualifiedProperty.isSyntacticallyQualified(property)) {
         return false;
      }
      QualifiedProperty qualified = QualifiedProperty.forQualifiedName(property);
      QuerySchema.ModelInfo model = schema.getModels().get(qualified.getResourceModel());
      // The property's model must be in the schema and also be one of the query's models.
      if (model == null || !models.contains(qualified.getResourceModel())) {
         return false;
      }
      String simple = qualified.getSimpleProperty();
      for (String known : model.getProperties().keySet()) {
         // A path below a known property is accepted. With "config" known, "config/name" matches
         // but "configX" does not.
         if (simple.equals(known) || simple.startsWith(known + "/")) {
            return true;
         }
      }
      return false;
   }
}
