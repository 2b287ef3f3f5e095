/*
 * Orders ResultItems for sorting by walking each OrderingPropertySpec and each of its property
 * names in turn, returning the first nonzero comparison. The result is negated when the spec's
 * ordering type is neither null nor ascending. Object-id properties compare the items'
 * resourceObject fields; other names compare the PropertyValue that ResultUtil.getPropertyValue
 * finds. With null or empty criteria, every pair compares equal, so a stable sort keeps the input
 * order.
 */
package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.util.ArrayUtil;

import java.util.Comparator;

/**
 * Compares two results based on the ordering criteria specified in the {@code resultSpec}. 
 * It iterates through all the {@code orderingProperties} and their respective 
 * list of {@code propertyNames} until a difference is found. 
 *
 */
public final class ResultItemComparator implements Comparator<ResultItem> {
   
   private final OrderingCriteria _orderingCriteria;

   public ResultItemComparator(OrderingCriteria orderingCriteria) {
      _orderingCriteria = orderingCriteria;
   }
   
   @Override
   public int compare(ResultItem x, ResultItem y) {
      if (_orderingCriteria == null || 
            ArrayUtil.isNullOrEmpty(_orderingCriteria.orderingProperties)) {
         return 0;
      }
      
      for (OrderingPropertySpec orderingPropertySpec : _orderingCriteria.orderingProperties) {
         // A null orderingType counts as ascending.
         boolean ascending = isOrderingAscending(orderingPropertySpec);
         for (String orderingPropertyName : orderingPropertySpec.propertyNames) {
            int propertyComparisonResult = 
                     Utils.isObjectIdProperty(orderingPropertySpec.type, orderingPropertyName) ?
                              compareResourceObjects(x, y) :
                              compareOrderingProperties(x, y, orderingPropertyName);
            
            if (propertyComparisonResult != 0) {
               // Flipping the sign here also flips null placement: a null value that gives -1
               // ascending gives 1 descending, so nulls sort last.
               return ascending ? propertyComparisonResult : -propertyComparisonResult;
            }
         }
      }
      
      return 0;
   }

   private boolean isOrderingAscending(OrderingPropertySpec orderingPropertySpec) {
      return orderingPropertySpec.orderingType == null || 
             orderingPropertySpec.orderingType == SortType.ASCENDING;
   }
   
   private int compareResourceObjects(ResultItem x, ResultItem y) {
      boolean xResourceObjectNull = isResourceObjectNull(x);
      boolean yResourceObjectNull = isResourceObjectNull(y);
      // A missing item or resourceObject sorts first: x null and y present gives -1, both null
      // gives 0, and compareTo is reached only when both are present.
      return (xResourceObjectNull || yResourceObjectNull)
            ? (xResourceObjectNull == yResourceObjectNull) ? 0 : (xResourceObjectNull ? -1 : 1)
            : compareTo(x.resourceObject, y.resourceObject);
   }
   
   private int compareOrderingProperties(ResultItem x, ResultItem y, 
                                         String orderingPropertyName) {
      PropertyValue xValue = ResultUtil.getPropertyValue(x, orderingPropertyName);
      PropertyValue yValue = ResultUtil.getPropertyValue(y, orderingPropertyName);
      
      boolean xPropertyValueNull = isValueNull(xValue);
      boolean yPropertyValueNull = isValueNull(yValue);
      // A property that is absent from the item and one whose value is null both count as null
      // here.
      return (xPropertyValueNull || yPropertyValueNull)
            ? (xPropertyValueNull == yPropertyValueNull) ? 0 : (xPropertyValueNull ? -1 : 1)
            : compareTo(xValue.value, yValue.value);
   }
   
   /**
    * Picks the first matching rule: two Strings compare case-insensitively, two Comparables of the
    * same class use their own order, and anything else compares the toString() text ignoring case.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   private int compareTo(Object value1, Object value2) {
      // If both strings, compare them case-insensitive
      if (value1 instanceof String && value2 instanceof String) {
         String stringValue1 = (String)value1;
         String stringValue2 = (String)value2;
         return stringValue1.toLowerCase().compareTo(stringValue2.toLowerCase());
      }
      
      // If both object are of same comparable type, use their implementation
      if (value1 instanceof Comparable && areOfSameClass(value1, value2)) {
         // The same-class check keeps mixed types away from compareTo. For example, Integer 10 and
         // Long 9 fall through to text comparison, where "10" sorts before "9".
         return ((Comparable)value1).compareTo(value2);
      }
      
      // Otherwise, compare the objects' String representation
      return value1.toString().compareToIgnoreCase(value2.toString());
   }

   private static boolean areOfSameClass(Object obj1, Object obj2) {
      return obj1.getClass().equals(obj2.getClass());
   }

   private boolean isValueNull(PropertyValue v) {
      return v == null || v.value == null;
   }
   
   private boolean isResourceObjectNull(ResultItem resultItem) {
      return resultItem == null || resultItem.resourceObject == null;
   }
}
