/*
 * Tests whether a value matches any of a fixed array of targets, where a match is decided by a
 * supplied Guava Equivalence rather than by plain equals. Two such predicates are equal when both
 * their equivalences and their target arrays are equal.
 */
package com.vmware.vise.util;

import com.google.common.base.Equivalence;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class InArrayPredicate<T> implements Predicate<T> {
   private final T[] _targets;
   private final Equivalence<Object> _equivalence;

   @SafeVarargs
   public InArrayPredicate(@Nonnull Equivalence<Object> equivalence, @Nonnull T ... targets) {
      Preconditions.checkArgument(equivalence != null, "equivalence is null");
      Preconditions.checkArgument(targets != null, "targets is null");
      _targets = targets;
      _equivalence = equivalence;
   }

   @Override
   public boolean apply(@Nullable T input) {
      // Linear scan that stops at the first equivalent target, so an empty target array rejects
      // every input.
      for (T target : _targets) {
         if (_equivalence.equivalent(input, target)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof InArrayPredicate) {
         InArrayPredicate<?> other = (InArrayPredicate<?>) obj;
         // The targets are compared by their own equals, not by the equivalence.
         return _equivalence.equals(other._equivalence) && Arrays.equals(_targets, other._targets);
      } else {
         return false;
      }
  }

  @Override
  public int hashCode() {
     // Built from the same two parts that equals checks, so equal predicates hash alike.
     return Objects.hashCode(_equivalence, Arrays.hashCode(_targets));
  }

  @Override
  public String toString() {
     return _equivalence + ".equivalentTo(" + Arrays.toString(_targets) + ")";
  }

}
