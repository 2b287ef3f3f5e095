package com.vmware.vise.vim.data.util;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.vim.VimServicesUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for property queries.
 * 
 */
public class QueryDataUtil {

   private static final Log _logger = LogFactory.getLog(QueryDataUtil.class);

   /**
    * Return the properties of a list of managed objects.
    * 
    * @param dataService
    *           DataService used to query data.
    * @param entity
    *           The managed objects to fetch properties from.
    * @param propertyNames
    *           The properties to ask for.
    * @return a map with the result items with key corresponding to the object
    *         the result items pertain to
    * @throws Exception
    */
   public static Map<String, List<ResultItem>> getProperties(
         DataService dataService,
         Object[] entity,
         String[] propertyNames) throws Exception {

      // Null or empty entities or property names fail before any query is built, so the data
      // service is never called with an empty request.
      if (entity == null || entity.length == 0 || propertyNames == null
            || propertyNames.length == 0) {
         throw new Exception(QueryUtil
               .getLocalizedString("error.invalidQueryInput"));
      }
      QuerySpec query = QueryUtil.buildQuerySpec(entity, propertyNames);

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { query };
      Response response = new Response();

      // The placeholder Response built above is always replaced here; only the returned response
      // is inspected.
      response = dataService.getData(requestSpec);

      if (response.resultSet == null || response.resultSet.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString("error.emptyResult"));
      }

      // Only one QuerySpec was sent, so only the first result set is read and any further ones are
      // ignored.
      ResultSet resultSet = response.resultSet[0];

      // Missing objects are checked before service errors, so a deleted object surfaces as
      // ManagedObjectNotFound even when the result set also carries an error.
      throwIfObjectNotFound(entity, resultSet);
      throwIfErrorAndNoResults(resultSet);

      Map<String, List<ResultItem>> resultMap = new HashMap<String, List<ResultItem>>();

      // Items are grouped by the reference uid of their resource object, so several items for one
      // object end up in one list under one key.
      for (ResultItem resultItem : resultSet.items) {

         List<ResultItem> objResultItems = resultMap.get(
               QueryUtil.getReferenceUid(resultItem.resourceObject));

         if (objResultItems == null) {
            objResultItems = new ArrayList<ResultItem>();
            String morefString = QueryUtil.getReferenceUid(resultItem.resourceObject);
            resultMap.put(morefString, objResultItems);
         }
         objResultItems.add(resultItem);
      }

