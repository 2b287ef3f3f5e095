package com.vmware.vise.util;

import java.util.Objects;

/**
 * An immutable pair of two values, either of which may be null. Two pairs are equal when both
 * their first and their second values are equal, so a pair can serve as a composite map key.
 *
 * @param <F> the type of the first value
 * @param <S> the type of the second value
 */
public class Pair<F, S> {

   public final F first;
   public final S second;

   /**
    * The hash code computed once at construction, or null when it is computed on each call.
    */
   private final Integer _hashCode;

   public Pair(F first, S second) {
      this(first, second, false);
   }

   /**
    * @param optimizeHashcode
    *    whether the hash code is computed once here and kept. Only for values that do not change
    *    while the pair is in use (e.g. strings and numbers); a pair of mutable values should
    *    compute it on each call.
    */
   public Pair(F first, S second, boolean optimizeHashcode) {
      this.first = first;
      this.second = second;
      // Cached only on request: a kept hash of a mutable value goes stale when the value changes,
      // and the pair is then lost in hash maps.
      _hashCode = optimizeHashcode ? computeHashCode() : null;
   }

   private int computeHashCode() {
      // A null value hashes as 0, so (null, null) hashes to 0 and (1, null) to 31.
      return 31 * Objects.hashCode(first) + Objects.hashCode(second);
   }

   @Override
   public int hashCode() {
      return _hashCode != null ? _hashCode : computeHashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Pair)) {
         return false;
      }
      Pair<?, ?> that = (Pair<?, ?>) obj;
      // Compares only the values; whether either pair cached its hash makes no difference.
      return Objects.equals(first, that.first) && Objects.equals(second, that.second);
   }

   @Override
   public String toString() {
      return "(" + first + ", " + second + ")";
   }
}
