/*
 * Adds extra columns of related-object property values to a client-side ordered result chunk, so
 * the chunk can be sorted by properties that live on related objects. For each core relation it
 * collects the related object IDs found in the core result and runs one extra query per ordering
 * info through the query executor. It then spreads each returned value back to every item key that
 * points at that related object. ResultChunkEnricher holds a mutable copy of the rows and the
 * property list: each call appends one column and records a sort criterion at its requested
 * position, and getEnrichedResultChunk, called last, builds the new ResultSet and the merged sort
 * criteria.
 */
package com.vmware.vise.data.adapters.core;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Multimap;
import com.google.common.collect.Table;
import com.google.common.primitives.UnsignedInts;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Gathers values of related properties in order to sort unqualified property queries. The values are added as qualified
 * properties. A given query that has unqualified properties participating in flat-property orderings will have
 * these properties augmented to include the ordering values of the related objects.
 */
final class RelatedObjectOrderingValues {

   /**
    * Runs the extra related-property queries, one per ordering info of a relation that has related
    * IDs.
    */
   private final ViseQueryExecutor _queryExecutor;

   RelatedObjectOrderingValues(ViseQueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Returns the input chunk unchanged unless its ordering is CLIENT_SIDE and at least one related
    * ordering info exists; otherwise returns a new chunk with one extra column per requested vise
    * property and a matching sort criterion spliced in at each info's position.
    */
   CoreResponse.ResultChunk tryToEnrichWithRelatedOrderingInfos(
         final CoreQueryService queryService,
         final CoreResponse.ResultChunk resultChunk,
         final Multimap<String, CoreRequest.RelatedOrderingInfo> relatedOrderingInfosByCoreRelation) {
      if (!(resultChunk.getChunkOrdering().equals(CoreRequest.ChunkOrdering.CLIENT_SIDE)) ||
            relatedOrderingInfosByCoreRelation.isEmpty()) {
         return resultChunk;
      }

      // The original result is only read here, to find related object IDs; every change goes to
      // the enricher's copied lists.
      final ResultSet coreResult = resultChunk.getCoreResult();

      // Gather all ordering values before building the enriched ResultSet:
      ResultChunkEnricher resultChunkBuilder = ResultChunkEnricher.of(resultChunk);
      for (String coreRelation : relatedOrderingInfosByCoreRelation.keySet()) {
         // Group item keys by related object ID since remote objects may be reused within a single result set:
         Multimap<Object, Object> itemKeysByRelatedObjectId =
               RelatedObjectPropertyValues.gatherRelatedObjectIds(coreResult, coreRelation);
         Collection<CoreRequest.RelatedOrderingInfo> relatedOrderingInfos =
               relatedOrderingInfosByCoreRelation.get(coreRelation);

         // Add null values without making further requests if no related object IDs exist:
         if (itemKeysByRelatedObjectId.isEmpty()) {
            // Each info still gets a null column and a sort criterion per property, so the column
            // layout and sort positions match the case where IDs exist.
            populateWithEmptyResultValues(resultChunkBuilder, coreRelation, relatedOrderingInfos);
            continue;
         }

         // Query related objects to extract their ordering values:
         for (CoreRequest.RelatedOrderingInfo relatedOrderingInfo : relatedOrderingInfos) {
            // Gather ordering-relevant related property values with an additional query:
            Table<Object, String, Object> itemKeyByRelatedVisePropertyToRelatedValue =
                  gatherRelatedPropertyValues(queryService, itemKeysByRelatedObjectId, relatedOrderingInfo);

            // Populate each result value and sort criterion in the row's respective position:
            populateWithResultValues(
                  resultChunkBuilder, coreRelation, relatedOrderingInfo, itemKeyByRelatedVisePropertyToRelatedValue);
         }
      }

      return resultChunkBuilder.getEnrichedResultChunk();
   }

   private void populateWithResultValues(
         ResultChunkEnricher resultChunkBuilder,
         String coreRelation,
         CoreRequest.RelatedOrderingInfo relatedOrderingInfo,
         Table<Object, String, Object> itemKeyByRelatedVisePropertyToRelatedValue) {
      // Each vise property becomes its own column; an item whose related object returned no value
      // for it gets null, because the column map has no entry for its key.
      for (String viseProperty : relatedOrderingInfo.viseProperties) {
         String coreRelatedProperty =
               getRelatedCoreProperty(coreRelation, relatedOrderingInfo.viseRelation, viseProperty);
         Map<Object, Object> relatedValueByItemKey = itemKeyByRelatedVisePropertyToRelatedValue.column(viseProperty);
         resultChunkBuilder.withResultValues(
               coreRelatedProperty,
               relatedValueByItemKey,
               relatedOrderingInfo.position,
               relatedOrderingInfo.direction);
      }
   }

   /**
    * One query covers all distinct related object IDs of the relation, so a related object shared
    * by several items is fetched once.
    */
   private Table<Object, String, Object> gatherRelatedPropertyValues(
         CoreQueryService queryService,
         Multimap<Object, Object> itemKeysByRelatedObjectId,
         CoreRequest.RelatedOrderingInfo relatedOrderingInfo) {
      Collection<Object> relatedObjectIds = itemKeysByRelatedObjectId.keySet();
      QuerySpec relatedPropertiesQuery = RelatedObjectPropertyValues.buildQueryFor(
            relatedObjectIds, relatedOrderingInfo.viseRelation, relatedOrderingInfo.viseProperties);

      final DynamicProviderResultSet relatedResultSet = _queryExecutor.execute(queryService, relatedPropertiesQuery);
      return gatherRelatedPropertyValues(itemKeysByRelatedObjectId, relatedResultSet);
   }

   /**
    * Fans each returned related item's values out to every item key referring to it, giving a
    * table of item key by property name to value. A null or empty items array yields an empty
    * immutable table, which callers read as null for every item.
    */
   private Table<Object, String, Object> gatherRelatedPropertyValues(
         Multimap<Object, Object> itemKeysByRelatedObjectId,
         DynamicProviderResultSet relatedResultSet) {
      HashBasedTable<Object, String, Object> orderingValueByItemKeyAndProperty = HashBasedTable.create();
      if (ArrayUtils.isEmpty(relatedResultSet.items)) {
         return ImmutableTable.of();
      }

      for (ResultItem item : relatedResultSet.items) {
         // Null items, items without properties and items without a resource object are skipped,
         // so the rows that refer to them keep null values.
         if (item == null || ArrayUtils.isEmpty(item.properties) || item.resourceObject == null) {
            continue;
         }

         // Guava's Multimap.get returns an empty collection for an unknown ID, so values of a
         // returned object that no item refers to are dropped.
         Collection<Object> itemKeys = itemKeysByRelatedObjectId.get(item.resourceObject);
         for (PropertyValue property : item.properties) {
            for (Object itemKey : itemKeys) {
               // The column key is the returned property name, which populateWithResultValues
               // looks up by the requested vise property name.
               orderingValueByItemKeyAndProperty.put(itemKey, property.propertyName, property.value);
            }
         }
      }

      return orderingValueByItemKeyAndProperty;
   }

   private String getRelatedCoreProperty(String coreRelation, String viseRelation, String viseProperty) {
      // ViSE property may be containing weird chars: +, :, ...
      int visePropertyHash = new HashCodeBuilder()
            .append(viseRelation)
            .append(viseProperty)
            .hashCode();
      long uVisePropertyHash = UnsignedInts.toLong(visePropertyHash);
      String relatedCoreProperty = coreRelation + "/@" + uVisePropertyHash;
      assert QualifiedProperty.isSyntacticallyQualified(relatedCoreProperty);
      return relatedCoreProperty;
   }

   /**
    * Used when no item has a related object: every property of every info gets a column of nulls
    * and its sort criterion, without any query.
    */
   private void populateWithEmptyResultValues(
         ResultChunkEnricher resultChunkBuilder,
         String coreRelation,
         Collection<CoreRequest.RelatedOrderingInfo> relatedOrderingInfos) {
      for (CoreRequest.RelatedOrderingInfo relatedOrderingInfo : relatedOrderingInfos) {
         for (String viseProperty : relatedOrderingInfo.viseProperties) {
            String coreRelatedProperty = getRelatedCoreProperty(
                  coreRelation, relatedOrderingInfo.viseRelation, viseProperty);
            resultChunkBuilder.withEmptyResultValues(
                  coreRelatedProperty, relatedOrderingInfo.position, relatedOrderingInfo.direction);
         }
      }
   }

   /**
    * Mutable working copy of one result chunk. Rows keep their original order through a
    * LinkedHashMap, and each added column grows _properties and every row list by one, so row
    * values stay aligned with the property list.
    */
   private static final class ResultChunkEnricher {
      private final List<String> _properties;
      private final Map<Object, List<Object>> _propertyValuesByItemKey;
      private final CoreResponse.ResultChunk _originalResultChunk;
      // Related sort criteria mapped by their positions in the merged sort criteria:
      private final Map<Integer, SortCriterion> _relatedSortCriterionsByPosition = new HashMap<>();

      private ResultChunkEnricher(CoreResponse.ResultChunk resultChunk) {
         _originalResultChunk = resultChunk;
         ResultSet resultSet = resultChunk.getCoreResult();
         // The property list and each row list are copied, so appending columns never alters the
         // original ResultSet.
         _properties = new ArrayList<>(resultSet.getProperties());
         _propertyValuesByItemKey = toPropertyValuesByItemKey(resultSet);
      }

      static ResultChunkEnricher of(CoreResponse.ResultChunk resultChunk) {
         assert resultChunk != null;
         return new ResultChunkEnricher(resultChunk);
      }

      /**
       * Appends one column: each row gets the related value for its item key, or null when there
       * is none, then records the column's sort criterion.
       */
      void withResultValues(
            String coreRelatedProperty,
            Map<Object, Object> relatedValueByItemKey,
            int relatedSortCriteriaPosition,
            SortCriterion.SortDirection relatedSortCriteriaPositionDirection) {
         _properties.add(coreRelatedProperty);
         for (Object itemKey : _propertyValuesByItemKey.keySet()) {
            Object propertyValue = relatedValueByItemKey.get(itemKey);
            List<Object> values = _propertyValuesByItemKey.get(itemKey);
            values.add(propertyValue);
         }
         withRelatedSortCriteria(
               coreRelatedProperty, relatedSortCriteriaPosition, relatedSortCriteriaPositionDirection);
      }

      void withEmptyResultValues(
            String coreRelatedProperty, int relatedSortCriteriaPosition,
            SortCriterion.SortDirection relatedSortCriteriaPositionDirection) {
         _properties.add(coreRelatedProperty);
         for (Object itemKey : _propertyValuesByItemKey.keySet()) {
            List<Object> propertyValues = _propertyValuesByItemKey.get(itemKey);
            propertyValues.add(null);
         }
         withRelatedSortCriteria(
               coreRelatedProperty, relatedSortCriteriaPosition, relatedSortCriteriaPositionDirection);
      }

      private void withRelatedSortCriteria(
            String coreRelatedProperty,
            int relatedSortCriteriaPosition,
            SortCriterion.SortDirection relatedSortCriteriaPositionDirection) {
         SortCriterion sortCriterion = new SortCriterion(
               coreRelatedProperty, relatedSortCriteriaPositionDirection, true);
         // Keyed by position, so a later criterion recorded for the same position replaces the
         // earlier one.
         _relatedSortCriterionsByPosition.put(relatedSortCriteriaPosition, sortCriterion);
      }

      /**
       * Builds the final chunk from the widened rows and properties; any other chunk data, such as
       * the return-name mapping and related values, is carried over from the original unchanged.
       */
      CoreResponse.ResultChunk getEnrichedResultChunk() {
         ResultSet coreResult = _originalResultChunk.getCoreResult();
         ResultSet.Builder resultBuilder = ResultSet.Builder.properties(_properties);
         for (Object key : _propertyValuesByItemKey.keySet()) {
            final List<Object> propertyValues = _propertyValuesByItemKey.get(key);
            resultBuilder.item(key, propertyValues);
         }
         // The total count is copied from the original because enrichment adds columns, not rows.
         ResultSet enrichedResult = resultBuilder.totalCount(coreResult.getTotalCount()).build();
         List<SortCriterion> enrichedSortCriteria =
               mergeSortCriteria(_originalResultChunk.getSortClauseProjection(), _relatedSortCriterionsByPosition);
         return new CoreResponse.ResultChunk(
               enrichedResult,
               _originalResultChunk.getReturnByCoreNameMapping(),
               _originalResultChunk.getRelatedValuesByItemKey(),
               _originalResultChunk.getChunkOrdering(),
               enrichedSortCriteria);
      }

      /**
       * Inserts each related criterion into a copy of the original sort projection at its stored
       * index, shifting later entries right. Each index applies to the list as it stands at that
       * insert: with [a, b] and {0: x, 1: y}, inserting x at 0 then y at 1 gives [x, y, a, b]. An
       * index beyond the current size throws IndexOutOfBoundsException.
       */
      private List<SortCriterion> mergeSortCriteria(
            List<SortCriterion> normalSortCriteria, Map<Integer, SortCriterion> relatedSortCriteria) {
         List<SortCriterion> mergedSortCriteria = new LinkedList<>(normalSortCriteria);
         for (Integer position : relatedSortCriteria.keySet()) {
            SortCriterion sortCriterion = relatedSortCriteria.get(position);
            mergedSortCriteria.add(position, sortCriterion);
         }
         return mergedSortCriteria;
      }

      private Map<Object, List<Object>> toPropertyValuesByItemKey(ResultSet resultSet) {
        int modelKeyPosition = resultSet.getProperties().indexOf("@modelKey");
        Map<Object, List<Object>> propertyValuesByItemKey = new LinkedHashMap<>(resultSet.getItems().size());

        for (ResourceItem item : resultSet.getItems()) {
          Object itemKey = item.getPropertyValues().get(modelKeyPosition);
          propertyValuesByItemKey.put(itemKey, new ArrayList<>(item.getPropertyValues()));
        }

        return propertyValuesByItemKey;
      }
   }
}
