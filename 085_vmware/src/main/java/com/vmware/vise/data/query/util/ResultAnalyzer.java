package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

import java.util.List;

/**
 * Interface to analyze and extract information from query results
 */
public interface ResultAnalyzer {

   /**
    * Find prop value in a list of result items. Search is limited to a single
    * property only and returns the first value found.
    *
    * @param prop
    * @param resultItems
    * @return the value of the first matching property
    */
    public <T> T findPropertyValueIn(String prop,
            List<ResultItem> resultItems);

   /**
    * Checks that the properties array contains valid values for all propertyNames.
    * Checks if required properties exist in the result items.
    *
    * @param properties - result items' properties array
    * @param propertyNames - property names to search for
    * @return true if all property names are found in properties
    */
   public boolean checkProperties(PropertyValue[] properties, String[] propertyNames);

   /**
    * Find MoRefs in ResultSet,
    * Note all result items arre expected to be of same type.
    *
    * @param result
    * @return
    */
   public Object[] findMoRefsIn(ResultSet result);

   /**
    * Get a localized String
    *
    * @param key String key
    * @return String returns the localized string value
    */
   public String getLocalizedString(String key);
}
