package com.vmware.vise.data.adapters.core;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Table;
import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.DynamicProviderAdapter;
import com.vmware.vise.data.query.DynamicProviderResultSet;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.impl.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A DynamicProviderAdapter decorator which optimizes the execution of object properties requests.
 * Object properties requests are queries passed to DynamicProviderAdapter.getData(...) which have
 * all of the following properties satisfied:
 * <ul>
 *    <li>ResultSpec is not defined or it contains only default facets, offset, ordering and
 *    max result count.</li>
 *    <li>The constraint of the ResourceSpec contains a single ObjectIdentityConstraint.</li>
 * </ul>
 *
 * Multiple object properties requests referring to the same object will be reduced to a single request
 * by merging their PropertySpecs.
 *
 * For example, assume the supplied batch request contains the following query set:
 * <pre>
 *    Query A: property a1,b1,c1 of object D1
 *    Query B: property a2,b2,c2 of object D1
 *    Query C: property a3,b3 of object D2
 * </pre>
 *
 * Then the requests will be reduced to:
 * <pre>
 *    Query A': property a1,b1,c1,a2,b2,c2 of object D1
 *    Query C: property a3,b3 of object D2
 * </pre>
 *
 * The results for the original queries are then reconstructed from the results of the reduced
 * request, by filtering the PropertyValues received for each object down to the properties
 * requested by each original query.
 */
public final class ObjectPropertyRequestReducerDecorator implements DynamicProviderAdapter {

   private static final Logger _logger =
         LoggerFactory.getLogger(ObjectPropertyRequestReducerDecorator.class);

   private final DynamicProviderAdapter _delegate;

   public ObjectPropertyRequestReducerDecorator(DynamicProviderAdapter delegate) {
      _delegate = delegate;
   }

   
   @Override
   public Response getData(RequestSpec request) throws Exception {
      QuerySpec[] queryBatch = request.querySpec;
      // A batch of zero or one query cannot be reduced, so it goes straight to the delegate.
      if (ArrayUtils.getLength(queryBatch) <= 1) {
         return _delegate.getData(request);
      }

      // steps 1 & 2: query batch analysis and creating the batch with Object Properties requests merged into one query
      QuerySpecSplit split = extractObjectPropertyRequestQueries(queryBatch);
      // The reduced batch has one merged query per distinct object plus every non-reducible query;
      // for example, 5 queries where 3 target D1 and 2 are non-reducible give 1 + 2 = 3.
      int estReducedSize = split.nonReducibleQueries.size() + 
            split.reducibleQueriesByObject.keySet().size();
      // With no two queries sharing an object the sizes are equal, and remapping would only add
      // work.
      if (estReducedSize >= queryBatch.length) { // no point creating reduced results if we do not reduce
         return _delegate.getData(request);
      }

      // Only profiling is carried over into the reduced request; every other field of the original
      // request is left unset.
      RequestSpec reducedRequest = createReducedRequestSpec(request.enableProfiling, split);
      _logger.debug("Query batch reduced from {} to {}.",
            queryBatch.length, reducedRequest.querySpec.length);

      _logger.trace("Start {}.getData() for reduced request.",
            this.getClass().getSimpleName());
      // Results come back positionally: resultSet[i] answers reducedRequest.querySpec[i], which
      // later lookups depend on.
      Response reducedResults = _delegate.getData(reducedRequest);

      // step 3: map the reduced results back to the original queries
      Response responseForOriginal =
            remapResultsToOriginalRequest(queryBatch, split, reducedRequest, reducedResults);

      if (_logger.isTraceEnabled()) {
         _logger.trace("{}.getData() done. Original queries were: {}",
               this.getClass().getSimpleName(),
               Utils.renderQuerySpecs(request.querySpec));
         _logger.trace("Result mapped to original queries: "
               + Utils.renderResultSets(responseForOriginal.resultSet));
      }
      return responseForOriginal;
   }

   /**
    * Splits the batch into queries on a single object, grouped by that object, and all the rest,
    * which keep their original order.
    */
   private QuerySpecSplit extractObjectPropertyRequestQueries(QuerySpec[] queryBatch) {
      assert queryBatch != null && queryBatch.length > 1;
      List<QuerySpec> nonReducibleQueries = new ArrayList<QuerySpec>();
      // HashMultimap keeps a set per key, so two queries that are equal under equals() for the
      // same object are kept only once; both still find their result later by object.
      Multimap<ObjectIdentityConstraint, QuerySpec> reducibleQueriesByObject =
            HashMultimap.create();

      for (QuerySpec querySpec : queryBatch) {
         ObjectIdentityConstraint targetObject;
         if ((targetObject = getSingleObjectConstraint(querySpec)) != null) {
            reducibleQueriesByObject.put(targetObject, querySpec);
         } else {
            nonReducibleQueries.add(querySpec);
         }
      }
      return new QuerySpecSplit(nonReducibleQueries, reducibleQueriesByObject);
   }