      return resultMap;
   }

   /**
    * Return a PropertyValueMap containing the properties of a list of managed
    * objects.
    * 
    * @param dataService
    *           DataService used to query data.
    * @param entity
    *           The managed objects to fetch properties from.
    * @param propertyNames
    *           The properties to ask for.
    * @return a PropertyValueMap containing the request
    *         PropertyValue
    * @throws Exception
    */
   public static QueryUtil.PropertyValueMap getPropertiesValue(
         DataService dataService,
         Object[] entity,
         String[] propertyNames) throws Exception {
      if (entity == null || entity.length == 0 || propertyNames == null
            || propertyNames.length == 0) {
         throw new Exception(QueryUtil
               .getLocalizedString("error.invalidQueryInput"));
      }
      QuerySpec query = QueryUtil.buildQuerySpec(entity, propertyNames);

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { query };
      Response response = new Response();
      response = dataService.getData(requestSpec);
      if (response.resultSet == null || response.resultSet.length == 0) {
         throw new Exception(QueryUtil.getLocalizedString("error.emptyResult"));
      }

      ResultSet resultSet = response.resultSet[0];

      throwIfObjectNotFound(entity, resultSet);
      throwIfErrorAndNoResults(resultSet);

      QueryUtil.PropertyValueMap resultMap = new QueryUtil.PropertyValueMap();

      // Properties from every object are merged into one map; items whose properties are null are
      // skipped.
      for (ResultItem resultItem : resultSet.items) {
         if (resultItem.properties != null) {
            for (PropertyValue property : resultItem.properties) {
               resultMap.putProperty(property);
            }
         }
      }

      return resultMap;
   }

   private static void throwIfObjectNotFound(Object[] targetEntities,
         ResultSet resultSet) throws ManagedObjectNotFound {

      Object[] deletedObjects = detectDeletedObjects(targetEntities, resultSet);

      // An empty array means every requested object came back in the result set.
      if (deletedObjects.length == 0) {
         return;
      } else {
         throw newObjectNotFoundFault(deletedObjects);
      }
   }

   /**
    * Returns the list of objects that are missing in the {@link ResultSet}
    * 
    * @param targetEntities
    *           list of objects in the initial request
    * @param resultSet {@link ResultSet} object containing the results of a query
    * @return an array of objects that are not found in the reference uids
    *         specified in the query constraints
    */
   private static Object[] detectDeletedObjects(Object[] targetEntities,
         ResultSet resultSet) {

      // If entities array's length is 0 short-circuit the flow
      if (targetEntities == null || targetEntities.length == 0) {
         // A null input is returned as null and an empty array as itself, so callers see a zero
         // length only when the input was non-null.
         return targetEntities;
      }

      // check only when data service has no error
      if (resultSet != null && resultSet.error == null)
      {
         // Keying by reference uid collapses duplicate inputs, so an object requested twice is
         // reported as missing at most once.
         HashMap<String, Object> deletedObjects = new HashMap<String, Object>();

         for (Object entity : targetEntities) {
            deletedObjects.put(QueryUtil.getReferenceUid(entity), entity);
         }

         // deleted objects are all that remaining in the map after we removed
         // all the valid objects

         if (resultSet.items != null) {
            for (ResultItem resultItem : resultSet.items) {
               Object object = resultItem.resourceObject;

               if (object != null) {
                  deletedObjects.remove(QueryUtil.getReferenceUid(object));
               }
            }
         }
         Collection<Object> result = deletedObjects.values();
         return result.toArray();
      }
      // When the service reported an error, missing items cannot be told apart from failed ones,
      // so nothing is reported as deleted. The empty array has the runtime type of the first
      // entity.
      return (Object[]) Array.newInstance(targetEntities[0].getClass(), 0);
   }

   private static Object[] extractTargetObjects(QuerySpec querySpec) {

      if (querySpec == null || querySpec.resourceSpec == null) {
         return null;
      }

      HashMap<String, Object> targetObjects = new HashMap<String, Object>();
      ArrayList<Constraint> constraints = new ArrayList<Constraint>();
      constraints.add(querySpec.resourceSpec.constraint);

      // The list grows while it is walked, giving a breadth-first pass over nested constraints
      // without recursion.
      for (int i = 0; i < constraints.size(); i++) {
         Constraint constraint = constraints.get(i);
         if (constraint instanceof ObjectIdentityConstraint) {
            Object mo = ((ObjectIdentityConstraint) constraint).target;
            targetObjects.put(QueryUtil.getReferenceUid(mo), mo);
         } else if (constraint instanceof CompositeConstraint) {
            CompositeConstraint composite = (CompositeConstraint) constraint;
            // Only OR composites are expanded, because each of their branches names a target on
            // its own; other conjoiners add no targets.
            if (composite.conjoiner.equals(Conjoiner.OR)
                  && composite.nestedConstraints != null) {
               for (Constraint c : composite.nestedConstraints) {
                  constraints.add(c);
               }
            }
         }
      }

      Collection<Object> result = targetObjects.values();
      return result.toArray();
   }

   /**
    * Handles errors for VMODL queries. Throws exception if 'all' resource
    * objects have no properties.
    */
   private static void throwIfErrorAndNoResults(ResultSet resultSet)
         throws Exception {
      if (resultSet.error == null) {
         return;
      }
      // If an error came with no items at all, there is nothing partial to return, so the error is
      // rethrown.
      if (ArrayUtils.isEmpty(resultSet.items)) {
         throw resultSet.error;
      }

      // Throw error only if all resource object have no properties
      boolean allResultsAreEmpty = true;
      for (ResultItem resultItem : resultSet.items) {
         if (!ArrayUtils.isEmpty(resultItem.properties)) {
            allResultsAreEmpty = false;
            break;
         }
      }

      // A partial result, where at least one object has properties, is returned in spite of the
      // error.
      if (allResultsAreEmpty) {
         throw resultSet.error;
      }
   }

   private static ManagedObjectNotFound newObjectNotFoundFault(Object[] objects) {

      for (Object obj : objects) {
         _logger.error(String.format("The following object cannot be found: %s",
               obj.toString()));
      }

      // The fault carries only the first missing object; the others are only logged above. Callers
      // pass a non-empty array.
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
