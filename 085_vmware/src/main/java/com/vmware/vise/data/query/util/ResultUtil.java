package com.vmware.vise.data.query.util;

import com.vmware.vise.core.model.exception.CompositeException;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.util.Merger;
import com.vmware.vise.util.collection.CollectionUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility methods to deal with various types in the "data.query" package.
 */
public final class ResultUtil {

   private static final Log _logger = LogFactory.getLog(ResultUtil.class);

   /**
    * Shared zero-length array; being empty it cannot be changed through the reference.
    */
   private static final ResultItem[] EMPTY_RESULT_ITEMS = new ResultItem[0];
   
   /**
    * Create a new instance of {@link ResultSet}, with a total matched object count of 0.
    */
   public static ResultSet newEmptyResultSet() {
      ResultSet result = new ResultSet();
      // Set explicitly so a fresh result reports zero matches.
      result.totalMatchedObjectCount = 0;
      return result;
   }

   /**
    * Create a new instance of {@link ResultSet} holding the specified error(s).
    *
    * @param exceptions -- One or more exceptions to deliver
    *    At least one.  If more than one, they are collected in a {@link CompositeException}
    */
   public static ResultSet newErrorResultSet(Exception... exceptions) {
      ResultSet result = new ResultSet();
      // Asking for an error result with no error is a caller bug, so it fails fast.
      if (exceptions == null || exceptions.length == 0) {
         throw new IllegalArgumentException("Parameters must include at least one exception");
      } else if (exceptions.length == 1) {
         result.error = exceptions[0];
      } else {
         result.error = new CompositeException(exceptions);
      }
      return result;
   }

   /**
    * Create a new instance of {@link PropertyValue} holding the specified name
    * and value.
    *
    * @param name -- Name for the new property value.  Must be non-null and non-empty.
    * @param value -- Value for the new property value.
    * @throws IllegalArgumentException -- If name is null or empty.
    */
   public static PropertyValue newProperty(String name, Object value) {
      // The message tells a null name apart from an empty one.
      if (name == null || name.isEmpty()) {
         throw new IllegalArgumentException(
               "Property name is " + (name == null ? "null." : "empty."));
      }
      PropertyValue property = new PropertyValue();
      property.propertyName = name;
      property.value = value;
      return property;
   }

   /**
    * Create a new instance of {@link PropertyValue} holding the specified name
    * and value.
    *
    * @param name -- Name for the new property value.  Must be non-null and non-empty.
    * @param value -- Value for the new property value.
    * @param provider -- The object returning this property.
    * @throws IllegalArgumentException -- If name is null or empty.
    */
   public static PropertyValue newProperty(String name, Object value, Object provider) {
      // Delegating keeps the name check in one place.
      PropertyValue property = newProperty(name, value);
      property.resourceObject = provider;
      return property;
   }

   /**
    * Get the property matching the given name in the given result item.
    * @param resultItem -- The result item whose properties are searched.
    * @param propName -- The name of the property to retrieve.
    * @return The matching property, or null if no match
    */
   public static PropertyValue getPropertyValue(
         ResultItem resultItem,
         String propName
   ) {
      // Null item, null property array or empty name all give null, the same as a missing
      // property.
      if (resultItem == null || resultItem.properties == null || StringUtils.isEmpty(propName)) {
         return null;
      }
      // search through resultItem's properties
      for (PropertyValue propValue : resultItem.properties) {
         // property with specified name found 
         if (propValue != null && propName.equals(propValue.propertyName)) {
            return propValue;
         }
      }

      // no property with the specified name found
      return null;
   }

   /**
    * Check whether the given {@link ResultItem} object contains a 
    * property with the given name. 
    */
   public static boolean hasProperty(ResultItem resultItem, String propName) {
      return getPropertyValue(resultItem, propName) != null;
   }

