/*
 * Evaluates one comparison between an actual property value and a constraint value, choosing the
 * test by the Comparator constant. Equality tests use Objects.equals, the text and membership
 * tests are delegated to ObjectUtil, and the ordering and range tests go through
 * ObjectUtil.compare. A failure inside compare is turned into false rather than thrown. A
 * comparator with no case raises UnsupportedOperationException.
 */
package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.Pair;

import java.util.Objects;

/**
 * Class for comparing two property data values.
 */
public class PropertyConstraintCompUtil {
   /**
    * Compares the two values using the specified comparator
    */
   public static boolean matchValues(Object actualValue,
         Object comparableValue, Comparator comparator) {

      switch (comparator) {
      case EQUALS: {
         // Objects.equals treats two nulls as equal, so EQUALS matches null against null, and
         // NOT_EQUALS returns false for that pair.
         return Objects.equals(actualValue, comparableValue);
      }
      case NOT_EQUALS: {
         return !Objects.equals(actualValue, comparableValue);
      }
      case EQUALS_ANY_OF: {
         return ObjectUtil.equalsAnyOf(actualValue, comparableValue);
      }
      case GREATER:{
         return greaterThan(actualValue, comparableValue);
      }
      case SMALLER: {
         return smallerThan(actualValue, comparableValue);
      }
      case STARTS_WITH: {
         return ObjectUtil.startsWith(actualValue, comparableValue);
      }
      case ENDS_WITH: {
         return ObjectUtil.endsWith(actualValue, comparableValue);
      }
      case CONTAINS: {
         return ObjectUtil.contains(actualValue, comparableValue);
      }
      case CONTAINS_ANY_OF: {
         return ObjectUtil.containsAnyOf(actualValue, comparableValue);
      }
      // Both comparators fall through to the same ObjectUtil.matches call, so they behave
      // identically here.
      case MATCHES:
      case TEXTUALLY_MATCHES: {
         return ObjectUtil.matches(actualValue, comparableValue);
      }
      case RANGES_BETWEEN: {
         return rangesBetween(actualValue, comparableValue);
      }
      default:
         throw new UnsupportedOperationException("Unsupported comparator: "
               + comparator);
      }
   }

   private static boolean greaterThan(Object actualValue,
         Object comparableValue) {
      // Any exception from compare, including one for incomparable operand types, yields false, so
      // GREATER and SMALLER can both be false for the same pair.
      try {
         int result = ObjectUtil.compare(actualValue, comparableValue);
         return result > 0;
      } catch (Exception e) {
         // compare will fail when operands are not comparable
         return false;
      }
   }

   private static boolean smallerThan(Object actualValue,
         Object comparableValue) {
      try {
         int result = ObjectUtil.compare(actualValue, comparableValue);
         return result < 0;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Inclusive range test against a Pair of (min, max), where a null bound leaves that side open.
    * Example: with actual 5 and Pair(1, 10), 5 is neither equal to nor smaller than 1, and neither
    * equal to nor greater than 10, so the result is true. With actual 0, the min check returns
    * false.
    */
   private static boolean rangesBetween(Object actualValue,
         Object comparableValue) {
      if (actualValue == null || comparableValue == null) {
         return false;
      }
      if (comparableValue instanceof Pair) {
         Pair<?, ?> pair = (Pair<?, ?>)comparableValue;
         Object min = pair.first;
         Object max = pair.second;

         if (min != null) {
            // Equality is checked before ordering, so a value equal to a bound is accepted even if
            // compare would fail for it.
            if (actualValue.equals(min)) {
               return true;
            }
            // Because smallerThan returns false when compare throws, a value that cannot be
            // compared with min passes this check rather than being rejected.
            if (smallerThan(actualValue, min)) {
               return false;
            }
         }
         if (max != null) {
            if (actualValue.equals(max)) {
               return true;
            }
            if (greaterThan(actualValue, max)) {
               return false;
            }
         }

         // Both min and max have passed the range comparisons
         return true;
      }
      // Reached only for a non-null comparableValue that is not a Pair, since nulls on either side
      // already returned false.
      throw new UnsupportedOperationException(
            "The range operation works only if the range is specified with a "
                  + Pair.class.getName());
   }
}
