package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.query.impl.Utils;

import java.util.Comparator;

import org.apache.commons.lang3.ArrayUtils;

/**
 * This class implements {@link Comparator Comparator<ResultItem>} that is used to
 * compare the input query results per the ordering criteria on them.
 */
public final class ResultItemComparator implements Comparator<ResultItem> {

   /**
    * Null or empty criteria make every pair compare equal, so a sort with this comparator leaves
    * the input order untouched.
    */
   private final OrderingCriteria _orderingCriteria;
   /**
    * Only affects same-class enums; other enums that are Comparable still compare by declaration
    * order.
    */
   private final boolean _compareEnumAsString;

   /**
    * Constructor
    *
    * @param orderingCriteria
    *       - the ordering criteria to be used when comparing two result items
    */
   public ResultItemComparator(OrderingCriteria orderingCriteria) {
      this(orderingCriteria, false);
   }

   /**
    * Constructor
    *
    * @param orderingCriteria
    *       - the ordering criteria to be used when comparing two result items
    * @param compareEnumAsString
    *       - boolean flag that specifies if enums with same {@link Class} should be compared as String.
    */
   public ResultItemComparator(OrderingCriteria orderingCriteria,
                               boolean compareEnumAsString) {
      _orderingCriteria = orderingCriteria;
      _compareEnumAsString = compareEnumAsString;
   }

   /**
    * See {@link Comparator#compare(Object, Object)}.
    *
    * If a desired ordering criteria is not present in a result item,
    * then the result item is considered to be less than a result
    * item that has its lhs property corresponding to the desired ordering criteria.
    * If the both result items do not have any of the desired criteria values
    * then the result items are equivalent.
    */
   @Override
   public int compare(ResultItem resItem1, ResultItem resItem2) {
      // No criteria means no ordering, so every pair is equivalent rather than an error.
      if (_orderingCriteria == null ||
          ArrayUtils.isEmpty(_orderingCriteria.orderingProperties)) {
         return 0;
      }
      for (OrderingPropertySpec propSpec : _orderingCriteria.orderingProperties) {
         // A spec with no sort type counts as ascending.
         boolean ascending = isOrderingAscending(propSpec);
         for (String prop : propSpec.propertyNames) {
            // Properties are tried in order and the first non-zero result decides; later
            // properties only break ties.
            int comparisonValue = 0;
            // The object id property compares the items' resource objects instead of looking up a
            // named property value.
            if (Utils.isObjectIdProperty(propSpec.type, prop)) {
               comparisonValue = compareResourceObjects(resItem1, resItem2);
            } else {
               comparisonValue = compareOrderingProperties(resItem1, resItem2, prop);
            }

            if (comparisonValue != 0) {
               // Descending is done by negating, so a null-valued item sorts last instead of
               // first.
               return ascending ? comparisonValue : -comparisonValue;
            }
         }
      }

      return 0;
   }

   /**
    * Compares the underlying {@link Object} resource objects of each resItem1 and resItem2
    * @param resItem1
    *       - lhs of the comparison operator
    * @param resItem2
    *       - rhs of the comparison operator
    * @return 0 if the underlying resource objects are equal, a number less than
    *           zero if resItem1<resItem2 otherwise a number greater than zero
    */
   private int compareResourceObjects(ResultItem resItem1,
                                      ResultItem resItem2) {
      // A null item is treated the same as an item with a null resource object.
      boolean isResObject1Null = isResourceObjectNull(resItem1);
      boolean isResObject2Null = isResourceObjectNull(resItem2);

      if (!isResObject1Null && !isResObject2Null) {
         return compareTo(resItem1.resourceObject, resItem2.resourceObject);
      }

      // Null sorts before non-null, and two nulls are equal, e.g. (null, x) gives -1 and (x, null)
      // gives 1.
      return  isResObject1Null == isResObject2Null ? 0 : (isResObject1Null ? -1 : 1);
   }

