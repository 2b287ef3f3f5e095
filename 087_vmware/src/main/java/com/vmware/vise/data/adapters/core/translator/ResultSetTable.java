package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Represents utility class that provides an acces to the results from
 * {@link ResultSet#getProperties()} and {@link ResultSet#getItems()} - the columns and rows
 */
public final class ResultSetTable {

   /**
    * Extracts all values of the keys - rows with null keys are excluded.
    * @param resultSet
    * @return list containing all (not null) keys from all rows
    */
   public static List<Object> getKeys(ResultSet resultSet) {
      Validate.notNull(resultSet, "resultSet is required");

      // Sized to the row count; rows without a key are skipped, so the result may be shorter.
      final List<Object> keys = new ArrayList<Object>(resultSet.getItems().size());
      for (ResourceItem item : resultSet.getItems()) {
         final Object itemKey = item.getKey();

         if (itemKey != null) {
            keys.add(itemKey);
         }
      }

      return keys;
   }

   /**
    * Retrieves a specific property column. When the result set has no column for the property an empty list is
    * returned. Rows with fewer values than the column index contribute a null value.
    *
    * @param resultSet
    * @param propertyName
    * @return a list with all the property values (from all rows) for the supplied property. Note the returned list
    * MAY contain null values (depending on the results with undefined property values)
    */
   public static List<Object> getProperty(ResultSet resultSet, String propertyName) {
      Validate.notNull(resultSet, "resultSet is required");
      Validate.notNull(propertyName, "propertyName is required");

      final int propIdx = resultSet.getProperties().indexOf(propertyName);

      // indexOf returns -1 when the column is absent; that case returns an empty list, unlike a
      // present column, which gives one value per row.
      if (propIdx > -1) {
         final List<Object> properties = new ArrayList<Object>(resultSet.getItems().size());
         for (ResourceItem item : resultSet.getItems()) {
            final List<Object> propValues = item.getPropertyValues();
            // Short rows yield null so the output stays aligned one value per row.
            final Object propValue = (propIdx < propValues.size() ? propValues.get(propIdx) : null);

            properties.add(propValue);
         }

         return properties;
      }

      return Collections.emptyList();
   }
}
