package com.vmware.cis.license.common.misc;

import java.util.Objects;

/**
 * Two values kept together.
 */
public class Pair<F, S> {

   private final F _first;
   private final S _second;

   public Pair(F first, S second) {
      _first = first;
      _second = second;
   }

   public F getFirst() {
      return _first;
   }

   public S getSecond() {
      return _second;
   }

   @Override
   public boolean equals(Object obj) {
      // instanceof ignores type arguments, so pairs with equal parts are equal whatever their
      // declared types; null gives false.
      if (!(obj instanceof Pair)) {
         return false;
      }
      Pair<?, ?> other = (Pair<?, ?>) obj;
      return Objects.equals(_first, other._first) && Objects.equals(_second, other._second);
   }

   @Override
   public int hashCode() {
      // Hashes the same two parts that equals compares, so equal pairs hash alike; null parts are
      // allowed.
      return Objects.hash(_first, _second);
   }

   @Override
   public String toString() {
      return "(" + _first + ", " + _second + ")";
   }
}
