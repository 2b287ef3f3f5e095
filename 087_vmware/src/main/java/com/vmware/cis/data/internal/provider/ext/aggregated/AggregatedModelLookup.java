package com.vmware.cis.data.internal.provider.ext.aggregated;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Aggregated models: models whose resources are those of their child models (e.g. all resource
 * pools, whatever their kind).
 */
public interface AggregatedModelLookup {

   /**
    * The child models of an aggregated model; empty for a model that is not aggregated.
    */
   Set<String> getChildrenOfAggregatedModel(String aggregatedModel);

   /**
    * For a lookup from forChildrenByModel this is a read-only view of its models, in insertion
    * order.
    */
   Set<String> getAllAggregatedModels();

   /**
    * Helpers for lookups.
    */
   final class Utils {

      private Utils() {
      }

      /**
       * A lookup of the given children by aggregated model.
       */
      public static AggregatedModelLookup forChildrenByModel(Map<String, Set<String>> childrenByModel) {
         // Copies the map and each child set, keeping their order, so later changes to the
         // caller's map or sets do not show through this lookup.
         Map<String, Set<String>> copy = new LinkedHashMap<>();
         for (Map.Entry<String, Set<String>> entry : childrenByModel.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableSet(new LinkedHashSet<>(entry.getValue())));
         }
         return new AggregatedModelLookup() {
            @Override
            public Set<String> getChildrenOfAggregatedModel(String aggregatedModel) {
               Set<String> children = copy.get(aggregatedModel);
               // A model with no entry gets an empty set, never null.
               return children == null ? Collections.<String>emptySet() : children;
            }

            @Override
            public Set<String> getAllAggregatedModels() {
               return Collections.unmodifiableSet(copy.keySet());
            }
         };
      }

      /**
       * The aggregated models of both lookups; a model both hold has the children of both.
       */
      public static AggregatedModelLookup merge(AggregatedModelLookup first,
            AggregatedModelLookup second) {
         Map<String, Set<String>> childrenByModel = new LinkedHashMap<>();
         // The first lookup is read first, so its models and children come first in iteration
         // order.
         for (AggregatedModelLookup lookup : new AggregatedModelLookup[] { first, second }) {
            for (String model : lookup.getAllAggregatedModels()) {
               // A model both lookups hold gets the union of its children, with no duplicates;
               // e.g. {ResourcePool} and {VirtualApp, ResourcePool} give {ResourcePool,
               // VirtualApp}.
               childrenByModel.computeIfAbsent(model, m -> new LinkedHashSet<>())
                     .addAll(lookup.getChildrenOfAggregatedModel(model));
            }
         }
         return forChildrenByModel(childrenByModel);
      }
   }
}
