package com.vmware.cis.data.internal.provider.util.filter;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Compares property values the way the data service does in memory: numbers by their value,
 * enumerations by their names, other values by their natural order or, failing that, by their
 * text; {@code null} comes first.
 */
final class ValueComparison {

   private ValueComparison() {
   }

   static boolean isEqual(Object value, Object comparableValue, boolean ignoreCase) {
      if (value == null || comparableValue == null) {
         // Two nulls are equal, and null never equals a non-null value.
         return value == comparableValue;
      }
      if (value instanceof Number && comparableValue instanceof Number) {
         // BigDecimal compareTo ignores scale and type, so Integer 2 equals Double 2.0, and 2.50
         // equals 2.5.
         return toDecimal((Number) value).compareTo(toDecimal((Number) comparableValue)) == 0;
      }
      // If either side is text or an enum, both are compared as text, enums by name. With
      // ignoreCase, an enum RED equals "red".
      if (value instanceof Enum || comparableValue instanceof Enum
            || value instanceof CharSequence || comparableValue instanceof CharSequence) {
         String text = asText(value);
         String other = asText(comparableValue);
         return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
      }
      return value.equals(comparableValue);
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   static int compare(Object left, Object right, boolean ignoreCase) {
      if (left == null || right == null) {
         // null sorts before every other value.
         return left == null ? (right == null ? 0 : -1) : 1;
      }
      if (left instanceof Number && right instanceof Number) {
         return toDecimal((Number) left).compareTo(toDecimal((Number) right));
      }
      if (left instanceof CharSequence || right instanceof CharSequence
            || left instanceof Enum || right instanceof Enum) {
         String l = asText(left);
         String r = asText(right);
         return ignoreCase ? l.compareToIgnoreCase(r) : l.compareTo(r);
      }
      // Natural order is used only when the right value is of the left value's class. Otherwise
      // the values fall back to text order.
      if (left instanceof Comparable && left.getClass().isInstance(right)) {
         return ((Comparable) left).compareTo(right);
      }
      return asText(left).compareTo(asText(right));
   }

   /**
    * The values of a multi-valued property (an array or a collection), or {@code null} for a
    * single value.
    */
   static List<Object> asMultiValue(Object value) {
      if (value instanceof Collection) {
         // Collections are copied. Object arrays are wrapped, and primitive arrays are boxed
         // element by element.
         return new ArrayList<Object>((Collection<?>) value);
      }
      if (value != null && value.getClass().isArray()) {
         if (value instanceof Object[]) {
            return Arrays.asList((Object[]) value);
         }
         int length = Array.getLength(value);
         List<Object> values = new ArrayList<>(length);
         for (int i = 0; i < length; i++) {
            values.add(Array.get(value, i));
         }
         return values;
      }
      return null;
   }

   static boolean isUnset(Object value) {
      List<Object> values = asMultiValue(value);
      // Only null and empty arrays or collections are unset. An empty string counts as set.
      return value == null || (values != null && values.isEmpty());
   }

   private static String asText(Object value) {
      return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
   }

   private static BigDecimal toDecimal(Number number) {
      if (number instanceof BigDecimal) {
         return (BigDecimal) number;
      }
      if (number instanceof Double || number instanceof Float) {
         // valueOf goes through Double.toString, so 0.1 stays 0.1. A float is widened first, so
         // 0.1f becomes 0.10000000149011612. NaN and infinities throw NumberFormatException.
         return BigDecimal.valueOf(number.doubleValue());
      }
      // Integer, Long and BigInteger parse from their decimal text.
      return new BigDecimal(number.toString());
   }
}
