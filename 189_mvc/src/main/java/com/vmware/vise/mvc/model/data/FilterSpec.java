package com.vmware.vise.mvc.model.data;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.core.model.annotation.Dto;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Describes a filter needed to sort or search results.
 * For example, you need to get all virtual machines with names that start with "VM" and
 * with state "poweredOff" or "suspended".
 * <code>
 * <pre>
 *    {@literal @}Controller
 *    public class SomeController {
 *       public void someMethodExample() {
 *          FilterSpec filterSpec = getFilterSpec();
 *          //use filterspec to construct com.vmware.cis.data.api.Filter instance and do data query
 *       }
 *
 *		// Form a filter which would translate to the following SQL:
 *		// SELECT ... FROM ... WHERE ((name LIKE 'VM%') AND
 *		// (power_state = 'poweredOff' OR power_state = 'suspended')
 *
 *    	public FilterSpec getFilterSpec() {
 *    		//first build the criteria
 *          List{@literal <}PropertyPredicateSpec{@literal >} criteriaList = new ArrayList{@literal <}PropertyPredicateSpec{@literal >}();
 *          PropertyPredicateSpec pp = new PropertyPredicateSpec("name",
 *          		PredicateComparisonOperator.LIKE,
 *          		"VM%", //the '%' sign means starts,middle,end,any
 *          		true); //match anything starting with VM, ignoring case
 *          criteriaList.add(pp);
 *
 *          //match any of the following power states
 *          pp = new PropertyPredicateSpec("power_state", PredicateComparisonOperator.IN,
 *        	new String[]{ "poweredOff","suspended"}, //returned as a List by getComparableValue()
 *        	false);//match by case
 *          criteriaList.add(pp);
 *
 *          FilterSpec fs = new FilterSpec(
 *        	criteriaList,
 *        	FilterLogicalOperator.AND);
 *
 *        	return fs;
 *       }
 *    }
 * </pre>
 * </code>
 *
 * If you have Filter and would like to use it with FilterSpec to translate it to a request then
 * you need to:
 * <ul>
 *    <li> Map LogicalOperator <-> FilterLogicalOperator using the enum indexes.
 *    <li> For every PropertyPredicate <-> PropertyPredicateSpec, map:
 *    <ul>
 *    <li>
 *       	<pre>
 *                         PropertyPredicate                           PropertyPredicateSpec
 *                  Property                                   String  p = pp.propertyName;
 *                  ComparationOperator                        PredicateComparisonOperator  c = (Enums have common order)
 *                  ComparableValue                            Object  v = pp.comparableValue;
 *                  IgnoreCase                                 Boolean i = pp.isUpperLowerCaseIgnored;
 *          </pre>
 *    </li>
 *    </ul>
 *    And group each of the PredicateComparisonOperator pair to a FilterSpecification
 * </ul>
 */
@Dto
public class FilterSpec {

   /**
    * Filter criteria, for example name.startsWith("VM").
    * Must not be null or empty.
    */
   private List<PropertyPredicateSpec> criteria;

   /**
    * Specifies whether all criteria conditions must be statisfied or
    * any.
    * Must not be null.
    */
   private FilterLogicalOperator operator;

   /**
    * A logical operator to combine the criteria
    */
   @Dto
   public enum FilterLogicalOperator {
      /**
       * The order must match com.vmware.cis.data.api.LogicalOperator, because getLogicalOperator
       * maps by ordinal.
       */
      AND, OR
   }

   public List<PropertyPredicateSpec> getCriteria() {
      return criteria;
   }

   public FilterLogicalOperator getOperator() {
      return operator;
   }

   /**
    * This constructor leaves criteria and operator null, so buildFilterFromSpec checks them again
    * before use.
    */
   public FilterSpec() {
   }

   /**
    * Create a new filter specification.
    *
    * @param criteria filter criteria
    * @param operator logical operator to combine the criteria
    */
   public FilterSpec(List<PropertyPredicateSpec> criteria,
                     FilterLogicalOperator operator) {
      // Validate.notEmpty rejects both a null list and an empty list with
      // IllegalArgumentException.
      Validate.notEmpty(criteria, "Argument 'criteria'  must not be null or empty.");
      Validate.notNull(operator, "Argument 'operator'  must not be null.");

      // The caller's list is kept by reference, so later changes to it show up in
      // buildFilterFromSpec.
      this.criteria = criteria;
      this.operator = operator;
   }

   /**
    * Builds a com.vmware.cis.data.api.Filter from this specification
    *
    * @return the built filter
    */
   public Filter buildFilterFromSpec() {
      // These checks are needed for instances made by the no-argument constructor, whose fields
      // may still be null.
      Validate.notEmpty(criteria);
      Validate.notNull(operator);
      List<PropertyPredicate> predicateProperties = getPredicateProperties();
      LogicalOperator logicalOperator = getLogicalOperator();
      return new Filter(predicateProperties, logicalOperator);
   }

   /**
    * Builds one PropertyPredicate per criterion, in the same order. Each spec checks its own
    * fields while it is built.
    */
   private List<PropertyPredicate> getPredicateProperties() {

      List<PropertyPredicate> predicateProperties = new ArrayList<PropertyPredicate>();
      for (PropertyPredicateSpec propertyPredicateSpec : criteria) {
         predicateProperties.add(propertyPredicateSpec.buildPropertyPredicateFromSpec());
      }
      return predicateProperties;
   }

   /**
    * Maps by ordinal, for example OR (ordinal 1) becomes LogicalOperator.values()[1]. Reordering
    * either enum silently swaps AND and OR. A constant with no counterpart at the same index
    * throws ArrayIndexOutOfBoundsException.
    */
   private LogicalOperator getLogicalOperator() {

      // For mapping to work properly, the enum LogicalOpeator must have the
      // same elements in the same order for AND and OR
      return LogicalOperator.values()[operator.ordinal()];
   }
}
