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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryDataUtil {

   private static final Log _logger = LogFactory.getLog(QueryDataUtil.class);

   /**
    * Convert a vlsi wsdl type name to the corresponding LMI/VMODL mo type
    *
    * @param wsdlTypename the wsdl type name to convert
    * @return managed object class type.
    * @deprecated use {@link VmodlUtil#wsdlNameToJavaType(String wsdlTypename)} instead
    */
   @Deprecated
   @SuppressWarnings("unchecked")
   public static <T extends ManagedObject> Class<T> wsdlNameToJavaType(String wsdlTypename) {
       return VmodlUtil.wsdlNameToJavaType(wsdlTypename);
   }

   /**
    * This method returns the java class representation for a given logical inventory item type
    *
    * @param typeName the inventory item type for which java
    *        class representation is needed
    */
   public static Class<?> getClassFromTypeName(String typeName) {
      if (typeName == null) {
         return null;
      }

      // Data resource type is in the form namespace.typeName
      // strip of the namespace
      if (typeName.contains(".")) {
         // Only the segment after the last dot is kept, e.g. "vsphere.core.HostSystem" becomes
         // "HostSystem".
         typeName = typeName.substring(typeName.lastIndexOf(".") + 1);
      }

      return VmodlUtil.wsdlNameToJavaType(typeName);
   }

   /**
    * Utility method to gather properties of objects
    *
    * @param dataService instance of vise data service to query the data needed
    *
    * @param entities the entities to query properties for.
    *
    * @param props list of properties related to the entities
    *
    * @return Map that contains the result items related to the given objects,
    * grouped by the reference uid of their resource object.
    *
    * @throws Exception if any exception occurs during invoking data service
    */
   public static Map<String, List<ResultItem>> getProperties(
      DataService dataService, Object[] entities, String[] props) throws Exception {
      // Empty entities or properties are rejected up front instead of sending a query that could
      // match nothing.
      if (entities == null || entities.length == 0
         || props == null || props.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString(
            "error.invalidQueryInput"));
      }

      // compose the query spec to get properties
      QuerySpec query = QueryUtil.buildQuerySpec(entities, props);
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { query };

      // query required properties for logical inventory objects.
      Response response = new Response();
      // The Response created above is always replaced by the data service result.
      response = dataService.getData(requestSpec);
      if (response.resultSet == null || response.resultSet.length == 0) {
          throw new Exception(QueryUtil.getLocalizedString(
              "error.emptyResult"));
      }

      // response.resultSet must be of length 1.
      ResultSet resultSet = response.resultSet[0];

      // Missing targets are checked before the error check, so a deleted object surfaces as
      // ManagedObjectNotFound even when the result set also carries an error.
      throwIfObjectNotFound(entities, resultSet);
      throwIfErrorAndNoResults(resultSet);

      // Create a map to store the LI object properties
      Map<String, List<ResultItem>> resultMap =
         new HashMap<String, List<ResultItem>>();

      List<ResultItem> objResultItems;
      for (ResultItem resultItem : resultSet.items) {
         // Items are grouped by the reference uid of their resource object, so several items for
         // the same object end up in one list.
         String morefString = QueryUtil.getReferenceUid(resultItem.resourceObject);
         objResultItems = resultMap.get(morefString);
         if (objResultItems == null) {
            objResultItems = new ArrayList<ResultItem>();
            resultMap.put(morefString, objResultItems);
         }
         objResultItems.add(resultItem);
      }
      return resultMap;
   }

   /**
    * Utility method to gather properties of objects. Keep consistency with
    * {@link ResultItem}
    *
    * @param dataService instance of vise data service to query the data needed
    *
    * @param entities the entities to query properties for.
    *
    * @param props list of properties related to the entities
    *
    * @return PropertyValueMap that contains the {@link PropertyValue}s
    * of the returned result items.
    *
    * @throws Exception if any exception occurs during invoking data service
    */
   public static QueryUtil.PropertyValueMap getPropertiesValue(
      DataService dataService, Object[] entities, String[] props) throws Exception {
      // Same input validation as getProperties.
      if (entities == null || entities.length == 0
         || props == null || props.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString(
            "error.invalidQueryInput"));
      }

      // compose the query spec to get properties
      QuerySpec query = QueryUtil.buildQuerySpec(entities, props);
      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { query };

      // query required properties for logical inventory objects.
      Response response = new Response();
      response = dataService.getData(requestSpec);
      if (response.resultSet == null || response.resultSet.length == 0) {
          throw new Exception(QueryUtil.getLocalizedString(
              "error.emptyResult"));
      }

      // response.resultSet must be of length 1.
      ResultSet resultSet = response.resultSet[0];

      // Same ordering as getProperties: deleted objects are reported before result set errors.
      throwIfObjectNotFound(entities, resultSet);
      throwIfErrorAndNoResults(resultSet);

      // Create a map to store the properties.
      QueryUtil.PropertyValueMap resultMap = new QueryUtil.PropertyValueMap();

      for (ResultItem item : resultSet.items) {
         // Items with null properties contribute nothing to the map.
         if (item.properties != null) {
            for (PropertyValue propVal : item.properties) {
               resultMap.putProperty(propVal);
            }
         }
      }

      return resultMap;
   }

   /**
    * Iterates over given querySpecs/resultSets pairs and throws
    * ManagedObjectNotFound fault if any of the target entities cannot be found in
    * the corresponding resultSet.
    *
    * @param querySpecs the array of query specs of interest
    * @param resultSets the array of result sets of interest
    * @throws ManagedObjectNotFound if at least one of the given target
    * entities is not found in the given result sets.
    */
   public static void throwIfObjectNotFound(QuerySpec[] querySpecs,
      ResultSet[] resultSets) throws ManagedObjectNotFound {

      if (querySpecs == null || querySpecs.length == 0) {
         return;
      }

      // resultSets is indexed in step with querySpecs; a shorter or null resultSets array throws
      // at runtime.
      for ( int i=0; i < querySpecs.length; i++) {
         QuerySpec querySpec = querySpecs[i];
         ResultSet resultSet = resultSets[i];
         Object[] targetEntities = extractTargetObjects(querySpec);
         throwIfObjectNotFound(targetEntities, resultSet);
      }
   }

   /**
    * Check whether the result set does not contain an entry for each target
    * entity. In such case ManagedObjectNotFound fault is thrown.
    */
   public static void throwIfObjectNotFound(QuerySpec querySpec,
      ResultSet resultSet) throws ManagedObjectNotFound {
      Object[] targetEntities = extractTargetObjects(querySpec);
      throwIfObjectNotFound(targetEntities, resultSet);
   }

   /**
    * Tries to find out the target entities that are missing in the given
    * result set. If any entities are missing {@link ManagedObjectNotFound}
    * fault is thrown.
    *
    * @param targetEntities the entities expected in the result set
    * @param resultSet the result set to be inspected
    * @throws ManagedObjectNotFound if at least one of the given target
    * entities is not found in the given result set.
    */
   public static void throwIfObjectNotFound(Object[] targetEntities,
      ResultSet resultSet) throws ManagedObjectNotFound {
      Object[] deletedObjects = detectDeletedObjects(targetEntities, resultSet);

      if (deletedObjects.length == 0) {
         return;
      }

      // Only a non-empty array reaches here, so the first element used for the fault always
      // exists.
      throw newObjectNotFoundFault(deletedObjects);
   }

   /**
    * Collects the target entities of each query spec that are missing in
    * the corresponding result set.
    */
   public static Object[] detectDeletedObjects(QuerySpec[] querySpecs,
      ResultSet[] resultSets) {

      // Unlike the single-spec overload, null input yields null rather than an empty array; both
      // arrays are indexed together, so resultSets must be at least as long as querySpecs.
      if (querySpecs == null || resultSets == null) {
         return null;
      }

      HashMap<String, Object> objects = new HashMap<String, Object>();

      for ( int i=0; i < querySpecs.length; i++) {
         QuerySpec querySpec = querySpecs[i];
         ResultSet resultSet = resultSets[i];
         Object[] targetEntities = extractTargetObjects(querySpec);
         Object[] deletedObjects =
            detectDeletedObjects(targetEntities, resultSet);

         for (Object obj : deletedObjects) {
            // Objects missing from several result sets are reported once, keyed by reference uid.
            objects.put(QueryUtil.getReferenceUid(obj), obj);
         }
      }

      Collection<Object> result = objects.values();
      return result.toArray();
   }

   /**
    * Inspects the given result set and returns the array of entries missing
    * in the result set.
    *
    * @param targetEntities the expected entities
    * @param resultSet the result set to be inspected
    * @return array of entities that are not found in the given list of result
    * set entities.
    */
   public static Object[] detectDeletedObjects(Object[] targetEntities,
      ResultSet resultSet) {


      // A null or empty input is returned as is, so callers can get null back from this method.
      if (targetEntities == null || targetEntities.length == 0) {
         return targetEntities;
      }

      // A missing result set or one carrying an error reports nothing as deleted, so an error is
      // never turned into an object-not-found fault; the empty array keeps the runtime element
      // type of the first target.
      if (resultSet == null || resultSet.error != null) {
         return (Object[]) Array.newInstance(
            targetEntities[0].getClass(), 0);
      }

      // use a map to store the constraint object
      HashMap<String, Object> deletedObjects = new HashMap<String, Object>();

      // key input objects by their reference uid.
      for (Object entity : targetEntities) {
         // Keying by reference uid collapses duplicate targets, and only items whose resource
         // object has the same uid remove an entry; what is left is the set of targets absent from
         // the result.
         deletedObjects.put(QueryUtil.getReferenceUid(entity), entity);
      }

      // remove all existing objects from hashMap
      if (resultSet.items != null) {
         for (ResultItem proRItem : resultSet.items) {
            Object object = proRItem.resourceObject;
            if (object != null) {
               deletedObjects.remove(QueryUtil.getReferenceUid(object));
            }
         }
      }

      // find deleted object from map
      Collection<Object> result = deletedObjects.values();
      return result.toArray();

   }

   /**
    * Extracts from given query spec the list of target entity objects
    *
    * @param querySpec the object to be inspected
    * @return list of unique entities obtained from the given querySpec
    * targets may be logical inventory items or LMI or both.
    */
   public static Object[] extractTargetObjects(QuerySpec querySpec) {
      // Returns null for an absent spec; detectDeletedObjects then passes that null straight back,
      // and the caller dereferences its length.
      if (querySpec == null || querySpec.resourceSpec == null) {
         return null;
      }

       /*
      * use a map to store the constraint object
      * VLSI x/y client code has code to handle OR constraints
      * thus it needs to handle all target objects, here we
      * will assume the constraints are formatted as:
      *
      *   comp(comp(obj0, obj1), obj2)
      *   OR
      *   comp(obj0, comp(obj1, obj2))
      *   if all of objs are ID for same resource type
      */
      HashMap<String, Object> targetObjects = new HashMap<String, Object>();
      ArrayList<Constraint> constraints = new ArrayList<Constraint>();
      constraints.add(querySpec.resourceSpec.constraint);
      // The loop bound is re-read on every pass because nested OR constraints are appended to the
      // list while iterating, so the tree is walked breadth-first without recursion; AND
      // composites and other constraint kinds add no targets.
      for ( int i=0; i < constraints.size(); i++) {
         Constraint constraint = constraints.get(i);
         if (constraint instanceof ObjectIdentityConstraint) {
            Object mo = ((ObjectIdentityConstraint)constraint).target;
            targetObjects.put(QueryUtil.getReferenceUid(mo), mo);
         } else if (constraint instanceof CompositeConstraint) {
            CompositeConstraint composite =
               (CompositeConstraint)constraint;
            if (composite.conjoiner.equals(Conjoiner.OR)
               && composite.nestedConstraints != null) {
               for (Constraint c : composite.nestedConstraints) {
                  constraints.add(c);
               }
            }
         }
      }
      // Order follows the hash map, not the constraint order, and duplicates by reference uid
      // appear once.
      Collection<Object> result = targetObjects.values();
      return result.toArray();
   }

   /**
    * Throws an exception if given result set contains an error and there is
    * no data available in it.
    *
    */
   private static void throwIfErrorAndNoResults(ResultSet resultSet)
      throws Exception {
      // Without an error the result set is accepted, even when it has no items.
      if (resultSet.error == null) {
         return;
      }

      // An error with no items at all, or with items whose properties are all null or empty, is
      // rethrown; an error alongside at least one item with properties is tolerated as partial
      // data.
      if (ArrayUtil.isNullOrEmpty(resultSet.items)) {
         throw resultSet.error;
      }

      boolean allResultsAreEmpty = true;
      for (ResultItem resultItem : resultSet.items) {
         if (!ArrayUtil.isNullOrEmpty(resultItem.properties)) {
            allResultsAreEmpty = false;
            break;
         }
      }

      if (allResultsAreEmpty) {
         throw resultSet.error;
      }
   }

   /**
    * Logs the missing objects and builds a fault for the first of them.
    *
    * @param objects the objects that cannot be found
    * @return the fault describing the first missing object
    */
   private static ManagedObjectNotFound newObjectNotFoundFault(Object[] objects) {

      // Report them in log
      for (Object obj : objects) {
         _logger.error(String.format(
            "The following object cannot be found: %s", obj.toString()));
      }

      // Pick the 1st one for the fault
      Object object = objects[0];
      ManagedObjectNotFound fault = null;
      if (object instanceof ManagedObjectReference) {
         fault = new ManagedObjectNotFound((ManagedObjectReference) object);
      } else {
         fault = new ManagedObjectNotFound();
      }
      fault.setMessage(VimServicesUtil.getLocalizedString(
         "error.objectNotFound", object.toString()));

      return fault;
   }

}
