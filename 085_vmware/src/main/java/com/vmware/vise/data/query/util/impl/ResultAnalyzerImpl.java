/*
 * Reads query results: it finds one property value across result items, checks that a property
 * array carries non-null values for required names, collects resource objects into an array, and
 * passes localized string lookup to Utils. The methods share no state and can be called in any
 * order.
 */
package com.vmware.vise.data.query.util.impl;

import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.util.ResultAnalyzer;

import java.lang.reflect.Array;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;

/**
 * A helper class that provides service to result query analyze.
 */

public final class ResultAnalyzerImpl implements ResultAnalyzer {

   @Override
   @SuppressWarnings("unchecked")
   public <T> T findPropertyValueIn(String prop, List<ResultItem> resultItems) {
      // Null or empty input gives null, the same as no match, so callers cannot tell the two
      // apart. Items are searched in list order and the first matching property wins.
      if (CollectionUtils.isEmpty(resultItems)) {
         return null;
      }

      for (ResultItem resultItem : resultItems) {
         PropertyValue[] propValues = resultItem.properties;
         if (ArrayUtils.isEmpty(propValues)) {
            continue;
         }

         for (PropertyValue propValue : propValues) {
            if (propValue.propertyName.equals(prop)) {
               return (T) propValue.value;
            }
         }
      }

      return null;
   }

   @Override
   public boolean checkProperties(PropertyValue[] properties, String[] propertyNames) {

      // More names than values cannot all be covered, so this fails early. For example, two values
      // and three names returns false.
      if (properties == null ||
            propertyNames == null ||
            properties.length < propertyNames.length) {
         return false;
      }

      Set<String> propertyNameSet = new HashSet<String>();
      for (PropertyValue property : properties) {
         // A single null entry or null value fails the whole check, even if its name is not
         // required.
         if (property == null || property.value == null) {
            return false;
         }
         propertyNameSet.add(property.propertyName);
      }

      for (String propertyName : propertyNames) {
         // Null names are skipped rather than required.
         if (propertyName != null) {
            if (!propertyNameSet.contains(propertyName)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public Object[] findMoRefsIn(ResultSet result) {
      Object[] refs = null;

      if (result != null) {
         ResultItem resultItems[] = result.items;
         if (resultItems != null && resultItems.length > 0) {
            // The array's element type is the runtime class of the first item's resource object,
            // so later items must be of that class. A null result or no items returns null.
            refs = (Object[]) Array.newInstance(resultItems[0].resourceObject.getClass(), resultItems.length);
            for (int i = 0; i < resultItems.length; i++) {
               refs[i] = resultItems[i].resourceObject;
            }
         }
      }

      return refs;
   }

   @Override
   public String getLocalizedString(String key) {
      return Utils.getLocalizedString(key);
   }


}
