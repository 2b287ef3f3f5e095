package com.vmware.cis.data.internal.provider.util;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.filter.FilterEvaluator;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;
import com.vmware.cis.data.internal.util.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a query in memory over the resources a source returned: keeps those that match the
 * filter, orders them, counts them, takes the requested page and selects the properties.
 */
public final class LocalQueryEvaluation {

   private LocalQueryEvaluation() {
   }

   /**
    * One resource: its key and the values of its properties.
    */
   public static final class Row {

      private final Object _key;
      private final PropertyByName _values;

      public Row(Object key, PropertyByName values) {
         _key = key;
         _values = values;
      }

      public Object getKey() {
         return _key;
      }

      /**
       * The value of a property; {@code @modelKey} is the key.
       */
      public Object getValue(String property) {
         // The key answers @modelKey, so the property values need not hold it.
         return PropertyUtil.isModelKey(property) ? _key : _values.getValue(property);
      }
   }

   public static ResultSet evaluate(Query query, List<Row> rows) {
      List<Row> matching = new ArrayList<>();
      for (Row row : rows) {
         // A Row's getValue serves as the PropertyByName, so @modelKey can be filtered on too.
         if (FilterEvaluator.matches(query.getFilter(), row::getValue)) {
            matching.add(row);
         }
      }
      if (!query.getSortCriteria().isEmpty()) {
         // List.sort is stable, so rows that tie on every criterion keep the order the source
         // gave.
         matching.sort((left, right) -> compare(query.getSortCriteria(), left, right));
      }
      // An offset past the end gives an empty page rather than failing subList. With offset 10
      // over 4 matches, from and to are both 4.
      int from = Math.min(query.getOffset(), matching.size());
      // A negative limit means no limit. With offset 2 and limit 3 over 10 matches, rows 2 to 4
      // are returned.
      int to = query.getLimit() < 0 ? matching.size()
            : Math.min(matching.size(), from + query.getLimit());
      ResultSet.Builder result = ResultSet.Builder.properties(query.getProperties());
      for (Row row : matching.subList(from, to)) {
         List<Object> values = new ArrayList<>(query.getProperties().size());
         for (String property : query.getProperties()) {
            values.add(row.getValue(property));
         }
         result.item(row.getKey(), values);
      }
      // The total counts every match before paging. It is null when the query does not ask for it.
      return result.totalCount(query.getWithTotalCount() ? matching.size() : null).build();
   }

   /**
    * The first criterion that tells the rows apart decides, and descending order negates its
    * result.
    */
   private static int compare(List<SortCriterion> sortCriteria, Row left, Row right) {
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
}
