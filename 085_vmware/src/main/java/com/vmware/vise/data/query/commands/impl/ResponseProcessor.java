package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.commands.DataFetchCommandFactory;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.util.QueryUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Turns the result sets of one request into data model instances during construction. The getters
 * only read the stored response.
 */
public class ResponseProcessor<T extends DataModel> {
   private static Log _logger = LogFactory.getLog(DataFetchCommandFactory.class);

   /**
    * This property value helper is not strict and uses a default value
    */
   private static final PropertyValueHelper _valueHelper =
         new PropertyValueHelper(true, true);

   /**
    * The request processor giving access to the query specs and meta data.
    */
   private final RequestProcessor<T> _requestProcessor;
   
   /**
    * The response
    */
   private final Response _response = new Response();
   
   /**
    * Container for interactions with the model properties
    */
   final class ResultContainer {
      /**
       * Holds the properties for all server objects encoded
       * in the result set using the server object's reference
       * serialization as a key. This is a map of maps,
       * for each server object, a map from property name
       * to property value is constructed.
       */
      private final Map<String, Map<String, Object>> _propertiesByObject =
            new HashMap<>();

      private ResultContainer() {
      }

      /**
       * Adds the object and properties
       * @param resultItem
       */
      private void addResultItem(ResultItem resultItem) {
         // Items for the same object are merged into one map. A later value for the same property
         // name overwrites an earlier one.
         String refUid = getRefUid(resultItem.resourceObject);
         
         if (_propertiesByObject.get(refUid) == null) {
            _propertiesByObject.put(refUid, new HashMap<String, Object>());
         }
         Map<String, Object> properties = _propertiesByObject.get(refUid);

         for (PropertyValue propertyValue : resultItem.properties) {
            properties.put(propertyValue.propertyName, propertyValue.value);
         }
      }
      
      /**
       * Adds from a set of items to the results
       * @param resultSet
       */
      private void addResultSet(ResultSet resultSet) {
         for (ResultItem resultItem : resultSet.items) {
            addResultItem(resultItem);
         }
      }
      
      /**
       * @param serverObject
       * @return whether properties of the server object are held
       */
      private boolean containsObject(Object serverObject) {
         String refUid = getRefUid(serverObject);
         return _propertiesByObject.get(refUid) != null;
      }

      /**
       * Get the properties and values of the server object
       * @param serverObject
       * @param property
       * @param targetType
       * @return 
       */
      private Object getPropertyValue(Object serverObject, String property, Class<?> targetType) {

         // Retrieve the property value directly from the result
         String refUid = getRefUid(serverObject);
         Map<String, Object> objectProperties = _propertiesByObject.get(refUid);
         if (objectProperties == null) {
            // The server did not return the properties of the server object
            //  encoded in the result set. This situation is possible if
            //  the user does not have permission to access the properties
            //  of this object.
            _logger.error("Server object properties not returned by Data Service for " + refUid);
            return null;
         }
         // A property missing from the map reaches the helper as null, the same as an explicit
         // null value.
         Object value = objectProperties.get(property);
         
         return _valueHelper.getPropertyValue(property, value, targetType);
      }
      
      /**
       * Removes from the properties of the result item
       * @param resultItem
       */
      private void removeResultItem(ResultItem resultItem) {
         String refUid = getRefUid(resultItem.resourceObject);
         // This drops the whole entry for the uid, including any properties merged in from the
         // relationship result set for the same object.
         _propertiesByObject.remove(refUid);
      }
      
   }
   
   /**
    * Wraps up the response model
    */
   final class Response {
      /**
       * List of data models returned from the response
       */
      private final List<T> _dataModels = new ArrayList<>();

      /**
       * Error returned with the response
       */
      private Exception _error = null;

      /**
       * The total result count
       */
      private int _totalResultCount = 0;
   }

   public ResponseProcessor(RequestProcessor<T> requestProcessor,
         ResultSet[] resultSets) {
      _requestProcessor = requestProcessor;
      
      processResultSets(resultSets);
   }

   /**
    * Returns the list of model data instances
    * @return List<T> data models 
    */
   public List<T> getDataModelInstances() {
      return _response._dataModels;
   }

   /**
    * Returns the error from the response
    * @return Exception error
    */
   public Exception getError() {
      return _response._error;
   }
   
   /**
    * Returns the total result count from the response
    * @return int result count
    */
   public int getTotalResultCount() {
      return _response._totalResultCount;
   }

   /**
    * Traverses the list of result sets to get its first error
    * 
    * @return the first error, or null if there is none
    */
   protected static Exception extractFirstError(ResultSet[] resultSets) {
      // Only the first error is logged and returned; later errors are ignored. An error does not
      // stop processing of the results.
      for (ResultSet resultSet : resultSets) {
         if (resultSet.error != null) {
            StringBuffer sb = new StringBuffer();
            sb.append("Error in result set for ");
            sb.append(resultSet.queryName);
            sb.append(" returned by DataService: ");
            sb.append(resultSet.error);
            _logger.warn(sb.toString());
            return resultSet.error;
         }
      }
      return null;
   }

