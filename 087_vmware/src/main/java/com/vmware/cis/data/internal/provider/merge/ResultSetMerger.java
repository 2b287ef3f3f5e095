package com.vmware.cis.data.internal.provider.merge;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges the results that several sources gave for parts of one query: the parts were asked
 * from offset 0 for up to offset + limit items, with the sort properties selected after the
 * query's own. The items are ordered by the query's sort criteria, the query's page is taken
 * and the total counts are added up.
 */
public final class ResultSetMerger {

   private ResultSetMerger() {
   }

   /**
    * The limit of the parts of a query: enough items for its page.
    */
   public static int partLimit(Query query) {
      // A negative limit means no limit and is passed on as -1; e.g. offset 20 and limit 10 give
      // 30.
      return query.getLimit() < 0 ? -1 : query.getOffset() + query.getLimit();
   }

   /**
    * The properties the parts select: the query's, then its sort properties.
    */
   public static List<String> partProperties(Query query) {
      List<String> properties = new ArrayList<>(query.getProperties());
      for (SortCriterion criterion : query.getSortCriteria()) {
         properties.add(criterion.getProperty());
      }
      return properties;
   }

   /**
    * @param parts results whose properties are {@link #partProperties(Query)}, possibly named
    *           otherwise (e.g. qualified with another model) but in that order
    */
   public static ResultSet merge(Query query, List<ResultSet> parts) {
      List<String> partProperties = partProperties(query);
      List<ResourceItem> items = new ArrayList<>();
      int total = 0;
      for (ResultSet part : parts) {
         // Renames each part's columns to the query's part property names so the comparator can
         // find them by name.
         ResultSet.Builder renamed = ResultSet.Builder.properties(partProperties);
         for (ResourceItem item : part.getItems()) {
            renamed.item(item.getKey(), item.getPropertyValues());
         }
         items.addAll(renamed.build().getItems());
         // A part with no total count contributes the number of items it returned.
         total += part.getTotalCount() == null ? part.getItems().size() : part.getTotalCount();
      }
      if (!query.getSortCriteria().isEmpty()) {
         items.sort(new DefaultItemComparator(partProperties, query.getSortCriteria()));
      }
      // An offset past the end gives an empty page rather than an error; e.g. 25 items, offset 20
      // and limit 10 give items 20 to 24.
      int from = Math.min(query.getOffset(), items.size());
      int to = query.getLimit() < 0 ? items.size() : Math.min(items.size(), from + query.getLimit());
      int selected = query.getProperties().size();
      ResultSet.Builder result = ResultSet.Builder.properties(query.getProperties());
      for (ResourceItem item : items.subList(from, to)) {
         // Cuts off the trailing sort columns that partProperties added.
         result.item(item.getKey(), item.getPropertyValues().subList(0, selected));
      }
      return result.totalCount(query.getWithTotalCount() ? total : null).build();
   }
}
