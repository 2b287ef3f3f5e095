package com.vmware.vise.data.query.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.core.model.exception.CompositeException;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ResultsMerger {
   private static final Logger _logger = LoggerFactory
         .getLogger(ResultsMerger.class);

   private final MetadataServiceRegistryInternal _metadataServiceRegistry;

   private final ObjectReferenceService _objectReferenceService;

   private final Comparator<PropertyValue> _propertyValueComparator;

   /**
    * Creates an instance responsible for merging results in getProperties and
    * getExtendedProperties calls.
    *
    * @param metadataServiceRegistry
    *           the metadata service registry
    * @param objectReferenceService
    *           the ObjectReferenceService used for working with the resource
    *           models
    */
   public ResultsMerger(
         MetadataServiceRegistryInternal metadataServiceRegistry,
         ObjectReferenceService objectReferenceService) {
      _metadataServiceRegistry = metadataServiceRegistry;
      _objectReferenceService = objectReferenceService;
      _propertyValueComparator = new PropertyValueComparator(
            objectReferenceService);
   }

   /**
    * Merges all results for all extended properties for all queries into a
    * single result per query.
    *
    * @param results
    *           can be <code>null</code> in which case <code>null</code> is
    *           returned
    */
   Map<QuerySpec, ResultSetInfo> mergeResultsPerQuery(
         Map<QuerySpec, List<ResultSetInfo>> results) {
      if (results == null) {
         return null;
      }

      // IdentityHashMap keys the results by QuerySpec reference rather than equals, so two equal
      // but distinct specs keep separate merged results.
      final Map<QuerySpec, ResultSetInfo> aggregatedResults =
                                          new IdentityHashMap<>();

      for (QuerySpec query : results.keySet()) {
         final List<ResultSetInfo> queryResults = results.get(query);

         final ResultSetInfo result = mergeResults(query, queryResults);
         aggregatedResults.put(query, result);
      }
      return aggregatedResults;
   }

   /**
    * Merges the results from running a single {@link QuerySpec} against
    * different PropertyProviderAdapter-s for a single property specs group (that
    * is, all non-relational properties or a single relational property).
    */
   ResultSetInfo mergeResults(QuerySpec querySpec,
                              List<ResultSetInfo> results) {
      // A null or empty list yields an empty result rather than null, so callers always get a
      // ResultSetInfo back.
      if (results == null || results.size() == 0) {
         return ResultSetInfo.newEmptyResultSetInfo();
      }

      // resource uid -> all result items for that resource
      final Map<String, List<ResultItem>> objResultMap =
         new LinkedHashMap<>();

      int totalMatchedObjectCount = 0;
      final List<Exception> faults =
         new ArrayList<>();
      // holds all ResultSetInfos whose information has been merged into
      // objResultMap
      final Set<ResultSetInfo> objectSources = new HashSet<>();

      for (final ResultSetInfo resultInfo : results) {
         // Null entries are skipped entirely and contribute neither items, faults nor a matched
         // count.
         if (resultInfo == null) {
            continue;
         }
         ResultSet result = resultInfo.getResultSet();

         if (result.error != null) {
            addException(result.error, faults);
         }

         // A source that reports no total is assumed to have matched exactly the items it
         // returned, e.g. 3 items gives 3; null items gives 0. This writes the guess back into the
         // source ResultSet.
         if (result.totalMatchedObjectCount == null) {
            // Take a best-effort guess assuming no object is filtered out in
            // result.items:
            result.totalMatchedObjectCount = (result.items != null ? result.items.length
                                                                   : 0);
         }
         // Counts are summed across sources, so an object returned by two sources is counted
         // twice; e.g. sources with 3 and 2 matches give 5 even if their items overlap.
         totalMatchedObjectCount += result.totalMatchedObjectCount.intValue();

         if (result.items == null) {
            continue;
         }

         for (ResultItem ri : result.items) {

            // Items are grouped by resource uid, so the same object reported by several providers
            // collapses into one merged item.
            final String moKey = _objectReferenceService
                  .getUid(ri.resourceObject);

            // add ResultItem to the objResultMap map
            List<ResultItem> resultItems = objResultMap.get(moKey);

            // A source is recorded only when it contributes an object not seen before; a source
            // whose objects all appeared earlier is left out of objectSources and cannot affect
            // the sorted/paged flags.
            if (resultItems == null) {
               resultItems = new ArrayList<>();
               objResultMap.put(moKey, resultItems);

               // first ever result item of the current object; hence, the
               // current ResultSetInfo will end up in the consolidated result
               objectSources.add(resultInfo);
            }
            resultItems.add(ri);
         }
      }

      final ResultSet resultSet = new ResultSet();
      resultSet.totalMatchedObjectCount = totalMatchedObjectCount;
      resultSet.queryName = querySpec.name;

      // One fault is reported as is; several are wrapped in a CompositeException. Nested
      // composites were already flattened by addException.
      if (faults.size() > 0) {
         resultSet.error = faults.size() > 1 ? new CompositeException(faults)
               : faults.get(0);
      }

      /**
       * Maintain an ordered set of property-names to process because we need
       * to support deleting duplicate properties for an object, and be able
       * to order multiple flat-properties of an object by the order they
       * were requested.
       */
      final Set<String> primaryPropertyOrder = getPrimaryPropertyOrder(
            querySpec.resourceSpec.propertySpecs);

      final List<ResultItem> aggregatedResults =
            new ArrayList<>();

      // Iteration follows the LinkedHashMap, so merged items keep the order in which each object
      // first appeared across the sources.
      for (final String key : objResultMap.keySet()) {
         final List<ResultItem> individualResults = objResultMap.get(key);

         if (individualResults == null || individualResults.size() == 0) {
            continue;
         }

         // get resource corresponding to the RI instances
         final Object ref = individualResults.get(0).resourceObject;

         final ResultItem ri = new ResultItem();
         ri.resourceObject = ref;
         ri.currentGenerations = getLowestGeneration(individualResults);
         ri.properties = this.mergeProperties(individualResults,
               primaryPropertyOrder);

         aggregatedResults.add(ri);
      }

      // The error set above travels alongside these items; faults do not stop partial results from
      // being returned.
      resultSet.items = aggregatedResults.toArray(new ResultItem[0]);

      // Sorted and paged flags are derived only from the sources that introduced objects, see
      // isSorted and isPaged.
      final boolean resultSorted = isSorted(objectSources);
      final boolean resultPaged = isPaged(objectSources);

      return ResultSetInfo
            .getResultSetInfo(resultSet, resultSorted, resultPaged);
   }

   /**
    * Returns the non-relational property names in request order with duplicates dropped. A
    * ".@formatted" suffix is stripped, so "name" and "name.@formatted" share one slot keyed by the
    * base name.
    */
   private Set<String> getPrimaryPropertyOrder(
         PropertySpec[] propertySpecs) {
      /**
       * Maintain an ordered set of property-names to process because we
       * need to support deleting duplicate properties for an object, and be able
       * to order multiple flat-properties of an object by the order they were
       * requested.
       */
      final Set<String> propertyOrder =
               new LinkedHashSet<>();

      for (PropertySpec ps : propertySpecs) {
         // Relational specs are skipped; their values come back attached to other resources and
         // are ordered separately.
         if (StringUtils.isNotEmpty(ps.relation)) {
            continue;
         }

         for (String property : ps.propertyNames) {
            property = Utils.stripIfEndsWith(property, ".@formatted");
            propertyOrder.add(property);
         }
      }
      return propertyOrder;
   }

   /**
    * Order of items from two or more sources cannot be vouched for, so only a single contributing
    * source passes its own flag through. No sources means no items, which counts as sorted.
    */
   private boolean isSorted(Collection<ResultSetInfo> objectSources) {
      assert objectSources != null;

      boolean isSorted;

      if (objectSources.isEmpty()) {
         // default to sorted because in this case
         // the resultSet will have no items
         isSorted = true;
      } else if (objectSources.size() > 1) {
         // if any of the result sets are sorted and not in the current case we
         // have more than one, we consider the original result set to be not
         // sorted
         isSorted = false;
      } else { // if (objectSources.size() == 1) {
         // if only one child rsi has been passed by client we use
         // his value on being-sorted
         ResultSetInfo resultSetInfo = objectSources.iterator().next();
         isSorted = resultSetInfo.isSorted();
      }

      return isSorted;
   }

   /**
    * Same rule as isSorted: one source passes its own paged flag, several give false, none gives
    * true.
    */
   private boolean isPaged(Collection<ResultSetInfo> objectSources) {
      assert objectSources != null;

      boolean isPaged;

      if (objectSources.isEmpty()) {
         // default to paged because in this case
         // the resultSet will have no items
         isPaged = true;
      } else if (objectSources.size() > 1) {
         // if any of the result sets are paged and not in the current case we
         // have more than one, we consider the original result set to be not
         // paged
         isPaged = false;
      } else { // if (objectSources.size() == 1) {
         // if only one child rsi has been passed by client we use
         // its value on being-paged

         ResultSetInfo resultSetInfo = objectSources.iterator().next();
         isPaged = resultSetInfo.isPaged();
      }

      return isPaged;
   }

   /**
    * Flattens nested CompositeExceptions recursively so that the fault list holds only leaf
    * exceptions.
    */
   private void addException(Exception mf, List<Exception> faults) {
      if (mf instanceof CompositeException) {
         final CompositeException ce = (CompositeException) mf;

         for (Exception f : ce.getExceptions()) {
            addException(f, faults);
         }
         return;
      }

      faults.add(mf);
   }

   /**
    * Builds one property array for a merged item: related properties first, kept sorted by name
    * then uid, followed by primary properties in request order. For a primary property the first
    * value seen wins and later ones are dropped.
    */
   private PropertyValue[] mergeProperties(List<ResultItem> resultItems,
         Set<String> primaryPropertyOrder) {

      // remove duplicates
      // reorder the results based on views on non-related properties;
      // related props should be moved at the begining of RI
      if (resultItems == null || resultItems.isEmpty()) {
         return null;
      }

      Object resourceProvider = null;

      // Contains properties of the primary resource
      final Map<String, PropertyValue> primaryProviderProperties =
                       new HashMap<>();

      // list of related providers
      List<PropertyValue> relatedProviderProperties = null;

      for (final ResultItem ri : resultItems) {
         if (resourceProvider == null) {
            resourceProvider = ri.resourceObject;
         }

         /**
          * We may want to have this suppressed in production code, but while
          * debugging use this to make sure that results that are being merged
          * have the same non-related object-reference
          */
         assert (this._objectReferenceService.getUid(resourceProvider) == null)
               || (this._objectReferenceService.getUid(resourceProvider)
                     .equals(this._objectReferenceService.getUid(ri.resourceObject)));

         if (ri.properties == null) {
            continue;
         }

         for (final PropertyValue propertyValue : ri.properties) {
            if (propertyValue == null) {
               continue;
            }
            final Object valueProvider = propertyValue.resourceObject;
            final String propertyName = propertyValue.propertyName;

            // if related property, add to the list
            // at the right place to maintain the list sorted
            // related property
            if ((valueProvider == null)
                  || valueProvider.equals(resourceProvider)) {
               // when there are duplicates with same primary resources,
               // ignore duplicate
               // provider of all the properties and resources are same 'this'
               // object

               final PropertyValue foundPropertyValue =
                        primaryProviderProperties.get(propertyName);

               if (foundPropertyValue == null) {
                  primaryProviderProperties.put(propertyName, propertyValue);
               } else {
                  // The duplicate is discarded whether or not it matches; it is only logged when
                  // the values differ and debug logging is enabled.
                  if (_logger.isDebugEnabled()
                        && (!foundPropertyValue.equals(propertyValue))) {
                     _logger.debug("Property '{}' for resource '{}' was already provided with value '{}' and the new value '{}' will be ignored.",
                           new Object[] {propertyName, resourceProvider,
                                 foundPropertyValue, propertyValue});
                  }
               }
            } else {
               if (relatedProviderProperties == null) {
                  relatedProviderProperties = new ArrayList<>();
                  relatedProviderProperties.add(propertyValue);
               } else {
                  // Related values are inserted in comparator order. An exact match, same name and
                  // same uid, returns an index of zero or above and is dropped as a duplicate.
                  final int index = Collections.binarySearch(
                        relatedProviderProperties, propertyValue,
                        this._propertyValueComparator);

                  if (index < 0) {
                     // -1-index is index where key should be inserted to
                     // maintain sorting order of the list
                     final int insertionPoint = -(index + 1);

                     // add at an index equal to size would also work; both branches end up in the
                     // same position.
                     if (insertionPoint >= relatedProviderProperties.size()) {
                        relatedProviderProperties.add(propertyValue);
                     } else {
                        relatedProviderProperties.add(insertionPoint,
                           propertyValue);
                     }
                  }
               }
            }
         }
      }

      return getOrderedProperties(primaryPropertyOrder, primaryProviderProperties, relatedProviderProperties);
   }

   private PropertyValue[] getOrderedProperties(Set<String> primaryPropertyOrder,
         Map<String, PropertyValue> primaryProviderProperties,
         List<PropertyValue> relatedProviderProperties) {

      final List<PropertyValue> values = new ArrayList<>();

      // add all related properties
      if (relatedProviderProperties != null) {
         for (PropertyValue propertyValue : relatedProviderProperties) {
            values.add(propertyValue);
         }
      }

      // Primary values are emitted only for names in primaryPropertyOrder, so a property the query
      // did not request is left out of the result.
      for (String property : primaryPropertyOrder) {
         final PropertyValue propertyValue = primaryProviderProperties
               .get(property);

         if (propertyValue != null) {
            values.add(propertyValue);
         }
      }

      return values.toArray(new PropertyValue[values.size()]);
   }

   /**
    * Goes through all the resultItems and gets the lowest generation number for
    * all the identifiables
    */
   private IdentifiableGenerationNumber[]
         getLowestGeneration(List<ResultItem> resultItems) {
      // Take the smallest generation per key from all items
      if (resultItems == null || resultItems.isEmpty()) {
         return null;
      }
      Hashtable<String, Long> ht = new Hashtable<String, Long>();
      for (ResultItem ri : resultItems) {
         if (ri.currentGenerations == null) {
            continue;
         }
         for (int i = 0; i < ri.currentGenerations.length; i++) {
            // Entries with a null key are skipped, since a Hashtable cannot hold null keys.
            if (ri.currentGenerations[i].key == null) {
               continue;
            }
            Long currValue = ht.get(ri.currentGenerations[i].key);
            if (currValue == null
                  || (currValue != null
                        && ri.currentGenerations[i].value < currValue)) {
               ht.put(ri.currentGenerations[i].key,
                     ri.currentGenerations[i].value);
            }
         }

      }
      IdentifiableGenerationNumber[] genNum = new IdentifiableGenerationNumber[ht
            .size()];
      int counter = 0;
      Iterator<Map.Entry<String, Long>> it = ht.entrySet().iterator();
      while (it.hasNext()) {
         Map.Entry<String, Long> pairs = it.next();
         genNum[counter] = IdentifiableGenerationNumber
               .newInstance(pairs.getKey(), pairs.getValue());
         counter++;
      }
      return genNum;
   }

   public class ResultsMergerException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      public ResultsMergerException(String msg, Throwable cause) {
         super(msg, cause);
      }

      public ResultsMergerException(String msg) {
         super(msg);
      }
   }

   /**
    * Orders by property name, then by the uid of the PropertyValue's resource object; a null uid sorts
    * first and two null uids count as equal, which makes them duplicates in mergeProperties.
    */
   private class PropertyValueComparator
         implements Comparator<PropertyValue> {
      private final ObjectReferenceService _objectReferenceService;

      public PropertyValueComparator(ObjectReferenceService objectReferenceService) {
         _objectReferenceService = objectReferenceService;
      }

      @Override
      public int compare(PropertyValue pv1, PropertyValue pv2) {
         final int result = pv1.propertyName.compareTo(pv2.propertyName);

         if (result == 0) {
            final String uid1 = _objectReferenceService.getUid(pv1.resourceObject);
            final String uid2 = _objectReferenceService.getUid(pv2.resourceObject);

            if (uid1 == null && uid2 == null) {
               return 0;
            }
            if (uid1 == null) {
               return -1;
            }
            if (uid2 == null) {
               return 1;
            }

            return uid1.compareTo(uid2);
         } else {
            return result;
         }
      }
   }
}
