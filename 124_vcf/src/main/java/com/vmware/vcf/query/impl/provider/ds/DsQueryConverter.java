/*
 * Translates an API QuerySpec into the data service's ResourceModelTypes.QuerySpec. It copies the
 * resource type, limit, offset and total-count flag and builds one sort criterion, and it always
 * appends @modelKey to the requested properties so that result rows can be matched back to ids.
 * Requested ids and every predicate become property predicates joined by AND. ResourceId values in
 * them are rewritten through ServerGuidHelper with the server GUID and the resource type from
 * RESOURCE_TYPE_BY_MODEL, and strings for contains and notContains are wrapped in '*'. Operator
 * and sort direction enums are mapped one to one.
 */
package com.vmware.vcf.query.impl.provider.ds;

import com.vmware.cis.data.ResourceModelTypes;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.StringOps;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.ArrayOperator;
import com.vmware.vcf.query.api.QuerySpec.PropertyPredicate.ComparisonOperator;
import com.vmware.vcf.query.api.QuerySpec.SortCriterion;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * Generates a {@link ResourceModelTypes.QuerySpec} from the specified {@link QuerySpec}.
 */
@Slf4j
final class DsQueryConverter {

   private static final String MOID_SUFFIX = "/@moId";

   /**
    * Constructs the {@link ResourceModelTypes.QuerySpec} from a {@link QuerySpec}.
    * @param query {@link QuerySpec} to be converted
    * @param serverGuid the server's unique instance UUID
    * @return the newly created {@link ResourceModelTypes.QuerySpec}
    */
   static ResourceModelTypes.QuerySpec toDsQuerySpec(QuerySpec query, String serverGuid) {
      var dsQuerySpec = new ResourceModelTypes.QuerySpec();
      // Exactly one model per query; the resource type string is passed unchanged as the model
      // name.
      dsQuerySpec.setResourceModels(List.of(query.getResourceType()));
      dsQuerySpec.setProperties(withModelKey(query.getProperties()));
      dsQuerySpec.setFilter(toDsFilter(query, serverGuid));
      // Always exactly one sort criterion: toDsSortCriterion falls back to ascending @modelKey
      // when the query has none, so paging with limit and offset always has a defined sort.
      dsQuerySpec.setSortCriteria(List.of(toDsSortCriterion(query.getSortCriterion())));
      // The int limit and offset widen to long without loss.
      dsQuerySpec.setLimit((long) query.getLimit());
      dsQuerySpec.setOffset((long) query.getOffset());
      dsQuerySpec.setReturnTotalCount(query.isReturnTotalCount());
      return dsQuerySpec;
   }

   /**
    * Add {@code DataProvider#PROPERTY_KEY} property to query properties. This will allow to map data service result
    * row to a corresponding resource id.
   */
   private static List<String> withModelKey(List<String> properties) {
      // Copies the list so the caller's properties are not modified; if the query already asks for
      // @modelKey, it appears twice.
      var dsProperties = new ArrayList<>(properties);
      dsProperties.add(DataProvider.PROPERTY_KEY);
      return dsProperties;
   }

   /**
    * Generates the {@link ResourceModelTypes.Filter} from a {@link QuerySpec}.
    * @param query {@link QuerySpec} to be converted
    * @param serverGuid the server's unique instance UUID
    * @return the newly created {@link ResourceModelTypes.Filter}, or null if there are no criteria
    */
   private static ResourceModelTypes.Filter toDsFilter(final QuerySpec query, String serverGuid) {
      var dsCriteria = new ArrayList<ResourceModelTypes.PropertyPredicate>();
      final String resourceType;
      // Models listed in RESOURCE_TYPE_BY_MODEL use the mapped type for GUID-qualified ids, e.g.
      // ids for com.vmware.vsan.ClusterModel are built with ClusterComputeResource; other models
      // use their own name. The unmapped model name still goes to withMoIdSuffix below.
      if (DsDataProvider.RESOURCE_TYPE_BY_MODEL.containsKey(query.getResourceType())) {
         resourceType = DsDataProvider.RESOURCE_TYPE_BY_MODEL.get(query.getResourceType());
      } else {
         resourceType = query.getResourceType();
      }
      // When ids are given, the id predicate comes first in the criteria, ahead of the query's own
      // predicates, which keep their order.
      addDsKeyPredicate(dsCriteria, serverGuid, query.getIds(), resourceType);
      dsCriteria.addAll(
            query.getPredicates().stream()
               .map(predicate -> toDsPropertyPredicate(query.getResourceType(), resourceType, predicate, serverGuid))
               .toList());
      // No ids and no predicates give a null filter, so the spec carries no filter at all rather
      // than an empty AND.
      if (dsCriteria.isEmpty()) {
        return null;
      }
      var dsQuerySpecFiler = new ResourceModelTypes.Filter();
      dsQuerySpecFiler.setCriteria(dsCriteria);
      dsQuerySpecFiler.setOperator(ResourceModelTypes.Filter.LogicalOperator.AND);
      return dsQuerySpecFiler;
   }

