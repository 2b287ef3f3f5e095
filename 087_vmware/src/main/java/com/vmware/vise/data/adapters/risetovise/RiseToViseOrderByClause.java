package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.SortType;

import java.util.List;

/**
 * Translates the value of the Rise ORDER BY clause into a {@link ResultSpec}
 * {@link OrderingCriteria}.
 */
final class RiseToViseOrderByClause {

   /**
    * Translates the value of the Rise ORDER BY clause into a {@link ResultSpec}
    * {@link OrderingCriteria}.
    *
    * @param query {@link Query} - the Rise query to be translated.
    * @param resourceType resource associated with the Rise query.
    * @return {@code ResultSpec} with the corresponding {@link OrderingCriteria}.
    *         {@code null} if the Rise query has neither sorting nor a limit.
    *
    * @throws UnsupportedOperationException if the query sorts by a
    *            {@code @formatted} property. These are currently not supported.
    */
   static ResultSpec toResultSpec(Query query, String resourceType) {
      assert query != null;

      // A negative limit means no limit, so with no sort criteria there is nothing to put in a
      // ResultSpec.
      if (query.getSortCriteria().isEmpty() && query.getLimit() < 0) {
         return null;
      }

      // Validation runs before any spec is built, so an unsupported sort fails without partial
      // output.
      validateSort(query.getSortCriteria());

      ResultSpec spec = new ResultSpec();

      // The limit is copied as is, so a negative value is passed through when only sorting is
      // requested.
      spec.maxResultCount = query.getLimit();
      spec.offset = query.getOffset();
      spec.order = toOrderingCriteria(query.getSortCriteria(), resourceType);

      return spec;
   }

   private static void validateSort(List<SortCriterion> sortCriteria) {
      for (SortCriterion sortCriterion : sortCriteria) {
         String property = sortCriterion.getProperty();
         if (RiseToViseProperty.isFormattedProperty(property)) {
            throw new UnsupportedOperationException(
                  "Cannot sort by @formatted property: " + property);
         }
      }
   }

   private static OrderingCriteria toOrderingCriteria(
         List<SortCriterion> sortCriteria, String resourceType) {
      assert sortCriteria != null;

      // A limit-only query still gets a ResultSpec, but with no ordering.
      if (sortCriteria.isEmpty()) {
         return null;
      }

      OrderingCriteria ordering = new OrderingCriteria();
      ordering.orderingProperties = new OrderingPropertySpec[sortCriteria.size()];

      int i = 0;
      for (SortCriterion sortCriterion : sortCriteria) {
         ordering.orderingProperties[i++] = toOrderingPropertySpec(sortCriterion, resourceType);
      }

      return ordering;
   }

   private static OrderingPropertySpec toOrderingPropertySpec(
         SortCriterion sortCriterion, String resourceType) {
      OrderingPropertySpec spec = new OrderingPropertySpec();
      // Sorting by the model key maps to the "id" property of the generic Object type instead of
      // the resolved resource type.
      if("@modelKey".equals(sortCriterion.getProperty())) {
         spec.type = "Object";
         spec.propertyNames = new String[] { "id"};
      } else {
         spec.type = resourceType;
         spec.propertyNames = new String[] {
           RiseToViseProperty.toViseProperty(sortCriterion.getProperty())};
      }
      spec.orderingType = toOrderingType(sortCriterion.getSortDirection());

      return spec;
   }

   private static SortType toOrderingType(SortCriterion.SortDirection sortDirection) {
      switch (sortDirection) {
         case ASCENDING:
            return SortType.ASCENDING;
         case DESCENDING:
            return SortType.DESCENDING;
         default:
            // Reached only if SortDirection gains a constant not handled above.
            throw new IllegalStateException("Unknown sort direction: " + sortDirection);
      }
   }
}
