/*
 * Holds one search filter bound by Jackson: a type, a property name, comparison and array
 * operators, and a value whose shape ValueDeserializer picks from the type. Unknown JSON fields
 * are ignored, and equals and hashCode use all five fields, so equal filters hash alike.
 */
package com.vmware.vise.mvc.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.vmware.cis.data.api.PropertyPredicate;

import java.util.Objects;

public @JsonIgnoreProperties(ignoreUnknown = true) class FilterCriteria {
   public String type;
   public String name;
   public PropertyPredicate.ComparisonOperator comparisonOperator;
   public PropertyPredicate.ArrayOperator arrayOperator;
   /**
    * Read through ValueDeserializer, so it ends up as a binding object, a list of strings or a
    * string.
    */
   public @JsonDeserialize(using=ValueDeserializer.class) Object value;

   @Override
   public boolean equals(Object o) {
      if (o == null)
         return false;
      // Requires the exact same class, so a subclass instance never equals a FilterCriteria.
      if (getClass() != o.getClass())
         return false;

      FilterCriteria filterCriteria = (FilterCriteria) o;
      boolean typeEquality = Objects.equals(type, filterCriteria.type);
      // Name, comparison operator and value are compared null-safely, so a null in any of them on
      // either side compares as equal only to another null.
      boolean nameEquality = Objects.equals(name, filterCriteria.name);
      boolean comparisionEquality = Objects.equals(comparisonOperator, filterCriteria.comparisonOperator);
      boolean arrayEquality = Objects.equals(arrayOperator, filterCriteria.arrayOperator);
      boolean valueEquality = Objects.equals(value, filterCriteria.value);
      return (typeEquality && nameEquality && comparisionEquality && arrayEquality && valueEquality);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + Objects.hashCode(type);
      // Later fields are each added with weight 31; a filter with every field null hashes to 31,
      // since Objects.hashCode gives 0 for null.
      result += prime * Objects.hashCode(name);
      result += prime * Objects.hashCode(comparisonOperator);
      result += prime * Objects.hashCode(arrayOperator);
      result += prime * Objects.hashCode(value);
      return result;
   }
}