   /**
    * Compares the underlying {@link Object} values of each resItem1 and resItem2
    * @param resItem1
    *       - lhs of the comparison operator
    * @param resItem2
    *       - rhs of the comparison operator
    * @return 0 if the underlying values are equal, a number less than
    *           zero if resItem1<resItem2 otherwise a number greater than zero
    */
   private int compareOrderingProperties(ResultItem resItem1,
                                         ResultItem resItem2,
                                         String prop) {
      // A missing property and a property holding null both count as null here.
      PropertyValue prop1 = ResultUtil.getPropertyValue(resItem1, prop);
      PropertyValue prop2 = ResultUtil.getPropertyValue(resItem2, prop);
      boolean isValue1Null = isValueNull(prop1);
      boolean isValue2Null = isValueNull(prop2);

      if (!isValue1Null && !isValue2Null) {
         Object value1 = prop1.value;
         Object value2 = prop2.value;
         return compareTo(value1, value2);
      } else {
         // Same null rule as for resource objects: null is less than any value and two nulls tie.
         return  (isValue1Null == isValue2Null) ? 0 : (isValue1Null ? -1 : 1);
      }
   }

   /**
    * Compares the lhs argument with the rhs argument.
    *    For Strings compare their lower case forms with {@link String#compareTo(String)}
    *    For enums of the same class, when enabled, use {@link String#compareToIgnoreCase(String)} on their names
    *    For Comparables use {@link Comparable#compareTo(Object)}
    *    For other classes use {@link Object#toString()} as the base for String#compareToIgnoreCase.
    * @param lhs
    *       - lhs object argument of the compare to operator
    * @param rhs
    *       - rhs object argument of the compare to operator
    * @return 0 if lhs == rhs, a number less than
    *           zero if lhs < rhs otherwise a number greater than zero
    */
   private int compareTo(Object lhs,
                         Object rhs) {
      // Strings are lowered first, so "Alpha" and "alpha" compare equal and case never decides the
      // order.
      if (lhs instanceof String && rhs instanceof String) {
         String lhsItemString = (String) lhs;
         String rhsItemString = (String) rhs;
         return lhsItemString.toLowerCase().compareTo(rhsItemString.toLowerCase());
      }

      // lhs is non-null here because both callers filter nulls before calling.
      Class<?> clazz = lhs.getClass();
      // With the flag off, same-class enums fall through to Comparable and compare by declaration
      // order, not by name.
      if (clazz.isEnum() && areOfSameClass(lhs, rhs) && _compareEnumAsString) {
         return lhs.toString().compareToIgnoreCase(rhs.toString());
      }

      // Comparable is used only for identical classes, so an Integer against a Long falls back to
      // text comparison.
      if (lhs instanceof Comparable && areOfSameClass(lhs, rhs)) {
         @SuppressWarnings("unchecked") Comparable<Object> c = (Comparable<Object>)lhs;
         return c.compareTo(rhs);
      }

      // for all other Classes use toString as the basis for comparison, ignoring case
      return lhs.toString().compareToIgnoreCase(rhs.toString());
   }

   private static boolean areOfSameClass(Object lhs,
                                         Object rhs) {
      return lhs.getClass().equals(rhs.getClass());
   }

   //*******************************
   //*** Null value related methods
   //*******************************
   private boolean isValueNull(PropertyValue propertyValue) {
      return (propertyValue == null) || (propertyValue.value == null);
   }

   private boolean isResourceObjectNull(ResultItem resultItem) {
      return (resultItem == null) || (resultItem.resourceObject == null);
   }


   //*********************************************
   //*** Ordering specification related methods
   //*********************************************
   private boolean isOrderingAscending(OrderingPropertySpec orderingSpec) {
      // A null sort type is read as ascending.
      return orderingSpec.orderingType == null ||
             orderingSpec.orderingType == SortType.ASCENDING;
   }
}
