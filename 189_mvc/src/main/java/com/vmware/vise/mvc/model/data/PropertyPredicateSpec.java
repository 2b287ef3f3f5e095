package com.vmware.vise.mvc.model.data;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.core.model.annotation.Dto;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Describes a filter needed to sort or search results.
 * For example, you need to get all resource pools with names that start with "Pools"
 * <code>
 * <pre>
 *    {@literal @}Controller
 *    public class SomeController {
 *       public void someMethodExample() {
 *          PropertyPredicateSpec pps = getPropertyPredicateSpec();
 *          //use PropertyPredicateSpec to construct com.vmware.cis.data.api.Filter instance and do data query
 *       }
 *
 *     	// Propertypredictace to match any name starting with Pools
 *    	public PropertyPredicateSpec getPropertyPredicateSpec() {
 *    		//first build the criteria
 *          PropertyPredicateSpec pps = new PropertyPredicateSpec("name", //name of field - match 'name'
 *           		PredicateComparisonOperator.LIKE, "Pools%", true /_ignore case* /);
 *
 *    		return pps;
 *       }
 *    }
 *    for more advanced example and usage, see FilterSpec.
 * </pre>
 * </code>
 *
 * If you have PropertyPredicate and would like to use it to translate it to a request then
 * you need to map:
 *
 * <pre>
 *                   PropertyPredicate                           PropertyPredicateSpec
 *             Property                                   String  p = pp.propertyName;
 *             ComparationOperator                        PredicateComparisonOperator  c = (Enums have common order)
 *             ComparableValue                            Object  v = pp.comparableValue;
 *             IgnoreCase                                 Boolean i = pp.isUpperLowerCaseIgnored;
 * </pre>
 */
@Dto
public class PropertyPredicateSpec {

   /**
    * Property name of the object to obtain from a managed object.
    * Must not be null or empty.
    */
   private String property;

   /**
    * Comparison operator.
    * Must not be null.
    */
   private PredicateComparisonOperator operator;

   /**
    * Value, the property value should be compared against.
    * Must not be null.
    */
   private Object comparableValue;

   /**
    * Comparison will be performed ignoring case.
    */
   private boolean ignoreCase;

   /**
    * Comparison operator. For example operator {@link #LIKE} with value "%a" will
    * match property values ending in 'a'.
    * <pre>
    * PredicateComparisonOperator.LIKE, "%a"
    * </pre>
    */
   @Dto
   public enum PredicateComparisonOperator {
      /**
       * Order matters: getComparisonOperator maps by ordinal into
       * PropertyPredicate.ComparisonOperator, so reordering or inserting constants silently
       * changes the mapped operator, and a constant past the end of that enum throws
       * ArrayIndexOutOfBoundsException.
       */
      EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, IN, NOT_IN, LIKE, UNSET
   }

   /**
    * Leaves every field unset and skips the constructor checks, so a spec built this way is
    * checked only when a predicate is built.
    */
   public PropertyPredicateSpec() {
   }

   /**
    * Create a property predicate spec.
    *
    * @param property        property name of the object to obtain from a managed object
    * @param operator        comparison operator
    * @param comparableValue value, the property value should be compared against
    * @param ignoreCase      perform case insensitive comparison
    */
   public PropertyPredicateSpec(String property,
                                PredicateComparisonOperator operator,
                                Object comparableValue,
                                boolean ignoreCase) {
      // A blank but non-empty name such as " " still passes.
      Validate.notEmpty(property, "Argument `property' must not be null or empty.");
      Validate.notNull(operator, "Argument `operator' must not be null.");
      Validate.notNull(comparableValue, "Argument `comparableValue' must not be null.");

      this.property = property;
      this.operator = operator;
      this.comparableValue = comparableValue;
      this.ignoreCase = ignoreCase;
   }

   /**
    * Return property name of the object to obtain from a managed object
    *
    * @return the property name
    */
   public String getProperty() {
      return property;
   }

   /**
    * Return comparison operator
    *
    * @return the comparison operator
    */
   public PredicateComparisonOperator getOperator() {
      return operator;
   }

   /**
    * Return value, the property value should be compared against
    * <p>
    * Note: If comparable value was array and operator was IN or NOT_IN, it will be returned as List:
    * <ol>
    * <li> The jackson conversions of serverside then works
    * <li> Most important: If you receive Filter and use it to support a spec like this then
    * you will get it as PropertyPredicate with Object comparableValue , so we want to return simplest possible equivalent
    * and PropertyPredicate only works with Object for that item.
    * </ol>
    *
    * @return the comparable value
    */
   @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "_type")
   public Object getComparableValue() {
      // Only arrays used with IN or NOT_IN become lists; an array with any other operator is
      // returned unchanged. If comparableValue was never set, this throws NullPointerException.
      if (comparableValue.getClass().isArray()
            && (PredicateComparisonOperator.IN.equals(operator) || PredicateComparisonOperator.NOT_IN
            .equals(operator))) {
         // A primitive array cannot be cast to Object[], so only reference arrays take this path.
         // Arrays.asList gives a fixed-size view backed by the stored array, not a copy.
         if (comparableValue instanceof Object[]) {
            return Arrays.asList((Object[]) comparableValue);
         }
         // Primitive arrays are boxed element by element; for example int[]{1, 2} becomes a List
         // of Integer 1 and 2.
         return toList(comparableValue);
      }
      return comparableValue;
   }

   /**
    * Return whether comparison will be performed ignoring case
    *
    * @return true if the comparison ignores case
    */
   public boolean isIgnoreCase() {
      return ignoreCase;
   }

   /**
    * Build a PropertyPredicate from this specification
    *
    * @return the built property predicate
    */
   public PropertyPredicate buildPropertyPredicateFromSpec() {
      // Repeated here because the no-arg constructor skips validation; each check throws
      // IllegalArgumentException on a missing value.
      Validate.notEmpty(property);
      Validate.notNull(operator);
      Validate.notNull(comparableValue);
      return new PropertyPredicate(property, getComparisonOperator(),
            getComparableValue(), ignoreCase);

   }

   /**
    * Ordinal lookup, for example LIKE (ordinal 8) becomes ComparisonOperator.values()[8].
    */
   private PropertyPredicate.ComparisonOperator getComparisonOperator() {

      // For mapping to work properly, the enum ComparisonOperator must have the
      // same elements in the same order
      return PropertyPredicate.ComparisonOperator.values()[operator.ordinal()];
   }

   /**
    * Array.get wraps each primitive element in its wrapper type; an empty array gives an empty
    * list.
    */
   private static List<Object> toList(Object array) {
      int length = Array.getLength(array);
      List<Object> list = new ArrayList<Object>(length);
      for (int i = 0; i < length; i++) {
         list.add(Array.get(array, i));
      }
      return list;
   }
}
