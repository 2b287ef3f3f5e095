package com.vmware.cis.data.internal.provider;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Lets a query of one model name its properties without the model: they are qualified with the
 * model on the way down, and the result comes back under the names the query used.
 */
public final class QueryQualifyingConnection implements DataProvider {

   private final DataProvider _provider;

   public QueryQualifyingConnection(DataProvider provider) {
      Validate.notNull(provider, "The data provider is required.");
      _provider = provider;
   }

   @Override
   public QuerySchema getSchema() {
      return _provider.getSchema();
   }

   @Override
   public ResultSet executeQuery(Query query) {
      Validate.notNull(query, "Query is required");
      // Only a query of exactly one model has a model to qualify with; other queries pass through
      // unchanged.
      if (query.getResourceModels().size() != 1) {
         return _provider.executeQuery(query);
      }
      String model = query.getResourceModels().iterator().next();
      List<String> select = new ArrayList<>(query.getProperties().size());
      for (String property : query.getProperties()) {
         select.add(qualify(property, model));
      }
      Filter filter = query.getFilter();
      if (filter != null) {
         List<PropertyPredicate> criteria = new ArrayList<>(filter.getCriteria().size());
         for (PropertyPredicate predicate : filter.getCriteria()) {
            criteria.add(new PropertyPredicate(qualify(predicate.getProperty(), model),
                  predicate.getArrayOperator(), predicate.getOperator(),
                  predicate.getComparableValue(), predicate.isIgnoreCase()));
         }
         filter = new Filter(criteria, filter.getOperator());
      }
      List<SortCriterion> sort = new ArrayList<>(query.getSortCriteria().size());
      for (SortCriterion criterion : query.getSortCriteria()) {
         sort.add(new SortCriterion(qualify(criterion.getProperty(), model),
               criterion.getSortDirection(), criterion.isIgnoreCase()));
      }
      Query qualified = QueryCopy.copyAndSelect(query, select).where(filter).orderBy(sort).build();
      // When nothing needed qualifying, the original query is sent and its result is returned as
      // it is.
      if (qualified.equals(query)) {
         return _provider.executeQuery(query);
      }
      ResultSet result = _provider.executeQuery(qualified);
      // The result is rebuilt under the names the query used. Values are taken by position, which
      // works because select was built in the order of query.getProperties().
      ResultSet.Builder renamed = ResultSet.Builder.properties(query.getProperties());
      for (ResourceItem item : result.getItems()) {
         renamed.item(item.getKey(), item.getPropertyValues());
      }
      // The total count of the qualified query is carried over unchanged.
      return renamed.totalCount(result.getTotalCount()).build();
   }

   private static String qualify(String property, String model) {
      // Special properties and properties already qualified with this model are left as they are.
      // With model "Vm", "name" is qualified while "Vm/name" stays the same.
      if (PropertyUtil.isSpecialProperty(property) || property.startsWith(model + "/")) {
         return property;
      }
      return QualifiedProperty.forModelAndSimpleProperty(model, property).toString();
   }

   @Override
   public String toString() {
      return "QueryQualifyingConnection -> " + _provider;
   }
}
