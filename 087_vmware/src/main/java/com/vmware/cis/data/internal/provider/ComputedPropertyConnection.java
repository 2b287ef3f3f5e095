package com.vmware.cis.data.internal.provider;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.SchemaUtil;
import com.vmware.cis.data.internal.provider.util.filter.FilterEvaluator;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;
import com.vmware.cis.data.internal.provider.util.property.ResourceItemPropertyValueByNameViaIndexMap;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.TaskExecutor;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;

/**
 * A layer of the data service that adds properties computed here to those of the provider below
 * it. A query that selects computed properties is sent down with the properties they are computed
 * from; when it filters or sorts by computed properties, the items of all pages are fetched and
 * the filter, the sort order and the page are applied here.
 */
public abstract class ComputedPropertyConnection implements DataProvider {

   private final DataProvider _delegate;
   private final TaskExecutor _taskExecutor;

   /**
    * @param executor runs the computations of several properties side by side; {@code null} to
    *           compute them one after the other in the calling thread
    */
   protected ComputedPropertyConnection(DataProvider delegate, ExecutorService executor) {
      Validate.notNull(delegate, "The data provider is required.");
      _delegate = delegate;
      _taskExecutor = executor == null ? null
            : new TaskExecutor(executor, TaskExecutor.ErrorHandlingPolicy.STRICT);
   }

   /**
    * Whether this layer computes the property, named {@code Model/property}.
    */
   protected abstract boolean isComputed(String property);

   /**
    * The properties the computed property is computed from.
    */
   protected abstract Collection<String> getSourceProperties(String property);

   /**
    * The values of a computed property for the given resources, in their order.
    *
    * @param keys the keys of the resources, all of the property's model
    * @param sources the values of the source properties of each resource
    */
   protected abstract List<?> computeValues(String property, List<Object> keys,
         List<PropertyByName> sources);

   /**
    * The computed properties and their infos, by {@code Model/property}.
    */
   protected abstract Map<String, QuerySchema.PropertyInfo> getComputedProperties();

   @Override
   public QuerySchema getSchema() {
      return SchemaUtil.merge(_delegate.getSchema(),
            QuerySchema.forProperties(getComputedProperties()));
   }

   @Override
   public ResultSet executeQuery(Query query) {
      Validate.notNull(query, "Query is required");
      Set<String> selected = computed(query.getProperties());
      Set<String> filtered = computed(propertiesOf(query.getFilter()));
      Set<String> sorted = computed(propertiesOf(query.getSortCriteria()));
      if (selected.isEmpty() && filtered.isEmpty() && sorted.isEmpty()) {
         return _delegate.executeQuery(query);
      }
      boolean local = !filtered.isEmpty() || !sorted.isEmpty();

      Set<String> computed = new LinkedHashSet<>(selected);
      computed.addAll(filtered);
      computed.addAll(sorted);
      Set<String> inner = new LinkedHashSet<>();
      addNative(inner, query.getProperties());
      if (local) {
         addNative(inner, propertiesOf(query.getFilter()));
         addNative(inner, propertiesOf(query.getSortCriteria()));
      }
      for (String property : computed) {
         addNative(inner, getSourceProperties(property));
      }
      boolean multiModel = query.getResourceModels().size() > 1;
      if (multiModel) {
         inner.add(PropertyUtil.PROPERTY_TYPE);
      }
      Query.Builder innerQuery = Query.Builder.select(new ArrayList<>(inner))
            .from(query.getResourceModels());
      if (local) {
         innerQuery.where(nativePart(query.getFilter()));
      } else {
         innerQuery.where(query.getFilter()).orderBy(query.getSortCriteria())
               .offset(query.getOffset()).limit(query.getLimit());
         if (query.getWithTotalCount()) {
            innerQuery.withTotalCount();
         }
      }
      ResultSet innerResult = _delegate.executeQuery(innerQuery.build());

      List<ResourceItem> items = innerResult.getItems();
      ResourceItemPropertyValueByNameViaIndexMap innerValues =
            new ResourceItemPropertyValueByNameViaIndexMap(innerResult.getProperties());
      List<PropertyByName> rows = new ArrayList<>(items.size());
      for (ResourceItem item : items) {
         rows.add(property -> innerValues.getValue(item, property));
      }
      String singleModel = multiModel ? null : query.getResourceModels().iterator().next();
      List<Callable<Object[]>> tasks = new ArrayList<>();
      for (String property : computed) {
         tasks.add(() -> compute(property, items, rows, singleModel));
      }
      List<Object[]> results = new ArrayList<>();
      if (_taskExecutor != null) {
         results = _taskExecutor.invokeTasks(tasks);
      } else {
         for (String property : computed) {
            results.add(compute(property, items, rows, singleModel));
         }
      }
      Map<String, Object[]> computedValues = new HashMap<>();
      int p = 0;
      for (String property : computed) {
         computedValues.put(property, results.get(p++));
      }

      List<Integer> order = new ArrayList<>(items.size());
      for (int i = 0; i < items.size(); i++) {
         if (!local || FilterEvaluator.matches(query.getFilter(), row(i, rows, computedValues))) {
            order.add(i);
         }
      }
      Integer totalCount = innerResult.getTotalCount();
      if (local) {
         if (!query.getSortCriteria().isEmpty()) {
            order.sort((a, b) -> compare(query.getSortCriteria(), row(a, rows, computedValues),
                  row(b, rows, computedValues)));
         }
         totalCount = query.getWithTotalCount() ? order.size() : null;
         int from = Math.min(query.getOffset(), order.size());
         int to = query.getLimit() < 0 ? order.size() : Math.min(order.size(), from + query.getLimit());
         order = order.subList(from, to);
      }

      ResultSet.Builder result = ResultSet.Builder.properties(query.getProperties());
      for (int i : order) {
         PropertyByName row = row(i, rows, computedValues);
         List<Object> values = new ArrayList<>(query.getProperties().size());
         for (String property : query.getProperties()) {
            values.add(row.getValue(property));
         }
         result.item(items.get(i).getKey(), values);
      }
      return result.totalCount(totalCount).build();
   }

