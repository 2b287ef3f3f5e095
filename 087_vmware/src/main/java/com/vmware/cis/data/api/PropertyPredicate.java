package com.vmware.cis.data.api;

import java.util.Collection;
import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.Validate;

/**
 * A condition on one property of a resource: the property, compared by an operator to a value.
 * For multi-valued properties the array operator says whether any or all of the values must
 * match.
 */
public final class PropertyPredicate {

   /**
    * How the comparable value is compared to the property value.
    */
   public enum ComparisonOperator {
      EQUAL,
      NOT_EQUAL,
      GREATER,
      GREATER_OR_EQUAL,
      LESS,
      LESS_OR_EQUAL,
      IN,
      NOT_IN,
      LIKE,
      NOT_LIKE,
      UNSET
   }

   /**
    * How the values of a multi-valued property are matched.
    */
   public enum ArrayOperator {
      ANY,
      ALL
   }

   private final String _property;
   private final ArrayOperator _arrayOperator;
   private final ComparisonOperator _operator;
   private final Object _comparableValue;
   private final boolean _ignoreCase;

   public PropertyPredicate(String property, ComparisonOperator operator, Object comparableValue) {
      // A null array operator is allowed; toString then leaves it out.
      this(property, null, operator, comparableValue, false);
   }

   public PropertyPredicate(String property, ComparisonOperator operator, Object comparableValue,
         boolean ignoreCase) {
      this(property, null, operator, comparableValue, ignoreCase);
   }

   public PropertyPredicate(String property, ArrayOperator arrayOperator,
         ComparisonOperator operator, Object comparableValue) {
      this(property, arrayOperator, operator, comparableValue, false);
   }

   /**
    * Jackson's entry point. A missing "ignoreCase" arrives as false, the default of the primitive.
    */
   @JsonCreator
   public PropertyPredicate(@JsonProperty("property") String property,
         @JsonProperty("arrayOperator") ArrayOperator arrayOperator,
         @JsonProperty("operator") ComparisonOperator operator,
         @JsonProperty("comparableValue") Object comparableValue,
         @JsonProperty("ignoreCase") boolean ignoreCase) {
      // Only property, operator and value are checked; the array operator may be null.
      Validate.notEmpty(property, "The property of a predicate must not be empty.");
      Validate.notNull(operator, "The comparison operator of a predicate is required.");
      // A value is required even for UNSET, where it is the Boolean flag.
      Validate.notNull(comparableValue, "The comparable value of a predicate is required.");
      // IN and NOT_IN need a Collection. The other operators take any non-null object.
      if (operator == ComparisonOperator.IN || operator == ComparisonOperator.NOT_IN) {
         Validate.isTrue(comparableValue instanceof Collection,
               "Operator %s requires a collection of values: %s", operator, property);
      }
      if (operator == ComparisonOperator.LIKE || operator == ComparisonOperator.NOT_LIKE) {
         Validate.isTrue(comparableValue instanceof String,
               "Operator %s requires a string template: %s", operator, property);
      }
      if (operator == ComparisonOperator.UNSET) {
         Validate.isTrue(comparableValue instanceof Boolean,
               "Operator UNSET requires a boolean value: %s", property);
      }
      _property = property;
      _arrayOperator = arrayOperator;
      _operator = operator;
      _comparableValue = comparableValue;
      _ignoreCase = ignoreCase;
   }

   /**
    * A predicate that holds when the property's text contains the given text, in any case.
    */
   public static PropertyPredicate containsIgnoreCase(String property, String text) {
      // Backslashes are escaped before percent signs, so the backslash added before a percent sign
      // is not doubled. For example "50%" becomes "%50\%%" and "a\b" becomes "%a\\b%". A null text
      // throws NullPointerException.
      return new PropertyPredicate(property, ComparisonOperator.LIKE,
            "%" + text.replace("\\", "\\\\").replace("%", "\\%") + "%", true);
   }

   public String getProperty() {
      return _property;
   }

   public ArrayOperator getArrayOperator() {
      return _arrayOperator;
   }

   public ComparisonOperator getOperator() {
      return _operator;
   }

   public Object getComparableValue() {
      return _comparableValue;
   }

   /**
    * The comparable value of an {@code IN} or {@code NOT_IN} predicate.
    */
   public Collection<?> getComparableList() {
      // Fails with IllegalArgumentException for any non-collection value, such as the string of a
      // LIKE predicate.
      Validate.isTrue(_comparableValue instanceof Collection,
            "The comparable value is not a collection: %s", _property);
      return (Collection<?>) _comparableValue;
   }

   public boolean isIgnoreCase() {
      return _ignoreCase;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof PropertyPredicate)) {
         return false;
      }
      PropertyPredicate other = (PropertyPredicate) obj;
      // Property and value are never null, by the constructor. The values compare by their own
      // equals, so a List and a Set holding the same elements are not equal.
      return _property.equals(other._property)
            && _arrayOperator == other._arrayOperator
            && _operator == other._operator
            && _comparableValue.equals(other._comparableValue)
            && _ignoreCase == other._ignoreCase;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_property, _arrayOperator, _operator, _comparableValue, _ignoreCase);
   }

   @Override
   public String toString() {
      return "PropertyPredicate [property=" + _property
            + (_arrayOperator == null ? "" : ", arrayOperator=" + _arrayOperator)
            + ", operator=" + _operator + ", comparableValue=" + _comparableValue
            + (_ignoreCase ? ", ignoreCase" : "") + "]";
   }
}
