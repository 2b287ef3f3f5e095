package com.vmware.vise.data.query.util.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.util.PropertyChangeInfo;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.ResultAnalyzer;

import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@link QueryExecutor} interface.
 */
public final class QueryExecutorImpl implements QueryExecutor {

   private static final Logger _logger =
         LoggerFactory.getLogger(QueryExecutorImpl.class);

   public static final Constraint[] EMPTY_CONSTRAINTS = new Constraint[0];

   public static final ResultSet[] EMPTYSET = new ResultSet[0];

   private final DataService _dataService;

   private final ObjectReferenceService _objectReferenceService;

   private final QuerySpecBuilder _querySpecBuilder;

   private final ResultAnalyzer _resultAnalyzer;

   public QueryExecutorImpl(DataService dataService,
         ObjectReferenceService objectReferenceService,
         QuerySpecBuilder querySpecBuilder,
         ResultAnalyzer resultAnalyzer) {
      Validate.notNull(dataService);
      Validate.notNull(objectReferenceService);
      Validate.notNull(querySpecBuilder);
      Validate.notNull(resultAnalyzer);
      this._dataService = dataService;
      this._objectReferenceService = objectReferenceService;
      this._querySpecBuilder = querySpecBuilder;
      this._resultAnalyzer = resultAnalyzer;
   }

   @Override
   public <T> T getProperty(Object obj, String prop) throws Exception {
      /*
       * it is illegal to call this method with invalid parameters
       */
      if (obj == null || StringUtils.isEmpty(prop)) {
         // A null object or empty property name is rejected before any query runs.
         throw new Exception(Utils
               .getLocalizedString("error.invalidQueryInput"));
      }
      PropertyValue[] properties = getProperties(obj, new String[] { prop });

      /*
       * If we already have results, just return them
       */
      for (PropertyValue property : properties) {
         // The first result entry named prop wins, even if several objects returned it.
         if (property != null && property.propertyName != null
               && property.propertyName.equals(prop)) {
            // Unchecked cast; a type mismatch shows up only where the caller assigns the result.
            return (T) property.value;
         }
      }

      /*
       * may have gotten no properties, may have gotten the wrong properties
       */
      return null;
   }

   /**
    * This method executes query on all the properties of the supplied 
    * list of objects of the same type and returns an array of 
    * PropertyValue.
    * 
    * @param objs
    *            Object array
    * @param prop
    *            Property name
    * @return the value of the property.
    * @exception Exception
    *               when a query fails.
    */
   @Override
   public PropertyValue[] getProperty(Object[] objs, String prop) throws Exception {
      return getProperties(objs, new String[] { prop });
   }

   /**
    * This method executes query on all the properties specified and returns an
    * array of PropertyValue.
    * 
    * @param object
    *           Object
    * @param properties
    *           Property names array
    * @return array of property values.
    * @exception Exception
    *               when a query fails.
    */
   @Override
   public PropertyValue[] getProperties(Object object, String[] properties)
         throws Exception {
      return getProperties(new Object[] { object }, properties);
   }
   
   /**
    * This method executes query on all the properties specified by properties 
    * array, of the supplied list of objects and returns a PropertyValue[].
    * 
    * @param objs
    *            Object array
    * @param properties
    *            Property names array
    * @return the value of the property.
    * @exception Exception
    *               when a query fails.
    */
   @Override
   public PropertyValue[] getProperties(Object[] objs, String[] properties)
         throws Exception {
      /*
       * it is illegal to call this method with invalid parameters
       */
      if (ArrayUtils.isEmpty(objs) || 
          ArrayUtils.isEmpty(properties)) {
         throw new Exception(Utils
               .getLocalizedString("error.invalidQueryInput"));
      }
      // Only the first object supplies the query name, even when several objects are queried.
      Object obj = objs[0];

      QuerySpec query = _querySpecBuilder.buildQuerySpec(objs, properties);
      // The name is the first object's uid followed by ".properties".
      query.name = _objectReferenceService.getUid(obj) + ".properties";

      // getData throws rather than returning null when the service returns no result set.
      ResultSet resultSet = getData(query);
      /*
       * We have results, transform them in an array of PropertyValue and
       * return them
       */
      ArrayList<PropertyValue> result = new ArrayList<>();
      if (resultSet != null) {
         ResultItem[] items = resultSet.items;
         
         // Only items[0] is null-checked; later null items or null property arrays would fail in
         // the loop.
         if (items != null && items.length > 0 && items[0] != null) {
            for (ResultItem item : items) {
               for(PropertyValue v : item.properties) {
                  // Each value is tagged with its owning object so results from several objects
                  // can be told apart.
                  v.resourceObject = item.resourceObject;
                  result.add(v);
               }
            }
         }
      }

      /*
       * may have gotten no properties, may have gotten the wrong properties
       */
      if (result.isEmpty() && resultSet.error != null) {
         throw resultSet.error;
      }
      return result.toArray(new PropertyValue[result.size()]);
   }

