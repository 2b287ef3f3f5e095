package com.vmware.vise.vim.data;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.VimServicesUtil;
import com.vmware.vise.vim.commons.util.VmodlUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryDataUtil
{
   private static final Log _logger            = LogFactory.getLog(QueryDataUtil.class);


   /**
    * Convert wsdl name to Java class
    *
    * @param wsdlName
    *           Name of VI Java class in wsdl format.
    * @return Class object.
    * @deprecated use {@link VmodlUtil#wsdlNameToJavaType(String)} instead.
    */
   @SuppressWarnings("unchecked")
   @Deprecated
   public static <T extends ManagedObject> Class<T> wsdlNameToJavaType(
         String wsdlName)
   {
      return (Class<T>) VmodlUtil.wsdlNameToJavaType(wsdlName);
   }

   /**
    * API to get dynamically created java class for the given type name
    *
    * @param classNameAsString
    *           Name of the class whose definition needs to be created
    * @return java.lang.Class<?> object of the class that need to be created
    */
   public static Class<?> getClassFromTypeName(String classNameAsString)
   {
      if (classNameAsString == null) {
         return null;
      }
      // Keeps only the part after the last dot, so "a.b.VirtualMachine" becomes "VirtualMachine"
      // before the lookup.
      if (classNameAsString.contains("."))
      {
         classNameAsString = classNameAsString.substring(classNameAsString
               .lastIndexOf(".") + 1);
      }
      return VmodlUtil.wsdlNameToJavaType(classNameAsString);
   }

   /**
    * Get results of a data query composed of one query spec. Query input spec
    * consists of resource objects, resource constraint and requested properties.
    *
    * @param service
    *           Instance of data service.
    * @param inputObjs
    *           Resource objects to query for.
    * @param properties
    *           Requested properties to query.
    * @return
    *           Returns map of ManagedObject's unique identifier as key and
    *           list of requested properties ResultItem as its value.
    */
   public static Map<String, List<ResultItem>> getProperties(
      DataService service, Object[] inputObjs, String[] properties)
         throws Exception
   {
      // Both arrays must be non-null and non-empty; otherwise a localized error is thrown without
      // querying.
      if (inputObjs == null || inputObjs.length == 0 ||
            properties == null || properties.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString("error.invalidQueryInput"));
      }

      QuerySpec spec = QueryUtil.buildQuerySpec(inputObjs, properties);
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { spec };
      Response response = new Response();

      // Only the first result set is used, since the request holds exactly one query spec.
      response = service.getData(requestSpec);
      if (response.resultSet == null || response.resultSet.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString("error.emptyResult"));
      }

      ResultSet resultSet = response.resultSet[0];
      // if even a single requested object doesn't exist, throw an exception with that info
      throwIfObjectNotFound(inputObjs, resultSet);
      throwIfErrorAndNoResults(resultSet);

      Map<String, List<ResultItem>> queryResult = new HashMap<>();
      List<ResultItem> items = null;
      // Groups items by the uid of their resource object; several items for one object end up in
      // one list, in result order.
      for (ResultItem item : resultSet.items) {
         items = queryResult.get(QueryUtil.getReferenceUid(item.resourceObject));
         if (items == null) {
            items = new ArrayList<>();
            queryResult.put(
                  QueryUtil.getReferenceUid(item.resourceObject), items);
         }
         items.add(item);
      }
      return queryResult;
   }

   /**
    * Get results of a data query composed of one query spec. Query input spec
    * consists of resource objects, resource constraint and requested properties.
    *
    * @param service
    *           Instance of data service.
    * @param inputObjs
    *           Resource objects to query for.
    * @param properties
    *           Requested properties to query.
    * @return
    *           Returns PropertyValueMap populated with all ResultItem objects
    *           in the ResultSet, indexed by target object and property identifier.
    */
   public static QueryUtil.PropertyValueMap getPropertiesValue(
      DataService service, Object[] inputObjs, String[] properties)
         throws Exception
   {
      if (inputObjs == null || inputObjs.length == 0 ||
            properties == null || properties.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString("error.invalidQueryInput"));
      }

      QuerySpec spec = QueryUtil.buildQuerySpec(inputObjs, properties);
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { spec };
      Response response = new Response();

      response = service.getData(requestSpec);
      if (response.resultSet == null || response.resultSet.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString("error.emptyResult"));
      }

      ResultSet resultSet = response.resultSet[0];
      // if even a single requested object doesn't exist, throw an exception with that info
      throwIfObjectNotFound(inputObjs, resultSet);
      throwIfErrorAndNoResults(resultSet);

      QueryUtil.PropertyValueMap queryResult = new QueryUtil.PropertyValueMap();
      for (ResultItem item : resultSet.items) {
        if (item.properties != null) {
          for (PropertyValue pv: item.properties) {
            queryResult.putProperty(pv);
          }
        }
      }
      return queryResult;
   }

   /**
    * Checks whether resource objects in the given ResultSet are deleted
    * and throws new ManagedObjectNotFound exception if they are, or returns
    * without throwing an exception else.
    *
    * @param queries
    *           Array of all queries that produced results.
    * @param results
    *           Array of all returned results sets.
    * @throws ManagedObjectNotFound
    */
   public static void throwIfObjectNotFound(QuerySpec[] queries,
         ResultSet[] results) throws ManagedObjectNotFound
   {
      if (queries == null || queries.length == 0)
         return;

      // Assumes results has at least as many entries as queries, paired by index; a shorter array
      // throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < queries.length; i++) {
         QuerySpec query = queries[i];
         ResultSet result = results[i];
         Object[] targetObjects = extractTargetObjects(query);
         throwIfObjectNotFound(targetObjects, result);
      }
   }

   /**
    * Checks whether resource objects of the given ResultSet are deleted
    * and throws ManagedObjectNotFound exception if they are, or returns
    * without throwing an exception else.
    *
    * @param query
    *           QuerySpec that produced given ResultSet.
    * @param result
    *           ResultSet to be checked.
    * @throws ManagedObjectNotFound
    */
   public static void throwIfObjectNotFound(QuerySpec query,
         ResultSet result) throws ManagedObjectNotFound
   {
      Object[] targetObjects = extractTargetObjects(query);
      throwIfObjectNotFound(targetObjects, result);
   }

   /**
    * Checks whether resource objects of the given ResultSet are deleted
    * and throws ManagedObjectNotFound exception if they are, or returns
    * without throwing an exception else.
    *
    * @param resultObjects
    *           Objects associated with ResultSet.
    * @param result
    *           ResultSet to be checked.
    * @throws ManagedObjectNotFound
    */
   public static void throwIfObjectNotFound(Object[] resultObjects,
         ResultSet result) throws ManagedObjectNotFound
   {
      // A null resultObjects passes straight through detectDeletedObjects, so
      // deletedObjects.length would throw NullPointerException here.
      Object[] deletedObjects = detectDeletedObjects(resultObjects, result);
      if (deletedObjects.length == 0)
         return;
      // at least one deleted object found, throw exception
      throw newObjectNotFoundFault(deletedObjects);
   }

   /**
    * Returns array containing all objects from the queries, for which data could
    * not be retrieved due to ManagedObjectNotFound. If queries or results are
    * null returns null.
    * @param queries
    *           QuerySpecs that created the ResultSets.
    * @param results
    *           ResultSets to check.
    * @return
    */
   public static Object[] detectDeletedObjects(QuerySpec[] queries,
         ResultSet[] results)
   {
      if (queries == null || results == null)
         return null;

      Map<String, Object> deletedObjectsMap = new HashMap<>();
      // Keyed by uid, so an object that is deleted and appears in several queries is reported
      // once.
      for (int i = 0; i < queries.length; i++) {
         QuerySpec query = queries[i];
         ResultSet result = results[i];
         Object[] targetObjects = extractTargetObjects(query);
         Object[] deletedObjects = detectDeletedObjects(targetObjects, result);
         for (Object deletedObject: deletedObjects) {
            deletedObjectsMap.put(QueryUtil.getReferenceUid(deletedObject),
                  deletedObject);
         }
      }
      Object[] filtered = deletedObjectsMap.values().toArray();
      return filtered;
   }

   /**
    * Returns array containing all objects from the query, for which data could
    * not be retrieved due to ManagedObjectNotFound. If targetObjects are null
    * or empty returns them unchanged.
    * @param targetObjects
    *           Objects the ResultSet was requested for.
    * @param result
    *           ResultSet to check.
    * @return
    */
   public static Object[] detectDeletedObjects(Object[] targetObjects,
         ResultSet result)
   {
      if (targetObjects == null || targetObjects.length == 0)
         return targetObjects;

      // When the whole result failed or is missing, no object is treated as deleted; the empty
      // array keeps the element type of the targets.
      if (result == null || result.error != null)
         return (Object[]) Array.newInstance(targetObjects[0].getClass(), 0);

      // places target object in a map, and removes the ones found in the result
      Map<String, Object> mapProvider = new HashMap<>();
      for (Object targetObject: targetObjects) {
         mapProvider.put(QueryUtil.getReferenceUid(targetObject), targetObject);
      }
      if (result.items != null) {
         for (ResultItem item: result.items) {
            Object obj = item.resourceObject;
            if (obj != null) {
               mapProvider.remove(QueryUtil.getReferenceUid(obj));
            }
         }
      }
      Object[] filtered = mapProvider.values().toArray();
      return filtered;
   }

   public static Object[] extractTargetObjects(QuerySpec query)
   {
      if (query == null || query.resourceSpec == null)
         return null;
      Map<String, Object> mapProvider = new HashMap<>();
      List<Constraint> constraints = new ArrayList<>();
      constraints.add(query.resourceSpec.constraint);
      // Iterates by index because nested OR constraints are appended while looping, giving a
      // breadth-first walk of the constraint tree.
      for (int i = 0; i < constraints.size(); i++) {
         Constraint c = constraints.get(i);
         if (c instanceof ObjectIdentityConstraint) {
            ObjectIdentityConstraint idc = (ObjectIdentityConstraint) c;
            mapProvider.put(QueryUtil.getReferenceUid(idc.target), idc.target);
         } else if (c instanceof CompositeConstraint) {
            CompositeConstraint cc = (CompositeConstraint) c;
            // Only OR branches are followed; targets under an AND are ignored, since an object
            // missing there does not prove it was deleted.
            if (cc.conjoiner.equals(Conjoiner.OR) && cc.nestedConstraints != null) {
               for (Constraint nc: cc.nestedConstraints)
                  constraints.add(nc);
            }
         }
      }
      Object[] targetObjects = mapProvider.values().toArray();
      return targetObjects;
   }

   /**
    *
    * Creates a ManagedObjectNotFound for the first of the given objects,
    * logging all of them.
    *
    * @param deletedObjects
    * @return
    */
   private static ManagedObjectNotFound newObjectNotFoundFault(
         Object[] deletedObjects)
   {
      // log the deleted objects
      for (Object d: deletedObjects) {
         String msg = String.format("The following object cannot be found: %s", d.toString());
         _logger.error(msg);
      }
      Object firstDeletedObj = deletedObjects[0];
      ManagedObjectNotFound managedObjectNotFound = null;
      // Only a ManagedObjectReference can be attached to the fault; other object types get a fault
      // carrying just the message.
      if (firstDeletedObj instanceof ManagedObjectReference) {
        managedObjectNotFound = new ManagedObjectNotFound(
          (ManagedObjectReference) firstDeletedObj);
      } else {
        managedObjectNotFound = new ManagedObjectNotFound();
      }
      managedObjectNotFound.setMessage(
            VimServicesUtil.getLocalizedString("error.objectNotFound", new String[]{firstDeletedObj.toString()}));
      return managedObjectNotFound;
   }

   /**
    * Check and throw exception if resultSet contains error and empty reequested
    * properties for all target objects.
    *
    * @param resultSet
    * @throws Exception
    *            Always throws the exception contained in ResultSet.error if
    *            there are no items in the result set, or every item has a null
    *            or empty list of properties.
    *            Does not throw if at least one item has a non-empty list of
    *            properties.
    */
   private static void throwIfErrorAndNoResults(ResultSet resultSet)
         throws Exception {

      if (resultSet.error == null) {
         return;
      }
      if (ArrayUtil.isNullOrEmpty(resultSet.items)) {
         throw resultSet.error;
      }

      boolean error = true;
      for (ResultItem item : resultSet.items) {
         // Once any item has properties the flag turns false and stays false, so the loop stops
         // early and the partial result is kept.
         error = error && ArrayUtil.isNullOrEmpty(item.properties);
         if (!error)
            break;
      }
      // If none of the response items has any properties, throw the
      // result set's error.
      if (error) {
         throw resultSet.error;
      }
   }

}