   private static void addDsKeyPredicate(final List<ResourceModelTypes.PropertyPredicate> dsCriteria,
                                         final String serverGuid,
                                         final Collection<ResourceId> ids,
                                         final String resourceType) {
     // ids must be non-null; an empty collection adds no predicate and so places no restriction on
     // the results.
     if (ids.isEmpty()) {
       return;
     }
     var idPredicate = new ResourceModelTypes.PropertyPredicate();
     idPredicate.setProperty(DataProvider.PROPERTY_KEY);
     idPredicate.setOperator(ResourceModelTypes.PropertyPredicate.ComparisonOperator.IN);
     // Each id becomes a StringValue of its GUID-qualified form, and all of them are matched
     // against @modelKey with IN, e.g. two ids give one IN predicate with two values.
     idPredicate.setComparableList(
           ids.stream()
             .map(r -> ServerGuidHelper.withServerGuid(r.getId(), serverGuid, resourceType))
             .map(StringValue::new)
             .collect(Collectors.toList()));
     dsCriteria.add(idPredicate);
  }

   /**
    * Generates the {@link ResourceModelTypes.PropertyPredicate} from a {@link PropertyPredicate}.
    */
   private static ResourceModelTypes.PropertyPredicate toDsPropertyPredicate(final String resourceModel,
                                                                             final String resourceType,
                                                                             final PropertyPredicate predicate,
                                                                             final String serverGuid) {
      assert resourceModel != null;
      assert resourceType != null;
      assert predicate != null;
      var dsPredicate = new ResourceModelTypes.PropertyPredicate();
      dsPredicate.setProperty(
              withMoIdSuffix(resourceModel, predicate.getProperty(), predicate.getComparableValue(), predicate.getComparableList()));
      // Left null when the API predicate has no array operator.
      dsPredicate.setArrayOperator(predicate.getArrayOperator() != null ? toDsArrayOperator(predicate.getArrayOperator()) : null);
      dsPredicate.setOperator(toDsComparisonOperator(predicate.getComparisonOperator()));
      // in and notIn send the converted comparable list; every other operator sends only the
      // single comparable value.
      if (Objects.equals(ComparisonOperator.in, predicate.getComparisonOperator()) || Objects.equals(ComparisonOperator.notIn, predicate.getComparisonOperator())) {

        dsPredicate.setComparableList(
          toDsComparableList(predicate.getComparableList(), predicate.getComparisonOperator(), serverGuid, resourceType));
      } else {
        dsPredicate.setComparableValue(toDsComparableValue(predicate.getComparableValue(), predicate.getComparisonOperator(), serverGuid, resourceType));
      }
      dsPredicate.setIgnoreCase(predicate.isIgnoreCase());
      return dsPredicate;
   }

   private static String withMoIdSuffix(final String resourceModel,
                                        final String property,
                                        final Object comparableValue,
                                        final List<?> comparableList) {
      assert resourceModel != null;
      assert property != null;
      // For a model that is not vmodl1, the property name is kept as given whatever the value.
      if (!Property.isVmodl1ResourceType(resourceModel)) {
        return property;
      }
      Object compValue = comparableValue;
      if (comparableList != null && !comparableList.isEmpty()) {
        // With a list, only its first element decides the suffix, so a mixed list is treated by
        // that element's type; an empty list keeps the property name as given.
        compValue = comparableList.iterator().next();
      }
      // Only a ResourceId adds the suffix; strings, numbers and booleans leave the name unchanged.
      if (compValue instanceof ResourceId) {
        // convert to DS data service MoID notation
        return property + MOID_SUFFIX;
      }
      return property;
   }

   private static List<DataValue> toDsComparableList(final List<?> comparableList,
                                                     final ComparisonOperator operator,
                                                     final String serverGuid,
                                                     final String resourceType) {
     assert comparableList != null;
     // Each element goes through the same conversion as a single value, so GUID rewriting and '*'
     // wrapping match the scalar case and list order is kept.
     return comparableList.stream()
       .map(comparableValue -> toDsComparableValue(comparableValue, operator, serverGuid, resourceType))
       .toList();
  }

   private static DataValue toDsComparableValue(Object comparableValue,
                                                final ComparisonOperator operator,
                                                final String serverGuid,
                                                final String resourceType) {
         assert comparableValue != null;

         // A ResourceId is rewritten to a GUID-qualified string first, so the String branch below
         // applies to it as well.
         if (comparableValue instanceof  ResourceId) {
            comparableValue = ServerGuidHelper.withServerGuid(((ResourceId) comparableValue).getId(), serverGuid, resourceType);
         }

        if (comparableValue instanceof String stringValue) {
           // Only contains and notContains get the '*' wrapping through StringOps.surroundWith;
           // equals and the other operators send the string unchanged.
           switch(operator) {
              case contains:
              case notContains:
                 comparableValue = StringOps.surroundWith(stringValue, '*');
                 break;
              default:
                 break;
           }
        }
    // Non-string values pass straight through; a type BindingConverter does not support throws
    // IllegalArgumentException here.
    return BindingConverter.convertToDataValue(comparableValue);
  }

