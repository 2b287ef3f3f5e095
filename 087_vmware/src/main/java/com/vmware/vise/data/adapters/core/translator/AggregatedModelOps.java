package com.vmware.vise.data.adapters.core.translator;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;

/**
 * Operations among RISE models (particularly useful on aggregated models).
 */
final class AggregatedModelOps {

   private final ViseAggregatedModelLookup _aggregatedModelLookup;

   public AggregatedModelOps(ViseAggregatedModelLookup aggregatedModelLookup) {
      _aggregatedModelLookup = aggregatedModelLookup;
   }

   /**
    * In case the type is an aggregate type it will expand it and return the concrete children,
    * this will return the actual type as a singleton set if that is not an aggregate type.
    *
    * @param type name of single type or an aggregate type
    * @return expanded types
    */
   public Set<String> decompose(String type) {
      Set<String> childTypes = _aggregatedModelLookup.getChildrenOfAggregatedType(type);
      // A type with no registered children is treated as a concrete type and returned on its own.
      return childTypes.isEmpty() ? Collections.singleton(type) : childTypes;
   }

   /**
    * Intersect the provided types, either of type left or right can be an aggregate type.
    *
    * @param left one of the types
    * @param right another type
    * @return a set of (single) model types that are part of both left and right
    */
   public Set<String> intersection(String left, String right) {
      // Identical names short-circuit, so an aggregate intersected with itself returns the
      // aggregate name and not its children.
      if (left.equals(right)) {
         return Collections.singleton(left);
      }

      Set<String> expandLeft = decompose(left);
      Set<String> expandRight = decompose(right);

      // This is a Guava view backed by the two sets and is not copied.
      return Sets.intersection(expandLeft, expandRight);
   }

   /**
    * Subtracts the right type from the left and returns the remaining single model concrete types that are related to
    * the left aggregated type.
    *
    * @param left type to subtract from
    * @param right type to subtract
    * @return the concrete types of left that are not part of right
    */
   public Set<String> difference(String left, String right) {
      Set<String> expandLeft = decompose(left);
      Set<String> expandRight = decompose(right);

      // This is a Guava view backed by the two sets; for example, with children {A, B, C} minus
      // {B} the result is {A, C}.
      return Sets.difference(expandLeft, expandRight);
   }

   /**
    * Check to see if the types given are somewhat related.
    * This is slightly similar to intersection but would not necessarily need to return the intersection to see if they
    * are related.
    *
    * @param left one of the types
    * @param right another type
    * @return true if the types share at least one concrete type
    */
   public boolean typesAreRelated(String left, String right) {
      // Unlike intersection, equal aggregate names are also expanded here; the answer is the same
      // because both sides share their children.
      return !Sets.intersection(decompose(left), decompose(right)).isEmpty();
   }

}
