package com.vmware.vise.data.query.util;

import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.collection.CollectionUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Util class used for helper methods with result.
 *
 */
public final class ResultUtil {
   private final static Log _logger = LogFactory.getLog(ResultUtil.class);
   
   @SuppressWarnings("MS_MUTABLE_ARRAY")
   private final static ResultItem[] EMPTY_RESULT_ITEMS = new ResultItem[0];

   /**
    * Modifies the resultSet property so that it is paged according to the following 
    * two properties in resultSpec: offset and maxResultCount.
    * When no paging is expected (either when maxResultCount is negative or not defined 
    * at all, or when both these two properties are not defined), the resultSet is not modified.
    *
    * @param result - input result from a SDK
    * @param resultSpec - result specification
    * @return true if the resultSet is paged with the original result items 
    * or false the input items cannot be paged according to the resultSpec.
    */
   public static boolean pageResult(ResultSet result, ResultSpec resultSpec) {
      // Null or empty items, or a null resultSpec, leave the result unchanged and return false.
      if (result != null && !ArrayUtil.isNullOrEmpty(result.items) && resultSpec != null) {
         // A missing maxResultCount becomes -1, meaning no upper limit; a missing offset becomes
         // 0.
         int maxResultCount = 
               resultSpec.maxResultCount != null ? resultSpec.maxResultCount : -1;
         int offset =  resultSpec.offset != null ? resultSpec.offset : 0;
         
         // If no offset nor limit are specified, no need to go and page the result
         if (offset == 0 && maxResultCount < 0) {
            return false;
         }

         int startIndex = offset;
         ResultItem[] resourceObjects = result.items;
         // An offset past the end or below zero still counts as paged, but it yields an empty
         // array and never an exception from copyOfRange.
         if (startIndex < 0 || startIndex >= resourceObjects.length) {
            result.items = EMPTY_RESULT_ITEMS;
            return true;
         }

         int endIndex;
         if (maxResultCount < 0) {
            endIndex = resourceObjects.length;
         } else {
            // The sum can overflow for large counts. For example, an offset of 10 and a
            // maxResultCount of Integer.MAX_VALUE wrap to a negative number, and the check below
            // clamps that to the array length.
            endIndex = offset + maxResultCount;
            if (endIndex < 0 || endIndex > resourceObjects.length) {
               endIndex = resourceObjects.length;
            }
         }
         
         // The end is exclusive. With 10 items, an offset of 3 and a maxResultCount of 4, this
         // keeps the items at indexes 3 through 6.
         result.items = Arrays.copyOfRange(resourceObjects, startIndex, endIndex);
         return true;
      }
      
      return false;
   }
   
   /**
    * Sorts the resultItems contained in the <code>resultSet</code> 
    * according to the criterion specified in the <code>resultSpec</code>. 
    * Does nothing if <code>resultSet</code> is empty or if the <code>resultSpec</code> does not 
    * specify some ordering criterion.
    * If a property value of a <code>resultItem</code> is null or if the property is missing, 
    * it is being treated as smaller for ascending sort, and greater for descending sort. 
    * Sorting by the id of the managed object compares the <code>resourceObjects</code> 
    * of the two result items.
    * Compares strings in case-insensitive fashion.
    *
    * @param result - resultSet to be sorted
    * @param resultSpec - result specification
    */
   public static void sortResult(ResultSet result, ResultSpec resultSpec) {
      // Skip all the operations before allocating a comparator
      if (resultSpec == null || resultSpec.order == null || 
            ArrayUtil.isNullOrEmpty(resultSpec.order.orderingProperties) || 
            result == null || ArrayUtil.isNullOrEmpty(result.items)) {
         return;
      }
      
      ResultItemComparator comparator = new ResultItemComparator(resultSpec.order);
      // Arrays.sort on objects is stable, so items that compare as equal keep their relative
      // order. Because the sort is stable, sorting before paging gives consistent pages.
      Arrays.sort(result.items, comparator);
   }

   /**
    * Gets the propertyValue object from resultItem with propertyName.
    *
    * @param resultItem from the result
    * @param propertyName property of the result
    * @return PropertyValue from the resultItem
    */
   public static PropertyValue getPropertyValue(final ResultItem resultItem, 
                                                final String propertyName) {
      if (resultItem == null || resultItem.properties == null 
            || StringUtil.isNullOrEmpty(propertyName)) {
         return null;
      }

      // The first property with a matching name wins when names are duplicated; null entries in
      // the array are skipped.
      for (PropertyValue property : resultItem.properties) {
         if (property != null && propertyName.equals(property.propertyName)) {
            return property;
         }
      }

      return null;
   }

