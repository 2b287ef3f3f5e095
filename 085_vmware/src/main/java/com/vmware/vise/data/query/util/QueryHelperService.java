package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

import java.util.List;

/**
 * This interface defines utility methods for supporting DataService calls.
 *
 * @deprecated see {@link QuerySpecBuilder}
 */
@Deprecated
public interface QueryHelperService extends ObjectReferenceService,
      QuerySpecHelper, QueryConstraintHelper {
   /**
    * Gets the property with the specified name from the object with the specified object ref
    *
    * @param dsInstance
    * @param objectInfo
    * @param propertyName
    * @throws Exception
    */
   @Deprecated
   <T> T getProperty(DataService dsInstance, Object objectInfo, String propertyName)
         throws Exception;

   /**
    * Gets the property with the specified name from the objects
    * with the specified object ref
    *
    * @param dsInstance
    * @param objectInfos
    * @param propertyName
    * @throws Exception
    */
   @Deprecated
   PropertyValue[] getProperty(DataService dsInstance, Object[] objectInfos, String propertyName)
         throws Exception;

   /**
    * Gets the properties with the specified name from the object with the specified object ref
    *
    * @param dsInstance
    * @param objectInfo
    * @param propertyNames
    * @throws Exception
    */
   @Deprecated
   PropertyValue[] getProperties(DataService dsInstance, Object objectInfo,
         String[] propertyNames) throws Exception;

   /**
    * Gets the properties with the specified name from the objects with the specified object ref's
    *
    * @param dsInstance
    * @param objectInfos
    * @param propertyNames
    * @throws Exception
    */
   @Deprecated
   PropertyValue[] getProperties(DataService dsInstance, Object[] objectInfos,
         String[] propertyNames) throws Exception;

   /**
    * Gets the property with the specified name from the related objects identified via the specified relation name
    *
    * @param dsInstance
    * @param objectInfo
    * @param inverseRelationName
    * @param objectType
    * @param propertyName
    * @throws Exception
    */
   @Deprecated
   PropertyValue[] getPropertyForRelatedObjects(DataService dsInstance, Object objectInfo,
         String inverseRelationName, String objectType, String propertyName) throws Exception;

   /**
    * Gets the properties with the specified name from the related objects identified via the specified inverse relation name
    *
    * @param dsInstance
    * @param objectInfo
    * @param inverseRelationName
    * @param objectType
    * @param propertyNames
    * @throws Exception
    */
   @Deprecated
   PropertyValue[] getPropertiesForRelatedObjects(DataService dsInstance, Object objectInfo,
         String inverseRelationName, String objectType, String[] propertyNames) throws Exception;

   /**
    * Executes the specified query spec with the specified data service entry point instance and returns the result
    *
    *
    * @param dsInstance
    * @param queryspec
    * @throws Exception
    */
   @Deprecated
   ResultSet getData(DataService dsInstance, QuerySpec queryspec) throws Exception;

   /**
    * Basic utility method for getting the property value from the specified result items
    *
    * @param propertyName
    * @param items
    */
   @Deprecated
   <T> T findPropertyValueIn(String propertyName, List<ResultItem> items);

   /**
    * Checks if all requested properties are provided
    *
    * @param resultItemValues
    * @param propertyNames
    */
   @Deprecated
   boolean checkProperties(PropertyValue[] resultItemValues, String[] propertyNames);

   /**
    * @param result
    */
   @Deprecated
   Object[] findMoRefsIn(ResultSet result);

   /**
    * Gets the localized resource from the catalog resources using the specified key
    *
    * @param key
    */
   @Deprecated
   String getLocalizedString(String key);

   /**
    * @param dsInstance
    * @param objectInfo
    * @param propertyNameValuePairs
    */
   @Deprecated
   Boolean waitUntilSearchable(DataService dsInstance,
         Object objectInfo, String[] propertyNameValuePairs);

   /**
    * @param dsInstance
    * @param objectInfo
    */
   @Deprecated
   Boolean waitUntilSearchable(DataService dsInstance,
         Object objectInfo);

   /**
    * @param dsInstance
    * @param objectInfo
    * @param propertyNameValuePairs
    */
   @Deprecated
   Boolean waitUntilNotSearchable(DataService dsInstance,
         Object objectInfo, String[] propertyNameValuePairs);

   /**
    * @param dsInstance
    * @param objectInfo
    */
   @Deprecated
   Boolean waitUntilNotSearchable(DataService dsInstance,
         Object objectInfo);

   /**
    * @param dsInstance
    * @param objectInfo
    * @param statuses
    * @param statuesChanged
    */
   @Deprecated
   Boolean waitUntilStatusChange(DataService dsInstance,
         Object objectInfo, String[] statuses, boolean statuesChanged);

   /**
    * Waits until property it changed to know value.
    * Provide a new PropertyChangeInfo-implementing object after a
    * reconfigure operation
    * <p>
    * e.g. waitUntilPropertyChanged(dsInstance, objectInfo,
    *   new PropertyChangeInfo.. {
    *      String getPropertyName() { return "vmname";}
    *      boolean isChanged(Object value) {
    *         return value.equals("tt-vm");
    *      }
    *   }
    * );
    *
    *
    * @param dsInstance
    * @param objectInfo
    * @param changeInfo
    * @return true if property changed
    * @throws Exception in case of error during data retrieval
    */
   @Deprecated
   Boolean waitUntilPropertyChanged(DataService dsInstance,
         Object objectInfo, PropertyChangeInfo changeInfo)
         throws Exception;

}
