package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSet;

/**
 * QueryExecutor provides a complex set of functionalities related to query execution and data retrieval.
 */
public interface QueryExecutor {
   /**
    * Gets the property with the specified name from the object with the specified object ref
    *
    * @param objectInfo
    * @param propertyName
    * @return object stored within the property requested
    * @throws Exception
    */
   <T> T getProperty(Object objectInfo, String propertyName) throws Exception;

   /**
    * Gets the property with the specified name from the objects
    * with the specified object ref
    *
    * @param objectInfos
    * @param propertyName
    * @return array of PropertyValue objects satisfying the request
    * @throws Exception
    */
   PropertyValue[] getProperty(Object[] objectInfos, String propertyName) throws Exception;

   /**
    * Gets the properties with the specified names from the object with the specified object ref
    *
    * @param objectInfo
    * @param propertyNames
    * @return array of PropertyValue objects satisfying the request
    * @throws Exception
    */
   PropertyValue[] getProperties(Object objectInfo,
         String[] propertyNames) throws Exception;

   /**
    * Gets the properties with the specified names from the objects with the specified object refs
    *
    * @param objectInfos
    * @param propertyNames
    * @return array of PropertyValue objects satisfying the request
    * @throws Exception
    */
   PropertyValue[] getProperties(Object[] objectInfos,
         String[] propertyNames) throws Exception;

   /**
    * Gets the property with the specified name from the related objects identified via the specified relation name
    *
    * @param objectInfo
    * @param relationName the name of the relation we want to traverse
    * @param objectType the name of the object type we want to search for (optional) we can provide here the name of the discovered type from match
    * @param propertyName the name of the property we need to grab from the related objects
    * @return array of PropertyValue objects satisfying the request
    * @throws Exception
    */
   PropertyValue[] getPropertyForRelatedObjects(Object objectInfo,
         String relationName, String objectType, String propertyName)
         throws Exception;

   /**
    * Gets the properties with the specified name from the related objects identified via the specified inverse relation name
    *
    * @param objectInfo
    * @param inverseRelationName (optional) the name of the inverse relation we want to traverse (if not specified the standard relation will be used)
    * @param objectType the name of the object type we want to search for (optional) we can provide here the name of the discovered type from match
    * @param propertyNames the names of the properties we need to grab from the related objects
    * @return array of PropertyValue objects satisfying the request
    * @throws Exception
    */
   PropertyValue[] getPropertiesForRelatedObjects(Object objectInfo,
         String inverseRelationName, String objectType, String[] propertyNames)
         throws Exception;

   /**
    * Executes the specified query spec and returns the result
    *
    * @param queryspec
    * @return {@link ResultSet}
    * @throws Exception
    */
   ResultSet getData(QuerySpec queryspec) throws Exception;

   /**
    * Waits until some property on the object passed reaches some value.
    *
    * @param objectInfo
    * @param propertyNameValuePairs
    * @return boolean
    */
   Boolean waitUntilSearchable(Object objectInfo,
         String[] propertyNameValuePairs);

   /**
    * Waits until object could be queried
    *
    * @param objectInfo
    * @return boolean
    */
   Boolean waitUntilSearchable(Object objectInfo);

   /**
    * Waits until some property on the object passed not reaches some value.
    *
    * @param objectInfo
    * @param propertyNameValuePairs
    * @return boolean
    */
   Boolean waitUntilNotSearchable(Object objectInfo,
         String[] propertyNameValuePairs);

   /**
    * Waits until object could not be queried
    *
    * @param objectInfo
    * @return boolean
    */
   Boolean waitUntilNotSearchable(Object objectInfo);

   /**
    * Waits until given status change or kept the same
    *
    * @param objectInfo
    * @param statuses
    * @param statuesChanged
    * @return boolean
    */
   Boolean waitUntilStatusChange(Object objectInfo, String[] statuses,
         boolean statuesChanged);

   /**
    * Waits until property it changed to know value.
    * Provide a new PropertyChangeInfo-implementing object after a
    * reconfigure operation
    * <p>
    * e.g. waitUntilPropertyChanged(objectInfo,
    *   new PropertyChangeInfo.. {
    *      String getPropertyName() { return "vmname";}
    *      boolean isChanged(Object value) {
    *         return value.equals("tt-vm");
    *      }
    *   }
    * );
    *
    *
    * @param objectInfo
    * @param changeInfo
    * @return boolean
    * @throws Exception in case of error during data retrieval
    */
   Boolean waitUntilPropertyChanged(Object objectInfo,
         PropertyChangeInfo changeInfo) throws Exception;
}