   /**
    * Gets whether a result item has a property with before name.
    *
    * @param resultItem item from result
    * @param propertyName which we are looking for entry
    * @return true has property with this name
    */
   public static boolean hasProperty(final ResultItem resultItem, final String propertyName) {
      return getPropertyValue(resultItem, propertyName) != null;
   }

   /**
    * Add new PropertyValue to resultItem properties.
    *
    * @param resultItem receiver of the new property
    * @param property that will be added to the list
    */
   public static void addProperty(final ResultItem resultItem, final PropertyValue property) {
      // A null resultItem.properties gets a new one-element array holding the property.
      ValidationUtil.paramsNotNull(resultItem, property);
      if (resultItem.properties == null) {
         resultItem.properties = new PropertyValue[] { property };
         return;
      }

      // The array grows by exactly one element on each call, so adding n properties copies the
      // array n times.
      int newLenght = resultItem.properties.length + 1;
      resultItem.properties = Arrays.copyOfRange(resultItem.properties, 0, newLenght);
      resultItem.properties[newLenght - 1] = property;
   }

   /**
    * @return a new ResultSet object, initialized with
    *    ResultSet.totalMatchedObjectCount = 0
    */
   public static ResultSet newEmptyResultSet() {
      ResultSet rs = new ResultSet();
      rs.totalMatchedObjectCount = 0;
      return rs;
   }

   /**
    * @param error - ResultSet.error should be assigned to this parameter
    * @return a new ResultSet object, initialized to wrap the given parameter (as the
    *    ResultSet error property)
    */
   public static ResultSet newErrorResultSet(Exception... error) {
      ResultSet rs = new ResultSet();
      // An empty varargs call is rejected so that the returned set always carries a non-null
      // error.
      if (error == null || error.length == 0) {
         throw new IllegalArgumentException("Parameters must include at least one exception");
      } else if (error.length == 1) {
         rs.error = error[0];
      } else {
         // Several errors are wrapped in one CompositeException, because ResultSet.error holds a
         // single exception.
         rs.error = new CompositeException(error);
      }
      
      return rs;
   }
   
   /**
    * Creates a {@link PropertyValue} object populated with the input parameters.
    *
    * @param propertyName - name of the property  
    * @param propertyValue - the {@link PropertyValue} object's value for the property 
    * @return a new {@link PropertyValue} object, populated with the input parameters.
    */
   public static PropertyValue newProperty(final String propertyName, 
                                           final Object propertyValue) {
      if (propertyName == null || propertyName.isEmpty()) {
         throw new IllegalArgumentException("Property name is " + 
               (propertyName == null ? "null." : "empty."));
      }
      
      PropertyValue pv = new PropertyValue();
      pv.propertyName = propertyName;
      pv.value = propertyValue;
      return pv;
   }
   
   /**
    * Creates a new {@link PropertyValue} object populated with the input parameters.
    *
    * @param propertyName - name of the property
    * @param propertyValue - the {@link PropertyValue} object's value for the property
    * @param resourceObject - the {@link PropertyValue} object's resource object for the 
    *    property
    * @return a new {@link PropertyValue} object, populated with the input parameters.
    */
   public static PropertyValue newProperty(final String propertyName, 
                                           final Object propertyValue, 
                                           final Object resourceObject) {
      // This overload performs the same name validation as the two-argument version, since it
      // delegates to it.
      PropertyValue pv = newProperty(propertyName, propertyValue);
      pv.resourceObject = resourceObject;
      return pv;
   }
   
