package com.vmware.vise.util.collection;

import com.vmware.vise.util.Merger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * The <code>CollectionUtil</code> class contains various methods for operating
 * on collections.
 */
public class CollectionUtil {

   /**
    * @return true if the collection is null or holds no element
    */
   public static boolean isNullOrEmpty(Collection<?> collection) {
      return collection == null || collection.isEmpty();
   }

   /**
    * It merges a collection of elements removing any duplicate.
    *
    * @param collection collection to process
    * @param comparator comparator used to compare elements
    * @param merger used to merge duplicate elements
    *
    * @return a list of merged elements; if collection is null, null is returned
    */
   public static <T> List<T> mergeDuplicates(
      Collection<T> collection, Comparator<T> comparator, Merger<T> merger) {

      // Null input gives null, while an empty collection gives an empty list.
      if (collection == null) {
         return null;
      }

      // Elements are compared against the result list, so with a comparator this is quadratic in
      // the number of distinct elements.
      List<T> result = new ArrayList<>();
      for (T elem : collection) {
         int resultIndex;

         if (comparator != null) {
            // Use comparator to do the comparison
            resultIndex = -1;
            int total = result.size();
            for (int i = 0; i < total; i++) {
               T resultElem = result.get(i);

               if (comparator.compare(elem, resultElem) == 0) {
                  resultIndex = i;
                  break;
               }
            }
         } else {
            // Use equals to compare the elements
            resultIndex = result.indexOf(elem);
         }

         // A new element keeps its first-seen position. With no merger, later duplicates are
         // dropped and the first one is kept. With a merger, its result replaces the entry at that
         // same position.
         if (resultIndex < 0) {
            result.add(elem);
         } else if (merger != null) {
            // Merge the result
            T resultElem = result.get(resultIndex);
            T merged = merger.merge(resultElem, elem);
            result.set(resultIndex, merged);
         }
      }

      return result;
   }

   /**
    * Replaces every non-null set in the given map with an unmodifiable view of
    * it and returns an unmodifiable view of the map.
    *
    * @param setByKey the map of sets
    * @param <K>      the type of keys maintained by the specified map
    * @param <V>      the type of the set value mapped by the key
    * @return an immutable view of the specified map of sets
    * @throws java.lang.NullPointerException if {@code setByKey} is {@code null}
    */
   public static <K, V> Map<K, Set<V>> getUnmodifiableMapOfSets(Map<K, Set<V>> setByKey) {
      // The input map is changed in place through entry.setValue, so it must support that. Later
      // changes to the original sets still show through the views.
      Validate.notNull(setByKey);
      for (Map.Entry<K, Set<V>> entry : setByKey.entrySet()) {
         final Set<V> currentSet = entry.getValue();
         if (currentSet != null) {
            entry.setValue(Collections.unmodifiableSet(currentSet));
         }
      }
      // The returned view wraps the same map, so changes made through the original map reference
      // stay visible.
      return Collections.unmodifiableMap(setByKey);
   }


   /**
    * Replaces every non-null list in the given map with an unmodifiable view
    * of it and returns an unmodifiable view of the map.
    *
    * @param listByKey the map of lists
    * @param <K>      the type of keys maintained by the specified map
    * @param <V>      the type of the list values mapped by the key
    * @return an immutable view of the specified map of lists
    * @throws java.lang.NullPointerException if {@code listByKey} is {@code null}
    */
   public static <K, V> Map<K, List<V>> getUnmodifiableMapOfLists(Map<K, List<V>> listByKey) {
      // Same as the set variant: the map's entries are changed in place and the lists are wrapped,
      // not copied.
      Validate.notNull(listByKey);

      for (Map.Entry<K, List<V>> entry : listByKey.entrySet()) {
         List<V> currentList = entry.getValue();
         if (currentList != null) {
            entry.setValue(Collections.unmodifiableList(currentList));
         }
      }
      return Collections.unmodifiableMap(listByKey);
   }

   /**
    * Takes a collection of "set by key" maps and returns a "set by key" map
    * that has as values for each key the sets associated with that key in the
    * collection elements. The elements of the resulting sets are values of the
    * sets associated with a key in any of the "set by key" maps in the given
    * collection.
    *
    * @param collectionOfSetsByKey the collection of "set by key" maps
    * @param <K> the key type
    * @param <V> the value type
    * @return the "set by key" map containing sets that are merged from all the
    * collection elements.
    */
   public static <K, V> Map<K, Set<V>> mergeSets(Collection<Map<K, Set<V>>> collectionOfSetsByKey) {
      // A null map inside the collection fails with a NullPointerException when its entries are
      // iterated.
      Validate.notNull(collectionOfSetsByKey);

      final Map<K, Set<V>> mergedSets = new HashMap<>();
      for (Map<K, Set<V>> currentSetsByKey : collectionOfSetsByKey) {
         for (Map.Entry<K, Set<V>> entry : currentSetsByKey.entrySet()) {
            final K key = entry.getKey();
            final Set<V> currentSet = entry.getValue();
            // Null or empty sets add nothing, so a key that only ever maps to such sets is absent
            // from the result. For example, {a=[]} and {a=[1]} give {a=[1]}.
            if (currentSet == null || currentSet.isEmpty()) {
               continue;
            }
            Set<V> mergedSet = mergedSets.get(key);
            if (mergedSet == null) {
               // Fresh sets are created, so the result never shares a set with any input map and
               // does not change them.
               mergedSet = new HashSet<>();
               mergedSets.put(key, mergedSet);
            }
            mergedSet.addAll(currentSet);
         }
      }

      return mergedSets;
   }
}