   private static String getRefUid(Object serverObject) {
      try {
         // A failed uid lookup becomes null, and callers treat that as "not a server object
         // reference".
         return QueryUtil.getReferenceUid(serverObject);
      } catch (IllegalArgumentException ex) {
         return null;
      }
   }

   /**
    * This method is used by both the parent object and the related object to
    * populate a DataObject.
    * 
    * @param dmmd
    *           the dmmd
    * @param serverObject
    *           the server object
    * @param resultContainer
    *           the result container
    * @return the populated data model
    */
   private T createItem(DataModelMetadata<T> dmmd, Object serverObject,
      ResultContainer resultContainer) {
      Class<T> dataModelClass = dmmd.getDataModelClass();
      // A new instance is created on every call, including for each nested model.
      T dataModel = ReflectionUtil
            .instantiateDataObject(dataModelClass);

      // Reference to the server object must be set for query
      // processing later
      dataModel.provider = serverObject;

      // Each field filled in independently
      for (FieldMetadata fm : dmmd.getFieldMatadata()) {
         // A field without relationships is read from the server object itself.
         if (fm.getRelationships() == null) {
            Object propertyValue = getPropertyValue(serverObject, fm, resultContainer);
            ReflectionUtil.setField(dataModel, fm.getField(), propertyValue);
         } else {
            // the server object could be associated with the relationship
            Object relationshipValue = getRelatedObject(serverObject, fm, resultContainer);
            if (relationshipValue == null) {
               // The related object could not be resolved; the field is left unset.
               String fieldName = fm.getField().getName(); 
               _logger.warn("The related object of field: " + fieldName + " is null.");
               continue;
            }
            // A value with a uid is one related object, and an array is many. Any other value
            // leaves the field unset without a log message.
            String refUid = getRefUid(relationshipValue);
            if (refUid!=null) {
               handleSingleCardinalityRelationship(dataModel, fm, resultContainer, relationshipValue);
            } else if(relationshipValue!=null && relationshipValue.getClass().isArray()) {
               handleMultiCardinalityRelationship(dataModel, fm, resultContainer, relationshipValue);
            }
         }
      }

      return dataModel;
   }

   /**
    * Gets the property value from either the server object or the nested model
    * @param serverObject
    * @param fieldMetadata
    * @param resultContainer
    * @return
    */
   private Object getPropertyValue(Object serverObject, FieldMetadata fieldMetadata,
         ResultContainer resultContainer) {
      // Process the nested model, if it is set
      if (fieldMetadata.getNestedModel() != null) {
         // The nested model is filled from the same server object, recursively. The cast is
         // unchecked.
         return createItem((DataModelMetadata<T>) fieldMetadata.getNestedModel(), serverObject,
               resultContainer);
      }

      String propertyName = fieldMetadata.getPropertyName();

      // If property name has not be set, simply return the server object
      // instance
      if (StringUtils.isEmpty(propertyName)) {
         // An empty property name binds the server object itself to the field.
         return serverObject;
      }

      // Get field type of dataModel model
      Class<?> dataType = fieldMetadata.getField().getType();
      
      return resultContainer.getPropertyValue(serverObject, propertyName, dataType);
   }

   /**
    * The related object could be single object or the multi object
    * @param serverObject
    * @param fieldMetadata
    * @param resultContainer
    * @return
    */
   private Object getRelatedObject(Object serverObject, FieldMetadata fieldMetadata,
         ResultContainer resultContainer) {
      Object relatedObject = serverObject;

      // Follows the chain one hop at a time, reading each relation from the previous object. For
      // example, ["host", "cluster"] reads host from the server object, then cluster from that
      // host. Only the objects a hop starts from must have a uid, so only the final value may be
      // an array.
      for (RelationshipMetadata rmd : fieldMetadata.getRelationships()) {
         Object prevRelatedObject = relatedObject;
         if(getRefUid(prevRelatedObject)==null) {
            return null;
         }
         relatedObject = resultContainer.getPropertyValue(prevRelatedObject, rmd.getRelation(), null);
      }

      return relatedObject;
   }
   
   /**
    * Gets the result set by query index from  RequestProcessor
    * @param resultSets
    * @param queryIdx
    * @return
    */
   private ResultSet getResultSetByQueryIdx(ResultSet[] resultSets, int queryIdx){
      ResultSet resultSet = null;
      List<QuerySpec> querySpecs = _requestProcessor.getQuerySpecs();
      // An index past the generated specs gives null, for example index 1 when no related query
      // was generated.
      if(queryIdx>=querySpecs.size()) {
         return resultSet; // null
      }
      String queryName = querySpecs.get(queryIdx).name;
      
      for (ResultSet set : resultSets) {
         if(StringUtils.equals(set.queryName, queryName)) {
            resultSet = set;
            break;
         }
      }
      
      return resultSet;
   }