   /**
    * Merged queries come first in the reduced batch and pass-through queries after them; the array
    * length matches the size estimated in getData.
    */
   private RequestSpec createReducedRequestSpec(Boolean enableProfiling, QuerySpecSplit split) {
      QuerySpec[] reducedBatch = new QuerySpec[
            split.nonReducibleQueries.size() + split.reducibleQueriesByObject.keySet().size()];

      int i = 0;
      // process the requests referencing the same object and make them into one
      for (Map.Entry<ObjectIdentityConstraint, Collection<QuerySpec>> reducibleQueries :
            split.reducibleQueriesByObject.asMap().entrySet()) {

         ObjectIdentityConstraint targetObject = reducibleQueries.getKey();
         Collection<QuerySpec> querySpecs = reducibleQueries.getValue();

         QuerySpec mergedPropertyRequest = createMergedPropertyRequest(targetObject, querySpecs);
         reducedBatch[i] = mergedPropertyRequest;
         ++i;
      }

      // pass through the remaining requests as is
      for (QuerySpec nonReducibleQuery : split.nonReducibleQueries) {
         reducedBatch[i++] = nonReducibleQuery;
      }

      RequestSpec reducedRequest = new RequestSpec();
      reducedRequest.enableProfiling = enableProfiling;
      reducedRequest.querySpec = reducedBatch;
      return reducedRequest;
   }

   /**
    * Concatenates the property specs of all queries on one object without removing duplicates, and
    * drops their result specs, which were default-only anyway.
    */
   private QuerySpec createMergedPropertyRequest(ObjectIdentityConstraint targetObject,
         Collection<QuerySpec> querySpecs) {

      List<PropertySpec> propertSpecs = new ArrayList<PropertySpec>();
      List<String> queryNames = new ArrayList<String>(querySpecs.size());
      for (QuerySpec querySpec : querySpecs) {
         queryNames.add(querySpec.name);
         propertSpecs.addAll(getPropertySpecList(querySpec));
      }

      QuerySpec mergedSpec = new QuerySpec();
      // The name only labels the merged query, for example "combined(A,B)"; results are matched
      // back by object, never by this name.
      mergedSpec.name = "combined(" + StringUtils.join(queryNames, ",") + ")";
      mergedSpec.resourceSpec = new ResourceSpec();
      mergedSpec.resourceSpec.constraint = targetObject;
      mergedSpec.resourceSpec.propertySpecs =
            propertSpecs.toArray(new PropertySpec[propertSpecs.size()]);

      return mergedSpec;
   }

   /**
    * Builds one result set per original query, in the original order, so callers see the same
    * positions they sent.
    */
   private Response remapResultsToOriginalRequest(
         QuerySpec[] originalRequest,
         QuerySpecSplit split, RequestSpec reducedRequest, Response reducedResults) {

      ObjectPropertyResults reducedQueryResults =
            getObjectPropertiesFromReducedQueryResults(split, reducedRequest, reducedResults);

      ResultSet[] resultsForOriginal = new DynamicProviderResultSet[originalRequest.length];
      for (int i = 0; i < originalRequest.length; i++) {
         QuerySpec originalQuery = originalRequest[i];

         // List.contains uses equals(), so a query equal to a non-reducible one would be routed
         // here as well.
         if (split.nonReducibleQueries.contains(originalQuery)) {
            resultsForOriginal[i] =
                  getResultForNonReducibleQuery(originalQuery, reducedRequest, reducedResults); 
         } else {
            resultsForOriginal[i] = 
                  createResultForReducibleQuery(originalQuery, reducedQueryResults);
         }
      }

      Response responseForOriginal = new Response();
      responseForOriginal.resultSet = resultsForOriginal;
      // Timings describe the reduced execution, since the original queries were never run one by
      // one.
      responseForOriginal.executionTimeByDescription = reducedResults.executionTimeByDescription;

      return responseForOriginal;
   }

   private ResultSet getResultForNonReducibleQuery(QuerySpec nonReducibleQuery,
         RequestSpec reducedRequest, Response reducedResults) {
      // indexOf also uses equals() and returns the first match, so equal non-reducible queries
      // share one result set.
      int queryPos = ArrayUtils.indexOf(reducedRequest.querySpec, nonReducibleQuery); 
      assert queryPos != -1 : "Non-reducible query not found on the reduced RequestSpec";
      return reducedResults.resultSet[queryPos];
   }

