/*
 * Translates the query-layer QuerySpec into a vim dp QuerySpec. The resource type becomes the
 * resource model, and "@modelKey" is appended to the requested properties so results can be mapped
 * back to resource ids. Requested ids and property predicates are joined with And into a single
 * filter, and one sort criterion is always sent, defaulting to ascending "@modelKey". ResourceId
 * values become ManagedObjectReferences typed by the resource type, and string values for contains
 * and notContains are wrapped with '*'.
 */
package com.vmware.vcf.query.impl.provider.vim;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.StringOps;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.ComparisonOperator;
import com.vmware.vcf.query.api.QuerySpec.SortCriterion.Direction;
import com.vmware.vim.binding.vim.dp.Filter;
import com.vmware.vim.binding.vim.dp.PropertyPredicate;
import com.vmware.vim.binding.vim.dp.SortCriterion;
import com.vmware.vim.binding.vim.dp.SortCriterion.SortDirection;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
final class VimQueryConverter {
   /**
    * Limit, offset and returnTotalCount are copied unchanged; only the filter, properties and sort
    * are rewritten.
    */
   static com.vmware.vim.binding.vim.dp.QuerySpec toVimDpQuerySpec(final QuerySpec query) {
      final com.vmware.vim.binding.vim.dp.QuerySpec vimDpQuerySpec =
            new com.vmware.vim.binding.vim.dp.QuerySpec();

      vimDpQuerySpec.setResourceModel(query.getResourceType());

      vimDpQuerySpec.setProperties(withModelKey(query.getProperties()));

      vimDpQuerySpec.setFilter(toVimDpFilter(query));

      // Always a one-element array: even with no sort criterion the endpoint receives the default
      // "@modelKey" ascending sort.
      vimDpQuerySpec.setSortCriteria(new SortCriterion[] { toVimDpSortCriterion(query.getSortCriterion()) });
      vimDpQuerySpec.setLimit(query.getLimit());
      vimDpQuerySpec.setOffset(query.getOffset());
      vimDpQuerySpec.setReturnTotalCount(query.isReturnTotalCount());

      return vimDpQuerySpec;
   }

   private static String[] withModelKey(final List<String> properties) {
      final List<String> vimProperties = new ArrayList<>(properties);
      vimProperties.add("@modelKey");
      return vimProperties.toArray(String[]::new);
   }

   /**
    * The id predicate, if any, comes first, followed by the predicates in query order. Returns
    * null when there are neither ids nor predicates, so the spec is sent with no filter.
    */
   private static com.vmware.vim.binding.vim.dp.Filter toVimDpFilter(final QuerySpec query) {
      final List<PropertyPredicate> vimCriteria = new ArrayList<>();

      addVimDpKeyPredicate(vimCriteria, query.getResourceType(), query.getIds());

      query.getPredicates().stream()
            .forEach(predicate -> vimCriteria.add(toVimDpPropertyPredicate(predicate, query.getResourceType())));
      if (vimCriteria.isEmpty()) {
         return null;
      }

      final var vimQuerySpecFilter = new Filter();
      vimQuerySpecFilter.setCriteria(vimCriteria.toArray(PropertyPredicate[]::new));
      vimQuerySpecFilter.setOperator(Filter.LogicalOperator.And.name());
      return vimQuerySpecFilter;
   }

   private static void addVimDpKeyPredicate(
         final List<PropertyPredicate> vimCriteria,
         final String resourceType,
         final Collection<ResourceId> ids) {
      if (ids.isEmpty()) {
         return;
      }

      final PropertyPredicate vimResourceIdPredicate = new PropertyPredicate();

      vimResourceIdPredicate.setProperty("@modelKey");
      vimResourceIdPredicate.setOperator(PropertyPredicate.ComparisonOperator.In.name());

      final List<Object> vimResourceIdPredicateComparableList = new ArrayList<>();
      ids.forEach(resourceId -> vimResourceIdPredicateComparableList.add(new ManagedObjectReference(
            resourceType, resourceId.getId())));
      vimResourceIdPredicate.setComparableList(vimResourceIdPredicateComparableList.toArray(Object[]::new));

      vimCriteria.add(vimResourceIdPredicate);
   }

   /**
    * Maps the operators and fills exactly one of comparableList or comparableValue, chosen by
    * whether the operator is in or notIn; the array operator stays null when the predicate has
    * none.
    */
   private static PropertyPredicate toVimDpPropertyPredicate(
         final QuerySpec.PropertyPredicate predicate,
         final String resourceType) {

      assert predicate != null;

      final PropertyPredicate vimPredicate = new PropertyPredicate();

      vimPredicate.setProperty(predicate.getProperty());
      vimPredicate.setArrayOperator(
            (predicate.getArrayOperator() != null) ? toVimDpArrayOperator(predicate.getArrayOperator()).name() : null);
      vimPredicate.setOperator(toVimDpComparisonOperator(predicate.getComparisonOperator()).name());

      if (QuerySpec.PropertyPredicate.ComparisonOperator.in.equals(predicate.getComparisonOperator()) ||
            QuerySpec.PropertyPredicate.ComparisonOperator.notIn.equals(predicate.getComparisonOperator())) {
         vimPredicate.setComparableList(
               toVimDpComparableList(
                     predicate.getComparableList(),
                     predicate.getComparisonOperator(),
                     resourceType));
      } else {
         vimPredicate.setComparableValue(
               toVimDpComparableValue(
                     predicate.getComparableValue(),
                     predicate.getComparisonOperator(),
                     resourceType));
      }

      vimPredicate.setIgnoreCase(predicate.isIgnoreCase());

      return vimPredicate;
   }