   /**
    * This method executes a search queries using the 
    * specified relationship and returns a property of interest for each 
    * related result object. <br>
    * For example the various 
    * properties of vm objects monitored by a managed entity for a data service plugin
    * of performance type. The property of interest could be "generic.config" to return
    * a Object[]{cpu, memory} from property getData() {@link QueryExecutor#getPropertyForRelatedObjects(Object, String, String, String)}
    * 
    * @param object
    *           Object starting point from which related objects are retrieved
    * @param relationship
    *           the relationship name which is used to retrieve the related
    *           objects
    * @param targetType
    *           the returned objects class type
    * @param property
    *           property name
    * @return The property values
    * @exception Exception
    *               when a query fails.
    */
   @Override
   public PropertyValue[] getPropertyForRelatedObjects(Object object,
         String relationship, String targetType, String property) throws Exception {
      return getPropertiesForRelatedObjects(object, relationship, targetType,
            new String[] { property });
   }

   /**
    * This method executes a search queries using the 
    * specified relationship and properties and 
    * returns the result as a PropertyValue[] for
    * each related result object.<br>
    * For example the various 
    * properties of vm objects monitored by a managed entity for a data service plugin
    * of performance type. The properties of interest could be "generic.config" and  
    * "name" to return an Object[]{{cpu, memory},"name"}
    * 
    * @param object
    *           Object starting point from which related objects are retrieved
    * @param relationship
    *           the relationship name which is used to retrieve the related
    *           objects.
    * @param targetType
    *           the returned objects class type
    * @param properties
    *           properties name array
    * @return the array of property values.
    * @exception Exception
    *               when a query fails.
    */
   @Override
   public PropertyValue[] getPropertiesForRelatedObjects(Object object,
         String relationship, String targetType, String[] properties)
         throws Exception {
      /*
       * it is illegal to call this method with invalid parameters
       */
      if (object == null || ArrayUtils.isEmpty(properties)) {
         throw new Exception(Utils
               .getLocalizedString("error.invalidQueryInput"));
      }

      // With no relationship this becomes a direct property query on the object itself.
      if (StringUtils.isEmpty(relationship)) {
         return getProperties(object, properties);
      }

      ObjectIdentityConstraint objectConstraint = _querySpecBuilder
            .createObjectIdentityConstraint(object);
      // The boolean passed here goes to the builder as given; what it means is defined by the
      // builder.
      RelationalConstraint relationalConstraint = _querySpecBuilder
            .createRelationalConstraint(relationship, objectConstraint, true,
                  targetType);

      QuerySpec query = _querySpecBuilder.buildQuerySpec(relationalConstraint,
            properties);
      // The name is the object's uid, then the relationship, then ".properties".
      query.name = _objectReferenceService.getUid(object) + "."
            + relationship + ".properties";

      ResultSet resultSet = getData(query);
      /*
       * We have results, transform them in an array of PropertyValue and
       * return them
       */
      ArrayList<PropertyValue> result = new ArrayList<PropertyValue>();
      // Unlike getProperties, null items, property arrays and values are skipped, and
      // resourceObject is left unset.
      if (resultSet != null && resultSet.items != null) {
         for (ResultItem item : resultSet.items) {
            if (item != null && item.properties != null) {
               for (PropertyValue propValue : item.properties) {
                  if (propValue != null) {
                     result.add(propValue);
                  }
               }
            }
         }
      }

      /*
       * may have gotten no properties, may have gotten the wrong properties
       */
      if (result.isEmpty() && resultSet.error != null) {
         throw resultSet.error;
      }

      return result.toArray(new PropertyValue[result.size()]);
   }

   /**
    * Calls {@link DataService#getData(RequestSpec)} and return the received result
    * 
    * @param query
    *           query specification
    * @return result and error through the response.
    */
   @Override
   public ResultSet getData(QuerySpec query) throws Exception {

      // One query is sent per request, so only the first result set is read back.
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { query };
      Response response = new Response();
      response = _dataService.getData(requestSpec);
      ResultSet[] retVal = response.resultSet;
      // A missing or null first result set is turned into an exception, so callers never get null.
      if (!ArrayUtils.isEmpty(retVal) && retVal[0] != null)
      {
         return retVal[0];
      }
      throw new Exception(Utils
            .getLocalizedString("error.emptyResult"));
   }

   /**
    * Queries the backend for the properties specified in 
    * requiredProperties. Returns true if request has been satisfied, else
    * returns false.
    * 
    * @param object
    *           Object
    * @param requiredProperties
    *           Property name array
    * @return boolean
    */
   @Override
   public Boolean waitUntilSearchable(Object object, String[] requiredProperties) {
      return waitUntilStatusChange(object, requiredProperties, true);
   }

