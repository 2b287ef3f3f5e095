package com.vmware.cis.data.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.Validate;

/**
 * The criteria of a query, joined by one logical operator.
 */
public final class Filter {

   private final List<PropertyPredicate> _criteria;
   private final LogicalOperator _operator;

   /**
    * A filter whose criteria must all hold.
    */
   public Filter(List<PropertyPredicate> criteria) {
      this(criteria, LogicalOperator.AND);
   }

   /**
    * Also the form a filter takes in a request body (JSON: criteria and operator).
    */
   @JsonCreator
   public Filter(@JsonProperty("criteria") List<PropertyPredicate> criteria,
         @JsonProperty("operator") LogicalOperator operator) {
      // A null list or a null element fails at construction; an empty list is accepted.
      Validate.notNull(criteria, "The criteria of a filter are required.");
      Validate.noNullElements(criteria, "The criteria of a filter must not contain null.");
      Validate.notNull(operator, "The logical operator of a filter is required.");
      // Copying detaches the filter from later changes to the caller's list, and the wrapper keeps
      // callers of getCriteria from changing it.
      _criteria = Collections.unmodifiableList(new ArrayList<>(criteria));
      _operator = operator;
   }

   public List<PropertyPredicate> getCriteria() {
      return _criteria;
   }

   public LogicalOperator getOperator() {
      return _operator;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Filter)) {
         return false;
      }
      Filter other = (Filter) obj;
      // List equality depends on order, so the same criteria in another order make an unequal
      // filter.
      return _criteria.equals(other._criteria) && _operator == other._operator;
   }

   @Override
   public int hashCode() {
      // Built from the same fields as equals, so equal filters hash alike.
      return 31 * _criteria.hashCode() + _operator.hashCode();
   }

   @Override
   public String toString() {
      return "Filter [operator=" + _operator + ", criteria=" + _criteria + "]";
   }
}