   /**
    * Rebuilds the result of one original query from the indexed results: only the properties that
    * query asked for, for its single object.
    */
   private ResultSet createResultForReducibleQuery(
         QuerySpec originalQuery,
         ObjectPropertyResults reducedQueryResults) {

      // get the object given request query result should contain and the list of properties
      Set<Object> constrainedObjects = Utils.getConstrainedObjects(originalQuery.resourceSpec.constraint);
      // A reducible query was chosen for having exactly one object constraint, so exactly one
      // object is expected here.
      assert constrainedObjects.size() == 1;
      Object resourceObject = constrainedObjects.iterator().next();

      List<String> propertyNames = Utils.getPropertyNames(originalQuery.resourceSpec.propertySpecs);

      ResultItem[] resultItems;
      Exception error;

      // An object that no reduced query returned yields an empty result, carrying the merged
      // query's error if there was one, just as a direct query would.
      if (reducedQueryResults.foundObjects.contains(resourceObject)) { // object found in one of the reduced queries
         List<PropertyValue> propertyValues = new ArrayList<PropertyValue>(propertyNames.size());
         for (String propertyName : propertyNames) {
            PropertyValue propertyValue =
                  reducedQueryResults.propertyValuesByObject.get(propertyName, resourceObject);
            // Properties the provider did not return are left out rather than reported as null
            // values.
            if (propertyValue != null) {
               propertyValues.add(propertyValue);
            }
         }
         ResultItem resultItem = new ResultItem();
         resultItem.resourceObject = resourceObject;
         resultItem.properties = new PropertyValue[propertyValues.size()];
         propertyValues.toArray(resultItem.properties);
         resultItem.currentGenerations = reducedQueryResults.generationsByObject.get(resourceObject);

         resultItems = new ResultItem[]{resultItem};
         // An error on the merged query is reported on every original query for that object.
         error = reducedQueryResults.errorsByObject.get(resourceObject);

      } else { // object not found in any of the reduced queries
         resultItems = new ResultItem[0];
         error = reducedQueryResults.errorsByObject.get(resourceObject);
      }

      DynamicProviderResultSet resultSetForOriginal = new DynamicProviderResultSet();
      resultSetForOriginal.queryName = originalQuery.name;
      resultSetForOriginal.totalMatchedObjectCount = resultItems.length;
      resultSetForOriginal.items = resultItems;
      resultSetForOriginal.facets = Utils.EMPTY_FACET_INFOS;
      resultSetForOriginal.error = error;

      // the result holds at most one item, so it is reported as already sorted and paged
      resultSetForOriginal.sorted = true;
      resultSetForOriginal.paged = true;
      // Set false so the result is used as given rather than re-queried.
      resultSetForOriginal.allowFallbackRequest = false;

      return resultSetForOriginal;
   }

   /**
    * Indexes the results of the reducible queries of the reduced request by resource object:
    * the found objects, their generations, their errors and their property values
    * (property name, resource object -> property value).
    */
   private void indexObjectPropertiesFromReducedQueryResults(
         QuerySpecSplit split,
         RequestSpec reducedRequest, Response reducedResults,
         Set<Object> foundObjects,
         Map<Object, IdentifiableGenerationNumber[]> generationsByObject,
         Table<String, Object, PropertyValue> propertyValuesByObject,
         Map<Object, Exception> errorsByObject) {

      // Walks reduced queries and results in parallel, relying on their positions lining up.
      for (int i = 0; i < reducedRequest.querySpec.length; i++) {
         QuerySpec reducedQuery = reducedRequest.querySpec[i];
         ResultSet resultSet = reducedResults.resultSet[i];

         // Non-reducible results are passed through whole elsewhere; null or empty result sets add
         // no objects.
         if (split.nonReducibleQueries.contains(reducedQuery) || resultSet == null) {
            continue;
         }
         if (ArrayUtils.isEmpty(resultSet.items)) {
            if (resultSet.error != null) {
               for (Object resourceObject :
                     Utils.getConstrainedObjects(reducedQuery.resourceSpec.constraint)) {
                  errorsByObject.put(resourceObject, resultSet.error);
               }
            }
            continue;
         }

         for (ResultItem item : resultSet.items) {
            Object resourceObject = item.resourceObject;
            foundObjects.add(resourceObject);

            if (resultSet.error != null) {
               errorsByObject.put(resourceObject, resultSet.error);
            }

            // TODO generations: if conflict could preclude whole,
            // otherwise keep the smallest
            generationsByObject.put(resourceObject, item.currentGenerations);

            // When several merged results contain the same object and property, the last one
            // written wins.
            if (ArrayUtils.isNotEmpty(item.properties)) {
               for (PropertyValue propertyValue : item.properties) {
                  String propertyName = propertyValue.propertyName;
                  // TODO conflict checking - report as error?
                  propertyValuesByObject.put(propertyName, resourceObject, propertyValue);
               }
            }
         }
      }
   }

