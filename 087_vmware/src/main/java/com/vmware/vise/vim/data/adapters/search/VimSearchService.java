/*
 * Answers GetData-style queries through a search service. The constructor builds a data service
 * extension registry with URI resolvers and a ManagedObjectReference adapter under "urn:vmomi",
 * then wires a request transformer, a result transformer and a query executor backed by a cached
 * thread pool. getData turns each QuerySpec into a QueryRequest, hands the whole batch to the
 * executor in one call, and turns each QueryResult back into a ResultSet at the same index.
 */
package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.ObjectReferenceServiceImpl;
import com.vmware.vise.data.query.internal.DataServiceExtensionRegistryFactory;
import com.vmware.vise.data.uri.DefaultUriSchemeResolver;
import com.vmware.vise.data.uri.InventoryServiceResourceTypeResolver;
import com.vmware.vise.data.uri.UriRefTypeAdapter;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.transport.QueryServiceIndex;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.vim.data.adapters.search.impl.MorRefTypeAdapter;
import com.vmware.vise.vim.data.adapters.search.impl.QueryExecutor;
import com.vmware.vise.vim.data.adapters.search.impl.QueryRequestTransformer;
import com.vmware.vise.vim.data.adapters.search.impl.QueryResultTransformer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provides GetData based data service API, and enables access to {@link SearchService}
 */
public class VimSearchService {

   private final SearchService _searchService;
   private final QueryRequestTransformer _queryRequestTransformer;
   private final QueryResultTransformer _queryResultTransformer;
   /**
    * Cached pool: threads are created on demand and reused while idle, with names supplied by the
    * worker thread factory; the query executor is the only holder it is passed to.
    */
   private final ExecutorService _serenityThreadPool;
   private final QueryExecutor _queryExecutor;

   /**
    * Constructor
    */
   public VimSearchService(SearchService searchService, QueryServiceIndex queryServiceIndex) {
      DataServiceExtensionRegistryInternal dsRegistry = (DataServiceExtensionRegistryInternal)
         DataServiceExtensionRegistryFactory.createDataServiceExtensionRegistry(true);
      UriRefTypeAdapter uriRefTypeAdapter =  UriRefTypeAdapter.getUriRefTypeAdapter(dsRegistry);

      // Registration runs before the ObjectReferenceServiceImpl below is built on this same
      // registry, so that service already sees the resolvers and the vmomi type adapter.
      setUpDataServiceRegistry(dsRegistry, uriRefTypeAdapter);

      _searchService = searchService;

      // Initialize type transformer
      ObjectReferenceService objRefSvc = new com.vmware.vise.data.query.impl.ObjectReferenceServiceImpl(dsRegistry);

      // Initialize data model transformers
      _queryRequestTransformer = new QueryRequestTransformer(_searchService,
                                                           objRefSvc);
      _queryResultTransformer = new QueryResultTransformer();

      // Create a cached thread pool for executing Serenity request
      _serenityThreadPool = Executors.newCachedThreadPool(
         new WorkerThreadFactory("vim-search-pool"));

      // The executor shares the search service that the request transformer was built with, so the
      // batch built from QuerySpecs runs against that same service.
      _queryExecutor = new QueryExecutor(_searchService, _serenityThreadPool, queryServiceIndex);
   }

   /**
    * Provides GetData based data service API
    *
    * @param querySpecs Array of QuerySpec used by GetData
    * @return execution result of given QuerySpec
    */
   public ResultSet[] getData(QuerySpec[] querySpecs) {
      QueryRequest[] queryBatch = toQueryBatch(querySpecs);
      // An empty querySpecs array makes an empty batch, and the method returns null rather than an
      // empty array; a null querySpecs fails with a NullPointerException inside toQueryBatch.
      if (queryBatch.length == 0) {
         return null;
      }

      QueryResult[] queryResults = _queryExecutor.execute(queryBatch);
      // toResultSet keeps the executor's order, so ResultSet i is built from QueryResult i.
      ResultSet[] results = toResultSet(queryResults);

      return results;
   }

   /**
    * @return the searchService
    */
   public SearchService getSearchService() {
      return _searchService;
   }

   /**
    * @return the queryExecutor
    */
   public QueryExecutor getQueryExecutor() {
      return _queryExecutor;
   }

   /**
    * Convert {@link QueryResult} array to {@link ResultSet} array
    * @param queryResults
    * @return
    */
   private ResultSet[] toResultSet(QueryResult[] queryResults) {
      // The output has exactly as many slots as results, filled in iteration order by the running
      // index; for example, three results give ResultSet[3] with slots 0, 1 and 2.
      ResultSet[] results = new ResultSet[queryResults.length];
      int index = 0;
      for (QueryResult result : queryResults) {
         ResultSet resultSet = _queryResultTransformer.toResultSet(result);
         results[index++] = resultSet;
      }
      return results;
   }

   /**
    * Convert {@link QuerySpec} array to {@link QueryRequest} array
    * @param querySpecs
    * @return
    */
   private QueryRequest[] toQueryBatch(QuerySpec[] querySpecs) {
      // One request per spec at the same index; a null returned by the transformer is stored as
      // is, so the batch can hold null entries.
      QueryRequest[] queryBatch = new QueryRequest[querySpecs.length];
      int index = 0;
      for (QuerySpec query : querySpecs) {
         QueryRequest qRequest = _queryRequestTransformer.toQueryRequest(query);
         queryBatch[index++] = qRequest;
      }
      return queryBatch;
   }

   /**
    * Set up registry for data extension
    */
   private void setUpDataServiceRegistry(DataServiceExtensionRegistry dsRegistry,
      UriRefTypeAdapter uriRefTypeAdapter) {
      // These checks run only when assertions are enabled; otherwise a null argument goes on to
      // the calls below.
      assert (dsRegistry != null);
      assert (uriRefTypeAdapter != null);

      // Register default and vc specific URI resolver
      DefaultUriSchemeResolver.getDefaultUriSchemeResolver(uriRefTypeAdapter);
      // The return values of both resolver getters are discarded; only their effect on
      // uriRefTypeAdapter is used here.
      InventoryServiceResourceTypeResolver.getResolver(uriRefTypeAdapter);

      // Register type adapter
      dsRegistry.registerObjectRefTypeAdapter(new MorRefTypeAdapter(),
         ManagedObjectReference.class, "urn:vmomi");
   }
}