   /**
    * Add the given property into the given {@link ResultItem}
    *
    * @param resultItem -- Non-null ResultItem into which to add the property.
    * @param property -- Non-null property to add.
    */
   public static void addProperty(ResultItem resultItem, PropertyValue property) {
      // Validate.notNull throws for null arguments; a null resultItem.properties gets a new
      // one-element array holding the property.
      Validate.notNull(resultItem);
      Validate.notNull(property);
      if (resultItem.properties == null) {
         resultItem.properties = new PropertyValue[] { property };
         return;
      }

      int newLength = resultItem.properties.length + 1;
      // copyOfRange past the end pads with null, which the next line fills, growing the array by
      // exactly one.
      resultItem.properties = Arrays.copyOfRange(resultItem.properties, 0,
            newLength);
      resultItem.properties[newLength - 1] = property;
   }
   
   /**
    * Creates a paginated result from the full result.
    * 
    * @param result The full result to be paginated.
    * @param resultSpec The pagination information.
    * @return The changes into the resultSet were applied if they could be applied successfully.
    * @see #sortResult(ResultSet, ResultSpec)
    */
   public static boolean pageResult(ResultSet result, ResultSpec resultSpec) {
      // Returns false when nothing was changed, so callers can tell a no-op from an applied page.
      if (result == null
            || result.items == null
            || result.items.length <= 0) {
         return false;
      }

      if (resultSpec == null) {
         return false;
      }

      // A missing max count means no limit, and a missing offset means start at zero.
      int maxResultCount = resultSpec.maxResultCount != null
            ? resultSpec.maxResultCount.intValue() : -1;
      int offset = resultSpec.offset != null ? resultSpec.offset.intValue() : 0;
      // No offset and no limit would copy the whole array, so it is skipped and reported as
      // unchanged.
      if (offset == 0 && maxResultCount < 0) {
         return false;
      }

      int beginIndex = offset;
      ResultItem[] resultItems = result.items;
      // A negative offset or one at or past the end gives an empty page, not an exception.
      if (beginIndex < 0 || beginIndex >= resultItems.length) {
         // if the beginIndex is off the region of the existing items,
         // then set the result item to an empty collection
         result.items = EMPTY_RESULT_ITEMS;
         return true;
      }

      // Example: 10 items, offset 8, max 5 gives 8 + 5 = 13, clamped to 10, so items 8 and 9 are
      // returned.
      int endIndex;
      if (maxResultCount < 0) {
         endIndex = resultItems.length;
      } else if ((endIndex = offset + maxResultCount) < 0 ||
                 endIndex > resultItems.length) {
         // if skip + maxResultCount > result.items.length
         // then page'm up to the end of result.items
         // ... or
         // overflow protection
         endIndex = resultItems.length;
      }

      // Replaces the items with a new array; the array passed in is not modified.
      result.items = Arrays.copyOfRange(resultItems, beginIndex, endIndex);
      return true;
   }

   /**
    * Creates a sorted result from the full result.
    * 
    * @param result The full result to be sorted.
    * @param resultSpec The sorting information.
    * @see #pageResult(ResultSet, ResultSpec)
    */
   public static void sortResult(ResultSet result, ResultSpec resultSpec) {
      sortResult(result, resultSpec, false);
   }

   /**
    * Creates a sorted result from the full result.
    *
    * @param result The full result to be sorted.
    * @param resultSpec The sorting information.
    *
    * @param compareEnumAsString
    *       - boolean flag that specifies if enums with same {@link Class} should be compared as String.
    *
    * @see #pageResult(ResultSet, ResultSpec)
    */
   public static void sortResult(ResultSet result, ResultSpec resultSpec, boolean compareEnumAsString) {

      // Returns without sorting when there are no criteria or no items, so the caller's array is
      // left as it was.
      if (resultSpec == null ||
          resultSpec.order == null ||
          ArrayUtils.isEmpty(resultSpec.order.orderingProperties) ||
          result == null ||
          ArrayUtils.isEmpty(result.items)) {
         return;
      }

      Comparator<ResultItem> comparator =  new ResultItemComparator(resultSpec.order, compareEnumAsString);
      // Arrays.sort for objects is stable, so items the comparator calls equal keep their order.
      Arrays.sort(result.items, comparator);
   }

