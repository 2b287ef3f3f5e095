package com.vmware.cis.data.internal.adapters.vcenter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.ext.aggregated.AggregatedModelLookup;
import com.vmware.cis.data.internal.provider.ext.aggregated.DefaultAggregatedModels;
import com.vmware.cis.data.internal.provider.merge.ResultSetMerger;
import com.vmware.cis.data.internal.provider.schema.QuerySchemaCache;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.cis.data.internal.util.TaskExecutor;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;

/**
 * Answers the queries of aggregated models (e.g. {@code AnyResourcePool}) that no provider serves
 * itself: the query is run on each child model, whose properties have the same names, and the
 * results are merged.
 */
public final class CrossProviderAggregations {

   /**
    * The aggregated models whose children are served by different providers.
    */
   public static final AggregatedModelLookup AGGREGATED_MODEL_LOOKUP =
         AggregatedModelLookup.Utils.forChildrenByModel(Collections.<String, Set<String>>emptyMap());

   private CrossProviderAggregations() {
   }

   public static DataProvider withCrossProviderAggregations(DataProvider provider,
         ExecutorService executor, QuerySchemaCache schemaCache) {
      Validate.notNull(provider, "The data provider is required.");
      // The lookup combines the default aggregated models with AGGREGATED_MODEL_LOOKUP, which
      // lists none.
      return new AggregatingProvider(provider, executor, AggregatedModelLookup.Utils
            .merge(DefaultAggregatedModels.getModelLookup(), AGGREGATED_MODEL_LOOKUP));
   }

   /**
    * Passes every query through to the wrapped provider, except a single-model query on an
    * aggregated model that the provider does not serve itself.
    */
   private static final class AggregatingProvider implements DataProvider {

      private final DataProvider _provider;
      private final TaskExecutor _taskExecutor;
      private final AggregatedModelLookup _lookup;

      AggregatingProvider(DataProvider provider, ExecutorService executor,
            AggregatedModelLookup lookup) {
         _provider = provider;
         _taskExecutor = new TaskExecutor(executor, TaskExecutor.ErrorHandlingPolicy.STRICT);
         _lookup = lookup;
      }

      @Override
      public QuerySchema getSchema() {
         QuerySchema schema = _provider.getSchema();
         Map<String, QuerySchema.ModelInfo> models = new LinkedHashMap<>(schema.getModels());
         for (String aggregated : _lookup.getAllAggregatedModels()) {
            // A model the provider already reports keeps its own description.
            if (models.containsKey(aggregated)) {
               continue;
            }
            // the properties that all children have
            Map<String, QuerySchema.PropertyInfo> common = null;
            // The properties are the intersection over all children, and each property's
            // description comes from the first child. For example, children with {name, owner} and
            // {name} give {name}. A child missing from the schema counts as having no properties,
            // which empties the intersection.
            for (String child : _lookup.getChildrenOfAggregatedModel(aggregated)) {
               QuerySchema.ModelInfo info = schema.getModels().get(child);
               Map<String, QuerySchema.PropertyInfo> properties =
                     info == null ? Collections.emptyMap() : info.getProperties();
               if (common == null) {
                  common = new LinkedHashMap<>(properties);
               } else {
                  common.keySet().retainAll(properties.keySet());
               }
            }
            // An aggregated model with no children or no common property is left out of the
            // schema.
            if (common != null && !common.isEmpty()) {
               models.put(aggregated, new QuerySchema.ModelInfo(common));
            }
         }
         return QuerySchema.forModels(models);
      }

      @Override
      public ResultSet executeQuery(Query query) {
         if (query.getResourceModels().size() != 1) {
            return _provider.executeQuery(query);
         }
         String model = query.getResourceModels().iterator().next();
         Set<String> children = _lookup.getChildrenOfAggregatedModel(model);
         // A model the provider serves itself, or one without children, is sent as it is.
         if (children.isEmpty() || _provider.getSchema().getModels().containsKey(model)) {
            return _provider.executeQuery(query);
         }
         List<Callable<ResultSet>> tasks = new ArrayList<>();
         for (String child : children) {
            Query part = toChild(query, model, child);
            // Each child query runs as its own task on the executor. Because part is declared
            // inside the loop, each lambda captures its own query.
            tasks.add(() -> _provider.executeQuery(part));
         }
         // The merger receives the original query, not the child queries.
         return ResultSetMerger.merge(query, _taskExecutor.invokeTasks(tasks));
      }

      /**
       * The child query selects, filters and sorts on child property names. Its offset is 0 and
       * its limit comes from ResultSetMerger.partLimit; the original offset and limit stay with
       * the query given to the merge.
       */
      private static Query toChild(Query query, String model, String child) {
         List<String> select = new ArrayList<>();
         for (String property : ResultSetMerger.partProperties(query)) {
            select.add(rename(property, model, child));
         }
         Filter filter = query.getFilter();
         if (filter != null) {
            List<PropertyPredicate> criteria = new ArrayList<>();
            for (PropertyPredicate p : filter.getCriteria()) {
               criteria.add(new PropertyPredicate(rename(p.getProperty(), model, child),
                     p.getArrayOperator(), p.getOperator(), p.getComparableValue(),
                     p.isIgnoreCase()));
            }
            // Predicates keep their operators, values and case setting, and the filter keeps its
            // own operator; only the property is renamed. A query without a filter stays without
            // one.
            filter = new Filter(criteria, filter.getOperator());
         }
         List<SortCriterion> sort = new ArrayList<>();
         for (SortCriterion criterion : query.getSortCriteria()) {
            sort.add(new SortCriterion(rename(criterion.getProperty(), model, child),
                  criterion.getSortDirection(), criterion.isIgnoreCase()));
         }
         return QueryCopy.copyAndSelect(query, select).from(child).where(filter).orderBy(sort)
               .offset(0).limit(ResultSetMerger.partLimit(query)).build();
      }

      /**
       * Only properties under the model's name followed by "/" are renamed. With model
       * "AnyResourcePool" and child "ResourcePool", "AnyResourcePool/name" becomes
       * "ResourcePool/name". Special properties and properties of other models stay as they are.
       */
      private static String rename(String property, String model, String child) {
         if (!PropertyUtil.isSpecialProperty(property) && property.startsWith(model + "/")) {
            return child + property.substring(model.length());
         }
         return property;
      }
   }
}