   /**
    * Generates the {@link ResourceModelTypes.PropertyPredicate.ArrayOperator} from a {@link PropertyPredicate.ArrayOperator}.
    */
   private static ResourceModelTypes.PropertyPredicate.ArrayOperator toDsArrayOperator(final ArrayOperator arrayOperator) {
      assert arrayOperator != null;
      final ResourceModelTypes.PropertyPredicate.ArrayOperator operator;
      switch (arrayOperator) {
         // any maps to ANY_ELEMENT and all maps to ALL_ELEMENTS, deciding whether one element or
         // every element of an array property must satisfy the comparison.
         case any:
            operator = ResourceModelTypes.PropertyPredicate.ArrayOperator.ANY_ELEMENT
            ;
            break;
         case all:
            operator = ResourceModelTypes.PropertyPredicate.ArrayOperator.ALL_ELEMENTS;
            break;
         default:
            throw new MatchException(null, null);
      }
      return operator;
   }

   /**
    * Generates the {@link ResourceModelTypes.PropertyPredicate.ComparisonOperator} from a {@link PropertyPredicate.ComparisonOperator}.
    */
   private static ResourceModelTypes.PropertyPredicate.ComparisonOperator toDsComparisonOperator(final ComparisonOperator operator) {
      assert operator != null;
      final ResourceModelTypes.PropertyPredicate.ComparisonOperator dsOperator;
      // contains and notContains map to LIKE and NOT_LIKE, which is why toDsComparableValue wraps
      // their string values in '*'.
      switch (operator) {
         case contains:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.LIKE;
            break;
         case notContains:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.NOT_LIKE;
            break;
         case equals:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.EQUAL;
            break;
         case notEquals:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.NOT_EQUAL;
            break;
         case unset:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.UNSET;
            break;
         // in and notIn are the only operators for which toDsPropertyPredicate sends a comparable
         // list instead of a single value.
         case in:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.IN;
            break;
         case notIn:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.NOT_IN;
            break;
         case greaterThan:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.GREATER;
            break;
         case greaterThanOrEquals:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.GREATER_OR_EQUAL;
            break;
         case lessThan:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.LESS;
            break;
         case lessThanOrEquals:
            dsOperator = ResourceModelTypes.PropertyPredicate.ComparisonOperator.LESS_OR_EQUAL;
            break;
         default:
            throw new MatchException(null, null);
      }
      return dsOperator;
   }

   /**
    * Generates the {@link ResourceModelTypes.SortCriterion} from a {@link SortCriterion}.
    */
   private static ResourceModelTypes.SortCriterion toDsSortCriterion(SortCriterion sortCriterion) {
      var dsSortCriterion = new ResourceModelTypes.SortCriterion();
      if (sortCriterion == null) {
         // The default is an ascending sort on @modelKey, the key property that withModelKey adds
         // to every request.
         dsSortCriterion.setProperty(DataProvider.PROPERTY_KEY);
         dsSortCriterion.setSortDirection(ResourceModelTypes.SortCriterion.SortDirection.ASCENDING);
      } else {
         dsSortCriterion.setProperty(sortCriterion.getProperty());
         dsSortCriterion.setSortDirection(toDsSortDirection(sortCriterion.getDirection()));
         // Case-insensitivity is never set when sorting by @modelKey, including the default above;
         // for any other property it follows the query's flag.
         if (!DataProvider
            .PROPERTY_KEY.equals(sortCriterion.getProperty())) {
            dsSortCriterion.setIgnoreCase(sortCriterion.isIgnoreCase());
         }
      }
      return dsSortCriterion;
   }

   /**
    * Generates the {@link ResourceModelTypes.SortCriterion.SortDirection} from a {@link SortCriterion.Direction}.
    */
   private static ResourceModelTypes.SortCriterion.SortDirection toDsSortDirection(SortCriterion.Direction sortDirection) {
      // A sort criterion that is given must carry a direction; asc and desc map to ASCENDING and
      // DESCENDING.
      assert sortDirection != null;
      final ResourceModelTypes.SortCriterion.SortDirection direction;
      switch (sortDirection) {
         case asc:
            direction = ResourceModelTypes.SortCriterion.SortDirection.ASCENDING;
            break;
         case desc:
            direction = ResourceModelTypes.SortCriterion.SortDirection.DESCENDING;
            break;
         default:
            throw new MatchException(null, null);
      }
      return direction;
   }
}