   /**
    * Just a wrapper {@link QueryExecutor#waitUntilSearchable(Object, String[])}
    * with a default Name parameter used as required information
    * @param  object
    * @return boolean
    */
   @Override
   public Boolean waitUntilSearchable(Object object) {
      // "name" serves as the default sign that the object exists in the backend.
      return waitUntilSearchable(object, new String[] { "name" });
   }

   /**
    * Queries the backend for the properties specified in 
    * requiredProperties. Returns true if request returns an object missing the 
    * requested properties, else returns false.
    * <br/>
    * Waits for 1sec after each failure till #30 retries are reached.
    * 
    * @param object
    *           Object
    * @param requiredProperties
    *           Property name array
    * @return boolean
    */
   @Override
   public Boolean waitUntilNotSearchable(Object object, String[] requiredProperties) {
      return waitUntilStatusChange(object, requiredProperties, false);
   }

   /**
    * Just a wrapper {@link QueryExecutor#waitUntilNotSearchable(Object, String[])}
    * with a default Name parameter used as required information
    * @param  object
    * @return boolean
    */
   @Override
   public Boolean waitUntilNotSearchable(Object object) {
      return waitUntilNotSearchable(
            object, new String[] { "name" });
   }

   /**
    * Queries the backend for the properties specified in 
    * requiredProperties. Returns true if request has been satisfied, else
    * returns false.
    * <br/>
    * Waits for 1sec after each failure till #30 retries are reached.
    * 
    * @param object
    *           Object
    * @param requiredProperties
    *           Property name array
    * @param waitUntilObjectFound
    *           boolean true if we are waiting until an object property will
    *           exist false if we are waiting until an object property will not
    *           exist
    * @return boolean
    */
   @Override
   public Boolean waitUntilStatusChange(Object object,
         String[] requiredProperties, boolean waitUntilObjectFound) {
      /* hard coded number of retries */
      int numberOfAttempts = 30;
      // Stays false if all 30 attempts fail or throw, so false also covers errors.
      boolean syncSuccesfully;

      PropertyValue[] properties = null;
      boolean hasProperties;

      syncSuccesfully = false;
      for (int count = 0; count < numberOfAttempts; count++) {
         try {
            // Query failures are caught below and retried, so this can still keep retrying.
            properties = getProperties(object, requiredProperties);
            hasProperties = _resultAnalyzer.checkProperties(properties,
                  requiredProperties);
            // Success is hasProperties matching the direction: present when waiting to find,
            // absent when waiting for removal.
            if (waitUntilObjectFound && hasProperties) {
               syncSuccesfully = true;
               break;
            } else if (!waitUntilObjectFound&& !hasProperties) {
               syncSuccesfully = true;
               break;
            }
            /**
             * Wait for 1 sec as the property will take a bit of time to be present,
             * till number of retries reached
             */
         } catch (Exception e) {
            _logger.error(e.getLocalizedMessage());
         }
         try {
            Thread.sleep(1000);
         } catch (Exception e) {
            // An interrupt during the sleep is only logged here, and the loop continues.
            _logger.error(e.getLocalizedMessage());
         }
      }

      return syncSuccesfully;
   }

   /**
    * This method queries the backend until the property values will change 
    * according to the {@link PropertyChangeInfo#isChanged(Object)} method, or 30 times, waiting for 1 sec between each query.
    * It returns {@code true} if change has been detected, else returns {@code false}.
    */
   @Override
   public Boolean waitUntilPropertyChanged(Object object, PropertyChangeInfo propInfo) throws Exception {

      // Unlike waitUntilStatusChange, query exceptions here are not caught and end the wait.
      String property = propInfo.getPropertyName();
      /* hard coded number of retries */
      int numberOfAttempts = 30;
      boolean objectChanged = false;

      _logger.debug("Start waiting for change in property '" + property +
            "' on object " + _objectReferenceService.getUid(object));
      for (int count = 0; count < numberOfAttempts; count++) {
         // A missing property gives null, which isChanged must handle.
         Object propValue = getProperty(object, property);
         objectChanged = propInfo.isChanged(propValue);

         if (objectChanged) {
            _logger.debug("Property '" + property + "' on object " +
                  _objectReferenceService.getUid(object) + " has changed!");
            break;
         }
         _logger.debug("No change detected for property '" + property + "' on object " +
               _objectReferenceService.getUid(object));
         /**
          * Wait for 1 sec as the property will take a bit of time to be present,
          * till number of retries reached
          */
         try {
            // No sleep follows a detected change; otherwise each of the 30 checks is 1 second
            // apart.
            Thread.sleep(1000);
         } catch (Exception e) {
            _logger.error(e.getLocalizedMessage());
         }         
      }
      return objectChanged;
   }
}