   private ObjectPropertyResults getObjectPropertiesFromReducedQueryResults(
         QuerySpecSplit split, RequestSpec reducedRequest, Response reducedResults) {

      Set<Object> foundObjects = new HashSet<Object>();
      Map<Object, IdentifiableGenerationNumber[]> generationsByObject =
            new HashMap<Object, IdentifiableGenerationNumber[]>();
      Table<String, Object, PropertyValue> propertyValuesByObject =
            HashBasedTable.create();
      Map<Object, Exception> errorsByObject = new HashMap<Object, Exception>();

      indexObjectPropertiesFromReducedQueryResults(
            split, reducedRequest, reducedResults,
            foundObjects,
            generationsByObject,
            propertyValuesByObject,
            errorsByObject);

      return new ObjectPropertyResults(
            foundObjects, generationsByObject, propertyValuesByObject, errorsByObject);
   }


   /**
    * Returns the object reference if the query spec describes a simple query for the properties of a
    * single object; otherwise returns null.
    */
   private ObjectIdentityConstraint getSingleObjectConstraint(QuerySpec querySpec) {
      // Several object constraints, even inside a simple query, make it non-reducible, so it is
      // passed through unchanged.
      if (isSimpleObjectConstrainedQuery(querySpec)) {
         Set<ObjectIdentityConstraint> objectConstraints =
               Utils.getObjectConstraints(querySpec.resourceSpec.constraint);
         if (objectConstraints.size() == 1) {
            return objectConstraints.iterator().next();
         }
         return null;
      }
      return null;
   }

   /**
    * A query is considered an object properties request if its ResourceSpec.constraint is
    * object constrained and its ResultSpec is either absent or has default values only.
    */
   private boolean isSimpleObjectConstrainedQuery(QuerySpec querySpec) {
      ResourceSpec resourceSpec = querySpec.resourceSpec;
      ResultSpec resultSpec = querySpec.resultSpec;

      return (resourceSpec != null && resourceSpec.constraint != null &&
            Utils.isObjectConstrained(resourceSpec.constraint) &&
            (resultSpec == null || hasDefaultResultSpec(resultSpec)));
   }

   private boolean hasDefaultResultSpec(ResultSpec resultSpec) {
      // Only facets-free, offset-free, unlimited queries with default ordering qualify; anything
      // else could change which items come back, so merging them would change results.
      return ArrayUtils.isEmpty(resultSpec.facets) &&
            (resultSpec.order == null || resultSpec.order.equals(Utils.getDefaultOrderingCriteria())) &&
            (resultSpec.offset == null || resultSpec.offset == 0) &&
            (resultSpec.maxResultCount == null || resultSpec.maxResultCount < 0);
   }

   /**
    * Returns the property specs of the query as a list; an empty list if the query has none.
    */
   private static List<PropertySpec> getPropertySpecList(QuerySpec querySpec) {
      PropertySpec[] propertySpecs = querySpec.resourceSpec.propertySpecs;
      return propertySpecs == null ? Collections.<PropertySpec>emptyList() : Arrays.asList(propertySpecs);
   }

   private static final class QuerySpecSplit {
      public final List<QuerySpec> nonReducibleQueries;
      public final Multimap<ObjectIdentityConstraint, QuerySpec> reducibleQueriesByObject;

      public QuerySpecSplit(List<QuerySpec> nonReducibleQueries,
            Multimap<ObjectIdentityConstraint, QuerySpec> reducibleQueriesByObject) {
         this.nonReducibleQueries = nonReducibleQueries;
         this.reducibleQueriesByObject = reducibleQueriesByObject;
      }
   }

   private static final class ObjectPropertyResults {
      public final Set<Object> foundObjects;
      public final Map<Object, IdentifiableGenerationNumber[]> generationsByObject;
      public final Table<String, Object, PropertyValue> propertyValuesByObject;
      public final Map<Object, Exception> errorsByObject;

      public ObjectPropertyResults(
            Set<Object> foundObjects,
            Map<Object, IdentifiableGenerationNumber[]> generationsByObject,
            Table<String, Object, PropertyValue> propertyValuesByObject,
            Map<Object, Exception> errorsByObject) {
         this.foundObjects = foundObjects;
         this.generationsByObject = generationsByObject;
         this.propertyValuesByObject = propertyValuesByObject;
         this.errorsByObject = errorsByObject;
      }
   }
}