   /**
    * handles the multi cardinality relationship
    * @param dataModel
    * @param fm 
    * @param resultContainer
    * @param relationshipValue
    */
   private void handleMultiCardinalityRelationship(T dataModel, FieldMetadata fm,
            ResultContainer resultContainer, Object relationshipValue) {
      Object[] relatedObjects = (Object[]) relationshipValue;
      List<Object> values = new ArrayList<>();

      for (Object relatedObject : relatedObjects) {
         // Objects missing from the container are skipped, so the resulting array can be shorter
         // than the related array.
         if (!resultContainer.containsObject(relatedObject)) {
            // The related object has not been fetched by the Data Service
            // There is a possibility of this situation when the servers are
            // added by session, as some of the properties required in
            // the relationship query may not be available from the referred
            // server with the session.
            _logger.debug("Related object not returned by DataService: " + relatedObject);
         } else {
            Object propValue = getPropertyValue(relatedObject, fm, resultContainer);
            values.add(propValue);
         }
      }
      
      // Values keep the order of the related array.
      setMultiCardinalityValues(dataModel, fm.getField(), values);
   }
   
   /**
    * Handles the single cardinality relationship
    * @param dataModel
    * @param fm
    * @param resultContainer
    * @param relationshipValue
    */
   private void handleSingleCardinalityRelationship(
         T dataModel, FieldMetadata fm, ResultContainer resultContainer,
         Object relationshipValue) {
      if (!resultContainer.containsObject(relationshipValue)) {
         // The related object has not been fetched by the Data Service.
         // There is a possibility of this situation when the servers are
         // added by session, as some of the properties required in
         // the relationship query may not be available from the referred
         // server with the session.
         _logger.debug("Related object not returned by DataService: " + relationshipValue);
      } else {
         Object propertyValue = getPropertyValue(relationshipValue, fm, resultContainer);
         ReflectionUtil.setField(dataModel, fm.getField(), propertyValue);
      }
   }
   
   /**
    * Processes the results into the response
    * @param resultSets
    */
   private void processResultSets(ResultSet[] resultSets) {
      // Index 0 is the direct query and index 1 the related query, matching the order
      // QueryGenerator emits.
      ResultSet mainResultSet = getResultSetByQueryIdx(resultSets, 0);
      ResultSet relationshipResultSet = getResultSetByQueryIdx(resultSets, 1);
      
      // The error is recorded before the early return, so callers see it even when no models are
      // built.
      _response._error = extractFirstError(resultSets);
      if (mainResultSet == null || mainResultSet.items == null) {
         if (mainResultSet == null) {
            _logger.debug("Null mainResultSet retrieved");
         } else {
            _logger.debug("Null mainResultSet.items retrieved");
         }
         return;
      }

      ResultContainer resultContainer = new ResultContainer();
      // The whole related set is loaded first, because any main item may refer to any related
      // object.
      if (relationshipResultSet != null) {
         resultContainer.addResultSet(relationshipResultSet);
      }

      // Each main item is added, built and then removed, so its own properties are visible only
      // while its model is built.
      for (ResultItem resultItem : mainResultSet.items) {
         // Add to result container
         resultContainer.addResultItem(resultItem);
         
         T item = createItem(_requestProcessor.getDataModelMetadata(), resultItem.resourceObject, resultContainer);
         // Add instantiated data models to the result
         _response._dataModels.add(item);
         
         // Remove from result container
         resultContainer.removeResultItem(resultItem);
      } 

      // The total stays 0 when the main result set or its items are null.
      _response._totalResultCount = mainResultSet.totalMatchedObjectCount;
   }
    
   /**
    * Uses reflection API to set the field in 'item', based on the
    * type of the parameter 'field'. If the target class holds an array of
    * objects, it utilizes Array.set() to add to the appropriate type and
    * position; other field types are left untouched.
    * 
    * @param item
    *           the item
    * @param field
    *           the field
    * @param values
    *           the values
    */
   private void setMultiCardinalityValues(T item, Field field, List<Object> values) {
      Class<?> dataModelClass = field.getType();
      // Fields that are not arrays are left untouched.
      if(dataModelClass.isArray()) {
         // class of the array (element of the array, actually)
         dataModelClass = dataModelClass.getComponentType();
         // For a primitive component type, Array.set unwraps each value, and a null or mismatched
         // value throws. That failure is rethrown below with the field and type named.
         Object array = Array.newInstance(dataModelClass, values.size());
         int inx = 0;
         for (Object obj : values) {
            try{
               Array.set(array, inx++, obj);
            }catch( RuntimeException e) {
               Class<?> cls = (obj!=null) ? obj.getClass() : null;
               StringBuilder builder = new StringBuilder(50);
               builder.append("Failed to add object ");
               builder.append(obj);
               builder.append(" (");
               builder.append(cls);
               builder.append(")");
               builder.append(" to the array of type ");
               builder.append(dataModelClass.getName());
               builder.append(" belonging to field ");
               builder.append(field.getName());
               builder.append(" from class ");
               builder.append(field.getDeclaringClass().getName());
               RuntimeException exception = new RuntimeException(builder.toString());
               exception.initCause(e);
               throw exception;
            }
         }
         ReflectionUtil.setField(item, field, array);
      }
   }

}