   /**
    * Merge duplicate {@link DataException} entries appearing within the given list. <br><br>
    *
    * A DataException is merged into another if it has the same values on its rootCause and objects
    * properties. The merging is done by creating an array containing all of the properties elements
    * inside the duplicated ones. The exception that will live is the one that appeared first in the
    * source collection.
    */
   public static List<DataException> mergeDuplicates(Collection<DataException> exceptions) {

      // This comparator only tests for duplicates: it returns 0 for a match and non-zero
      // otherwise, and is not a consistent ordering.
      Comparator<DataException> dataExceptionComparator = new Comparator<DataException>() {
         @Override
         public int compare(DataException de1, DataException de2) {
            Throwable rootCause1 = de1.rootCause;
            Throwable rootCause2 = de2.rootCause;

            boolean rootCausesMatch = false;
            // A missing root cause matches only another missing root cause.
            if (rootCause1 == null) {
               if (rootCause2 == null) {
                  rootCausesMatch = true;
               } else {
                  return -1;
               }
            } else if (rootCause2 == null) {
               return 1;
            } else {
               String msg1 = rootCause1.getMessage();
               String msg2 = rootCause2.getMessage();
               // Root causes match by class and message, not by identity, so separate but alike
               // throwables are merged.
               rootCausesMatch =
                     rootCause1.getClass().equals(rootCause2.getClass()) &&
                     (msg1 == null ? msg2 == null : msg1.equals(msg2));
            }
            // Both the root cause and the objects array must match for 0; everything else returns
            // 1.
            if (rootCausesMatch && Arrays.equals(de1.objects, de2.objects)) {
               return 0;
            }
            return 1;
         }
      };

      Merger<DataException> dataExceptionMerger = new Merger<DataException>() {
         @Override
         public DataException merge(DataException de1, DataException de2) {
            //union properties arrays
            String[] properties;
            // Concatenation keeps duplicate property names; if either side is null the other array
            // is reused.
            if (de1.properties == null) {
               properties = de2.properties;
            } else if (de2.properties == null) {
               properties = de1.properties;
            } else {
               properties = new String[de1.properties.length + de2.properties.length];
               System.arraycopy(de1.properties, 0, properties, 0, de1.properties.length);
               System.arraycopy(de2.properties, 0, properties, de1.properties.length, de2.properties.length);
            }

            // The first exception is changed in place and kept, so callers see its properties
            // grow.
            de1.properties = properties;
            return de1;
         }
      };

      return CollectionUtil.mergeDuplicates(
            exceptions, dataExceptionComparator, dataExceptionMerger
      );
   }

   public static void setQueryNamesIntoResults(QuerySpec[] querySpecs, ResultSet[] resultSets) {
      // A null array on either side means nothing to do.
      if (querySpecs == null || resultSets == null) {
         // nothing to do
         return;
      }

      // Specs and result sets pair up by index, so the lengths must match.
      if (querySpecs.length != resultSets.length) {
         throw new IllegalArgumentException("The number of querySpecs (" + querySpecs.length + ") " +
                 "is different from the number of resultSets (" + resultSets.length + ").");
      }


      int total = resultSets.length;
      for (int i = 0; i < total; i++) {
         ResultSet resultSet = resultSets[i];
         // Null entries on either side are skipped and leave the result set as it was.
         if (resultSet == null) {
            continue;
         }

         QuerySpec querySpec = querySpecs[i];
         if (querySpec == null || querySpec.name  == null) {
            continue;
         }

         // An existing different name is logged but still overwritten; a blank name is replaced
         // without a warning.
         if (StringUtils.isNotBlank(resultSet.queryName) && !resultSet.queryName.equals(querySpec.name)) {
            _logger.warn("The result set at position " + i + " (0-based) has a queryName (" + resultSet.queryName + ") " +
                    "but it's different from the name of the querySpec (" + querySpec.name + "). " +
                    "The querySpec's name will overwrite the resultSet's name.");
         }

         resultSet.queryName = querySpec.name;
      }
   }
}