   /**
    * Merges in the specified collection the {@link DataException} objects that
    * are duplicates according to:
    * 1) if not of the same class (or in case one is not a DataException), 
    *    then they are NOT duplicates;
    * 2) if any of the two is not of type {@link CompositeException} but the other is (or ...the 
    *    other are) of type {@link CompositeException}, then they are NOT duplicates;
    * 3) if neither of the two is of type {@link CompositeException}, then they are duplicates
    *    only if equal;
    * 4) otherwise (if all exceptions are {@link CompositeException}), then they are 
    *    duplicates only if all the unique sub-exceptions are equal.
    * 
    * The returned list includes exceptions that are not duplicates, as well as
    * {@link CompositeException} objects with merged underlying exceptions.
    * 
    * @param exceptions - Collection of exceptions to pass to this method
    * @return the list of exceptions for the specified input list with
    *    duplicates merged
    */
   public static List<DataException> mergeDuplicates(final Collection<DataException> exceptions) {
      // The first comparator only decides whether two exceptions are comparable at all, based on
      // whether they are composite; the second decides whether they are equal. Only 0 has meaning
      // in both, and -1 just means "not a duplicate".
      return CollectionUtil.<DataException, Throwable>mergeDuplicates(exceptions, 
            // Compares two exceptions only by their type, i.e. if any of them is not
            // a CompositeException and the other is, they are not of the same type.
            new Comparator<Throwable>() {
               @Override
               public int compare(final Throwable t1, final Throwable t2) {
                  boolean isComposite1 = t1 instanceof CompositeException;
                  boolean isComposite2 = t2 instanceof CompositeException;
                  
                  // Returns -1 when exactly one of the two is a CompositeException.
                  if ((isComposite1 || isComposite2) && (isComposite1 != isComposite2)) {
                     return -1; // They are not of same type, return immediately.
                  }
                  
                  return 0; // Same type, continue with equality comparison.
               }
            },
            // Checks if two exceptions are equal; two CompositeExceptions are equal
            // when their unique sub-exceptions are equal.
            new Comparator<Throwable>() {
               @Override
               public int compare(final Throwable t1, final Throwable t2) {
                  boolean isComposite1 = t1 instanceof CompositeException;
                  boolean isComposite2 = t2 instanceof CompositeException;
                  
                  if (isComposite1 && isComposite2) {
                     CompositeException composite1 = (CompositeException) t1;
                     CompositeException composite2 = (CompositeException) t2;
               
                     // Compare the unique set of underlying exceptions
                     List<DataException> uniqueExceptions1 = composite1.getUniqueInnerExceptions();
                     List<DataException> uniqueExceptions2 = composite2.getUniqueInnerExceptions();
                     
                     // A size match combined with containsAll compares the lists as sets only
                     // because getUniqueInnerExceptions is expected to remove duplicates.
                     return !(uniqueExceptions1.size() == uniqueExceptions2.size() && 
                           uniqueExceptions1.containsAll(uniqueExceptions2)) ? -1 : 0;
                  }
                  
                  // Neither is composite exception, return the result of equality comparison
                  return t1.equals(t2) ? 0 : -1;
               }
            });
   }
   
   
   /**
    * Populates the {@link ResultSet#queryName} with the value given as 
    * the name of the corresponding {@link QuerySpec}. 
    * 
    * @param querySpecs - list of specs of the queries sent to the Source
    * @param resultSets - array containing the results provided by a Source
    */
   public static void setQueryNamesIntoResults(QuerySpec[] querySpecs, ResultSet[] resultSets) {
      if (querySpecs == null || resultSets == null) {
         return;
      }
      
      // Specs and result sets are paired by position, so differing lengths cannot be matched.
      if (querySpecs.length != resultSets.length) {
         throw new IllegalArgumentException("The number of querySpecs (" + querySpecs.length +
               ") is different from the number of resultSets (" + resultSets.length + ").");
      }
      
      int numberOfResultSets = resultSets.length;
      for (int i = 0; i < numberOfResultSets; i++) {
         ResultSet resultSet = resultSets[i];
         if (resultSet == null) {
            continue;
         }
         
         QuerySpec querySpec = querySpecs[i];
         // A null spec or a null spec name leaves the result set's existing queryName as it is.
         if (querySpec == null || querySpec.name == null) {
            continue;
         }
         
         if (!StringUtil.isNullOrWhitespace(resultSet.queryName) && 
               !resultSet.queryName.equals(querySpec.name)) {
            _logger.warn("The result set at position " + i + " (0-based) has a queryName (" +
                  resultSet.queryName + ") but it's different from the name of the querySpec (" +
                  querySpec.name + "). The querySpec's name will overwrite the resultSet's name.");
         }
         // The spec name always wins over a conflicting queryName; the warning above only logs the
         // conflict.
         resultSet.queryName = querySpec.name;
      }
   }
   
}