   private Object[] compute(String property, List<ResourceItem> items, List<PropertyByName> rows,
         String singleModel) {
      String model = QualifiedProperty.forQualifiedName(property).getResourceModel();
      List<Integer> indexes = new ArrayList<>();
      List<Object> keys = new ArrayList<>();
      List<PropertyByName> sources = new ArrayList<>();
      for (int i = 0; i < items.size(); i++) {
         String itemModel = singleModel != null ? singleModel
               : String.valueOf(rows.get(i).getValue(PropertyUtil.PROPERTY_TYPE));
         if (model.equals(itemModel)) {
            indexes.add(i);
            keys.add(items.get(i).getKey());
            sources.add(rows.get(i));
         }
      }
      Object[] values = new Object[items.size()];
      if (keys.isEmpty()) {
         return values;
      }
      List<?> computed = computeValues(property, keys, sources);
      Validate.validState(computed != null && computed.size() == keys.size(),
            "%s values computed for %s resources: %s", computed == null ? null : computed.size(),
            keys.size(), property);
      for (int j = 0; j < indexes.size(); j++) {
         values[indexes.get(j)] = computed.get(j);
      }
      return values;
   }

   private static PropertyByName row(int index, List<PropertyByName> rows,
         Map<String, Object[]> computedValues) {
      return property -> {
         Object[] values = computedValues.get(property);
         return values != null ? values[index] : rows.get(index).getValue(property);
      };
   }

   private static int compare(List<SortCriterion> sortCriteria, PropertyByName left,
         PropertyByName right) {
      for (SortCriterion criterion : sortCriteria) {
         int result = FilterEvaluator.compare(left.getValue(criterion.getProperty()),
               right.getValue(criterion.getProperty()), criterion.isIgnoreCase());
         if (result != 0) {
            return criterion.getSortDirection() == SortCriterion.SortDirection.ASCENDING
                  ? result : -result;
         }
      }
      return 0;
   }

   private Filter nativePart(Filter filter) {
      if (filter == null || filter.getOperator() != LogicalOperator.AND) {
         return null;
      }
      List<PropertyPredicate> criteria = new ArrayList<>();
      for (PropertyPredicate predicate : filter.getCriteria()) {
         if (!isComputed(predicate.getProperty())) {
            criteria.add(predicate);
         }
      }
      return criteria.isEmpty() ? null : new Filter(criteria, LogicalOperator.AND);
   }

   private Set<String> computed(Collection<String> properties) {
      Set<String> computed = new LinkedHashSet<>();
      for (String property : properties) {
         if (isComputed(property)) {
            computed.add(property);
         }
      }
      return computed;
   }

   private void addNative(Set<String> inner, Collection<String> properties) {
      for (String property : properties) {
         if (!isComputed(property) && !PropertyUtil.isModelKey(property)) {
            inner.add(property);
         }
      }
   }

   private static List<String> propertiesOf(Filter filter) {
      List<String> properties = new ArrayList<>();
      if (filter != null) {
         for (PropertyPredicate predicate : filter.getCriteria()) {
            properties.add(predicate.getProperty());
         }
      }
      return properties;
   }

   private static List<String> propertiesOf(List<SortCriterion> sortCriteria) {
      List<String> properties = new ArrayList<>();
      for (SortCriterion criterion : sortCriteria) {
         properties.add(criterion.getProperty());
      }
      return properties;
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + " -> " + _delegate;
   }
}