   /**
    * A null list stays null. Each element goes through the same conversion as a single value, so
    * ResourceIds become references; the operator here is always in or notIn, so string wrapping
    * never applies.
    */
   private static Object[] toVimDpComparableList(
         final List<?> comparableList,
         final ComparisonOperator operator,
         final String resourceType) {

      if (comparableList == null) {
         return null;
      }

      return comparableList.stream()
            .map(comparableValue -> toVimDpComparableValue(comparableValue, operator, resourceType))
            .toArray();
   }

   /**
    * A null value stays null. ResourceId becomes a ManagedObjectReference of resourceType. A
    * String under contains or notContains is wrapped with '*' by StringOps.surroundWith, matching
    * the Like and NotLike operators these map to. Anything else is returned as given.
    */
   private static Object toVimDpComparableValue(
         final Object comparableValue,
         final ComparisonOperator operator,
         final String resourceType) {

      if (comparableValue == null) {
         return null;
      }

      if (comparableValue instanceof ResourceId) {
         return new ManagedObjectReference(resourceType, ((ResourceId) comparableValue).getId());
      }

      if (comparableValue instanceof String) {
         String stringValue = (String) comparableValue;
         switch (operator) {
            case contains:
            case notContains:
               return StringOps.surroundWith(stringValue, '*');
            // Every other operator falls through to return the string unchanged.
            default:
         }
      }

      return comparableValue;
   }

   private static PropertyPredicate.ArrayOperator toVimDpArrayOperator(
         final QuerySpec.PropertyPredicate.ArrayOperator arrayOperator) {

      assert arrayOperator != null;

      // Switch expression with no default, so each ArrayOperator constant must have a case.
      return switch (arrayOperator) {
         case any -> PropertyPredicate.ArrayOperator.AnyElement;
         case all -> PropertyPredicate.ArrayOperator.AllElements;
      };
   }

   private static PropertyPredicate.ComparisonOperator toVimDpComparisonOperator(
         final ComparisonOperator operator) {

      assert operator != null;

      // contains and notContains become the pattern operators Like and NotLike; the rest map one
      // to one onto the vim comparison operators.
      return switch (operator) {
         case contains -> PropertyPredicate.ComparisonOperator.Like;
         case notContains -> PropertyPredicate.ComparisonOperator.NotLike;
         case equals -> PropertyPredicate.ComparisonOperator.Equal;
         case notEquals -> PropertyPredicate.ComparisonOperator.NotEqual;
         case unset -> PropertyPredicate.ComparisonOperator.Unset;
         case in -> PropertyPredicate.ComparisonOperator.In;
         case notIn -> PropertyPredicate.ComparisonOperator.NotIn;
         case greaterThan -> PropertyPredicate.ComparisonOperator.Greater;
         case greaterThanOrEquals -> PropertyPredicate.ComparisonOperator.GreaterOrEqual;
         case lessThan -> PropertyPredicate.ComparisonOperator.Less;
         case lessThanOrEquals -> PropertyPredicate.ComparisonOperator.LessOrEqual;
      };
   }

   private static SortCriterion toVimDpSortCriterion(final QuerySpec.SortCriterion sortCriterion) {
      final SortCriterion vimSortCriterion = new SortCriterion();
      if (sortCriterion == null) {
         vimSortCriterion.setProperty("@modelKey");
         vimSortCriterion.setSortDirection(SortDirection.Ascending.name());
         return vimSortCriterion;
      }

      vimSortCriterion.setProperty(sortCriterion.getProperty());
      vimSortCriterion.setSortDirection(toVimDpSortDirection(sortCriterion.getDirection()).name());
      if (!"@modelKey".equals(sortCriterion.getProperty())) {
         vimSortCriterion.setIgnoreCase(sortCriterion.isIgnoreCase());
      }
      return vimSortCriterion;
   }

   /**
    * Switch expression with no default: asc maps to Ascending and desc to Descending.
    */
   private static SortDirection toVimDpSortDirection(final Direction sortDirection) {
      assert sortDirection != null;

      return switch (sortDirection) {
         case asc -> SortCriterion.SortDirection.Ascending;
         case desc -> SortCriterion.SortDirection.Descending;
      };
   }
}
