/*
 * Converts a CoreResponse made of result chunks into one Vise result set. toViseResponse adds up
 * each chunk's total count, drops chunks with no items (or every chunk when the limit is 0), and
 * sorts client-side-ordered chunks in memory when a common order exists. Chunks are then either
 * concatenated, or merge-sorted with the response offset and limit applied. Each item becomes a
 * ResultItem built from its chunk's core-to-Vise name mapping plus the related values stored under
 * its key. No state is kept between calls.
 */
package com.vmware.vise.data.adapters.core;

import com.google.common.base.Function;
import com.google.common.collect.Iterators;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.merge.DefaultItemComparator;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates conversions from Core Services result to Vise Data Service result.
 * NOTE: This is a stateless class. All conversion state is stored externally in
 * {@link CoreResponse#getResultChunks()}.
 */
public final class ResponseConverter {
   private static final Logger logger = LoggerFactory.getLogger(ResponseConverter.class);

   /**
    * The given error is attached to the result even when items were produced.
    */
   public DynamicProviderResultSet toViseResponse(
         String responseName,
         CoreResponse coreResponse,
         Exception error) {
      logger.debug("ResponseConverter.toViseResponse for query `{}' : {}",
         responseName, coreResponse);

      // determine the worst ordering that combines results of all chunks
      CoreRequest.ChunkOrdering combinedOrdering = determineCombinedOrdering(coreResponse);

      // combined results preprocessing/filtering
      int totalCount = 0;
      List<Iterator<ResultChunkIteration.ResultChunkItem>> chunkIterators =
         new ArrayList<Iterator<ResultChunkIteration.ResultChunkItem>>();
      for (CoreResponse.ResultChunk resultChunk: coreResponse.getResultChunks()) {
         ResultSet coreResult = resultChunk.getCoreResult();
         // Totals are added before the empty and limit checks, so skipped chunks still count
         // toward totalMatchedObjectCount.
         totalCount += getTotalCount(coreResult);

         // filter out empty chunks for performance optimization
         if (coreResult.getItems().size() == 0) {
            continue;
         }
         // and when limit=0
         if (coreResponse.getLimit() == 0) {
            continue;
         }

         // resolve chunk's sorting
         CoreResponse.ResultChunk chunkToUse;
         // Client-side sorting is done only when the combined ordering will merge-sort the chunks,
         // because Iterators.mergeSorted needs each input already ordered by the same comparator.
         if ((resultChunk.getChunkOrdering() == CoreRequest.ChunkOrdering.CLIENT_SIDE)
            && (combinedOrdering != CoreRequest.ChunkOrdering.NONE))
         {
            // NOTE:
            // 1. This case is needed when compound query needs `sort' and `offset' or `limit'.
            // 2. When combinedOrdering == NONE, then there is nothing to merge/order, and
            //    therefore `sort' clauses are not supported anyway - no sorting is needed.
            chunkToUse = sortAtClientSide(resultChunk);
         } else {
            chunkToUse = resultChunk;
         }
         chunkIterators.add(new ResultChunkIteration.ResultChunkIterator(chunkToUse));
      }

      // combined result sorting
      Iterator<ResultChunkIteration.ResultChunkItem> response;
      boolean isSorted;
      // In the NONE case, chunks are simply concatenated in chunk order, and no offset or limit is
      // applied here; the result is marked as neither paged nor sorted.
      if (combinedOrdering == CoreRequest.ChunkOrdering.NONE) {
         response = Iterators.concat(chunkIterators.iterator());
         isSorted = false;
      } else {
         response = mergeAndApplyPaging(coreResponse, chunkIterators);
         isSorted = true;
      }

      // combined results conversion
      Iterator<ResultItem> viseItems = Iterators.transform(response,
         new Function<ResultChunkIteration.ResultChunkItem, ResultItem>() {
         @Override
         public ResultItem apply(ResultChunkIteration.ResultChunkItem input) {
            return toViseResultItem(input);
         }
      });

      DynamicProviderResultSet viseResultSet = createViseResult(responseName);
      viseResultSet.totalMatchedObjectCount = totalCount;
      viseResultSet.items = Iterators.toArray(viseItems, ResultItem.class);
      viseResultSet.paged = isSorted;
      viseResultSet.sorted = isSorted;
      viseResultSet.error = error;
      return viseResultSet;
   }

   /**
    * Precedence is NONE over CLIENT_SIDE over SORTED. Examples: {SORTED, CLIENT_SIDE} gives
    * CLIENT_SIDE, {SORTED, NONE} gives NONE, and an empty chunk list gives SORTED.
    */
   private CoreRequest.ChunkOrdering determineCombinedOrdering(CoreResponse coreResponse) {
      /**
       * Note that this code supposes help by the caller which assumes that at least one request
       * chunk is not sorted, if any chunk is not sorted. Otherwise it assumes that all chunks are
       * sorted:
       */
      CoreRequest.ChunkOrdering combinedOrdering;
      boolean hasUnordered = false;
      boolean hasClientSideOrdering = false;
      for (CoreResponse.ResultChunk resultChunk: coreResponse.getResultChunks()) {
         CoreRequest.ChunkOrdering chunkOrdering = resultChunk.getChunkOrdering();
         switch (chunkOrdering) {
            case NONE:
               hasUnordered = true;
               break;
            case CLIENT_SIDE:
               hasClientSideOrdering = true;
               break;
            case SORTED:
               break;
            default:
               // Any ordering value other than the three handled ones stops the conversion with an
               // IllegalStateException.
               throw new IllegalStateException("BUG: unexpectdd chunkOrdering = "+ chunkOrdering);
         }
      }
      if (hasUnordered) {
         combinedOrdering = CoreRequest.ChunkOrdering.NONE;
      } else if (hasClientSideOrdering) {
         // sorting performance optimization:
         combinedOrdering = CoreRequest.ChunkOrdering.CLIENT_SIDE;
      } else {
         combinedOrdering = CoreRequest.ChunkOrdering.SORTED;
      }
      return combinedOrdering;
   }

   private CoreResponse.ResultChunk sortAtClientSide(CoreResponse.ResultChunk original) {
      ResultSet originalResultSet = original.getCoreResult();
      ResultSet sortedResultSet = sortAtClientSide(originalResultSet, original.getSortClauseProjection());

      // Builds a new chunk that is identical except for the sorted result and the SORTED ordering,
      // so the original chunk is not modified.
      return new CoreResponse.ResultChunk(
         sortedResultSet,
         original.getReturnByCoreNameMapping(),
         original.getRelatedValuesByItemKey(),
         CoreRequest.ChunkOrdering.SORTED,
         original.getSortClauseProjection());
   }

   private ResultSet sortAtClientSide(ResultSet original, List<SortCriterion> sortCriteria) {
      // The sort criteria come from the chunk's sort-clause projection and must not be empty.
      assert !sortCriteria.isEmpty();
      Comparator<ResourceItem> comparator = new DefaultItemComparator(original.getProperties(), sortCriteria);
      // Guava's sortedCopy is stable, so items that compare equal keep their original relative
      // order.
      List<ResourceItem> sortedItems = Ordering.from(comparator).sortedCopy(original.getItems());

      ResultSet.Builder resultBuilder = ResultSet.Builder.properties(original.getProperties());
      for (ResourceItem sortedItem : sortedItems) {
         resultBuilder.item(sortedItem.getKey(), sortedItem.getPropertyValues());
      }
      // The original total count is carried over, so sorting does not change what getTotalCount
      // reports.
      return resultBuilder.totalCount(original.getTotalCount()).build();
   }

   private Iterator<ResultChunkIteration.ResultChunkItem> mergeAndApplyPaging(
         CoreResponse coreResponse,
         List<Iterator<ResultChunkIteration.ResultChunkItem>> chunkIterators) {
      Iterator<ResultChunkIteration.ResultChunkItem> merged;

      // A single iterator is already in order, so the merge comparator is not needed.
      if (chunkIterators.size() == 1) {
         merged = chunkIterators.get(0);
      } else {
         Comparator<ResultChunkIteration.ResultChunkItem> comparator
            = new ResultChunkIteration.ResultChunkItemComparator();
         merged = Iterators.mergeSorted(chunkIterators, comparator);
      }

      // The offset is skipped after merging, so it counts positions in the combined order;
      // example: offset 10 with limit 5 yields merged items 11 to 15, or fewer if the input runs
      // out.
      Iterators.advance(merged, coreResponse.getOffset());

      // A limit of -1 (unset) or 0 means no limit is applied here; the 0 case has already emptied
      // the chunk list.
      if (coreResponse.getLimit() > 0) {
         merged = Iterators.limit(merged, coreResponse.getLimit());
      }
      return merged;
   }

   private static int getTotalCount(ResultSet coreResult) {
      // Falls back to the number of returned items when the core result reports no total.
      return coreResult.getTotalCount() != null ?
         coreResult.getTotalCount() :
         coreResult.getItems().size();
   }

   /**
    * Produces a result that carries only the name and the error, with no items and the count
    * fields left at their defaults.
    */
   public DynamicProviderResultSet toViseResponse(
         String responseName, RuntimeException coreException) {
      DynamicProviderResultSet viseResultSet = createViseResult(responseName);
      viseResultSet.error = coreException;

      return viseResultSet;
   }

   private DynamicProviderResultSet createViseResult(String responseName) {
      DynamicProviderResultSet viseResultSet = new DynamicProviderResultSet();
      viseResultSet.queryName = responseName;
      return viseResultSet;
   }

   private ResultItem toViseResultItem(ResultChunkIteration.ResultChunkItem input) {
      return toViseResultItem(
         input.getResourceItem(),
         input.getItemType(),
         input.getSourceChunk().getCoreResult(),
         input.getSourceChunk().getReturnByCoreNameMapping(),
         input.getSourceChunk().getRelatedValuesByItemKey());
   }

   private ResultItem toViseResultItem(ResourceItem coreResourceItem, String resourceType,
            ResultSet coreResultSet, Multimap<String, String> coreToViseMapping,
            Multimap<Object, PropertyValue> relatedValuesByItemKey) {
      Validate.notNull(coreResourceItem);
      List<String> coreProperties = coreResultSet.getProperties();

      ResultItem viseResultItem = new ResultItem();

      // The core key serves both as the item's resourceObject and as the lookup key for related
      // values; a missing key gives an empty collection.
      Object modelKey = coreResourceItem.getKey();
      Collection<PropertyValue> relatedPropertyValues = relatedValuesByItemKey.get(modelKey);

      viseResultItem.properties = toVisePropertyValues(resourceType, coreToViseMapping,
         modelKey, coreResourceItem.getPropertyValues(), coreProperties, relatedPropertyValues);
      viseResultItem.resourceObject = modelKey;

      return viseResultItem;
   }

   private PropertyValue[] toVisePropertyValues(String targetType,
            Multimap<String, String> coreToViseMapping, Object resourceObject,
            List<Object> corePropertyValues, List<String> coreProperties,
            Collection<PropertyValue> relatedPropertyValues) {
      // With no core values, the related values are discarded as well.
      if (corePropertyValues == null) {
         return new PropertyValue[0];
      }

      // Values are matched to names by index, so both lists must have the same length.
      if ((coreProperties == null) || (coreProperties.size() != corePropertyValues.size())) {
         throw new IllegalStateException("The list with requested properties is not with the "
                  + "same size as the result properties list!");
      }

      List<PropertyValue> visePropertyValues = new ArrayList<PropertyValue>(corePropertyValues.size());
      for (int i = 0; i < corePropertyValues.size(); i++) {
         String coreProperty = coreProperties.get(i);
         // The model key column is not emitted as a property, since it is already exposed as
         // resourceObject.
         if (PropertyUtil.isModelKey(coreProperty)) {
            continue;
         }

         Object corePropertyValue = corePropertyValues.get(i);
         // One core property may map to several Vise names, and each gets its own PropertyValue
         // with the same value; unmapped or null values produce nothing, so unset properties are
         // absent.
         Collection<String> viseProperties = coreToViseMapping.get(coreProperty);
         if ((viseProperties == null) || viseProperties.isEmpty() || (corePropertyValue == null)) {
            continue;
         }

         for (String viseProperty : viseProperties) {
            PropertyValue visePropertyValue =
                     toVisePropertyValue(resourceObject, corePropertyValue, viseProperty);
            visePropertyValues.add(visePropertyValue);
         }
      }

      // Related-object values are appended after the item's own properties.
      visePropertyValues.addAll(relatedPropertyValues);

      return visePropertyValues.toArray(new PropertyValue[visePropertyValues.size()]);
   }

   /**
    * The core value is stored as-is, without type conversion.
    */
   private static PropertyValue toVisePropertyValue(
         Object resourceObject, Object viseValue, String viseProperty) {
      Validate.notEmpty(viseProperty);
      PropertyValue visePropertyValue = new PropertyValue();
      visePropertyValue.resourceObject = resourceObject;
      visePropertyValue.propertyName = viseProperty;
      visePropertyValue.value = viseValue;

      return visePropertyValue;
   }
}
