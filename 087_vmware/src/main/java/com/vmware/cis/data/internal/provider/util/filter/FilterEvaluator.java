package com.vmware.cis.data.internal.provider.util.filter;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ArrayOperator;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;

import java.util.List;

/**
 * Evaluates a filter on the property values of one resource, in memory.
 */
public final class FilterEvaluator {

   private FilterEvaluator() {
   }

   /**
    * Whether the resource matches the filter; a {@code null} filter matches every resource.
    */
   public static boolean matches(Filter filter, PropertyByName values) {
      if (filter == null || filter.getCriteria().isEmpty()) {
         return true;
      }
      boolean and = filter.getOperator() == LogicalOperator.AND;
      for (PropertyPredicate predicate : filter.getCriteria()) {
         boolean match = matches(predicate, values.getValue(predicate.getProperty()));
         if (and != match) {
            return match;
         }
      }
      return and;
   }

   /**
    * Whether a property value matches the predicate. The values of a multi-valued property match
    * when any of them (or all, with {@link ArrayOperator#ALL}) matches.
    */
   public static boolean matches(PropertyPredicate predicate, Object value) {
      if (predicate.getOperator() == PropertyPredicate.ComparisonOperator.UNSET) {
         return ValueComparison.isUnset(value) == (Boolean) predicate.getComparableValue();
      }
      List<Object> values = ValueComparison.asMultiValue(value);
      if (values == null) {
         return matchesSingle(predicate, value);
      }
      if (predicate.getArrayOperator() == ArrayOperator.ALL) {
         for (Object v : values) {
            if (!matchesSingle(predicate, v)) {
               return false;
            }
         }
         return true;
      }
      for (Object v : values) {
         if (matchesSingle(predicate, v)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Orders two property values: numbers by value, text and enumerations by their text,
    * {@code null} first.
    */
   public static int compare(Object left, Object right, boolean ignoreCase) {
      return ValueComparison.compare(left, right, ignoreCase);
   }

   private static boolean matchesSingle(PropertyPredicate predicate, Object value) {
      Object comparable = predicate.getComparableValue();
      boolean ignoreCase = predicate.isIgnoreCase();
      switch (predicate.getOperator()) {
      case EQUAL:
         return ValueComparison.isEqual(value, comparable, ignoreCase);
      case NOT_EQUAL:
         return !ValueComparison.isEqual(value, comparable, ignoreCase);
      case IN:
         return isIn(value, predicate, ignoreCase);
      case NOT_IN:
         return !isIn(value, predicate, ignoreCase);
      case GREATER:
         return value != null && ValueComparison.compare(value, comparable, ignoreCase) > 0;
      case GREATER_OR_EQUAL:
         return value != null && ValueComparison.compare(value, comparable, ignoreCase) >= 0;
      case LESS:
         return value != null && ValueComparison.compare(value, comparable, ignoreCase) < 0;
      case LESS_OR_EQUAL:
         return value != null && ValueComparison.compare(value, comparable, ignoreCase) <= 0;
      case LIKE:
         return value != null
               && OperatorLikeEvaluator.evaluate(value.toString(), (String) comparable, ignoreCase);
      case NOT_LIKE:
         return value == null
               || !OperatorLikeEvaluator.evaluate(value.toString(), (String) comparable, ignoreCase);
      default:
         throw new IllegalArgumentException("Unsupported operator: " + predicate.getOperator());
      }
   }

   private static boolean isIn(Object value, PropertyPredicate predicate, boolean ignoreCase) {
      for (Object candidate : predicate.getComparableList()) {
         if (ValueComparison.isEqual(value, candidate, ignoreCase)) {
            return true;
         }
      }
      return false;
   }
}
