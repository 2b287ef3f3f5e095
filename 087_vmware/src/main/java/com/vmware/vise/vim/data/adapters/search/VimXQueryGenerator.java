package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.ObjectReferenceServiceImpl;
import com.vmware.vise.data.query.internal.DataServiceExtensionRegistryFactory;
import com.vmware.vise.data.uri.DefaultUriSchemeResolver;
import com.vmware.vise.data.uri.InventoryServiceResourceTypeResolver;
import com.vmware.vise.data.uri.UriRefTypeAdapter;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.impl.SearchServiceFactory;
import com.vmware.vise.search.util.QueryGenerator;
import com.vmware.vise.vim.data.adapters.search.impl.MorRefTypeAdapter;
import com.vmware.vise.vim.data.adapters.search.impl.QueryRequestTransformer;

/**
 * Enables the ability to generate X-Query for the provided query spec.
 * <p>
 * Note: no more actual querying is supported on this interface, so do not use this interface to
 * execute a search. create a new VimSearchService instance instead.
 * <p>
 */
public class VimXQueryGenerator {

   private final SearchService _searchService;
   private final QueryRequestTransformer _queryRequestTransformer;

   /**
    * Constructor
    */
   public VimXQueryGenerator() {
      // Same registry setup as VimSearchService, so generated queries resolve references the same
      // way.
      DataServiceExtensionRegistryInternal dsRegistry = (DataServiceExtensionRegistryInternal)
         DataServiceExtensionRegistryFactory.createDataServiceExtensionRegistry(true);
      UriRefTypeAdapter uriRefTypeAdapter =  UriRefTypeAdapter.getUriRefTypeAdapter(dsRegistry);

      setUpDataServiceRegistry(dsRegistry, uriRefTypeAdapter);

     // Built with null arguments, this search service is used only for its query generator, never
     // to run a query.
     _searchService = SearchServiceFactory.newSearchService(null, null);

      // Initialize type transformer
      ObjectReferenceService objRefSvc = new ObjectReferenceServiceImpl(dsRegistry);

      // Initialize data model transformers
      _queryRequestTransformer = new QueryRequestTransformer(_searchService,
                                                           objRefSvc);
   }

   /**
    * Provides X-Query generation.
    *
    * @param qSpec QuerySpec used by GetData
    * @return x-query of the given qSpec
    * @throws IllegalArgumentException if the given qSpec is invalid.
    */
   public String generate(QuerySpec qSpec) {
      QueryRequest queryRequest = _queryRequestTransformer.toQueryRequest(qSpec);
      // The transformer signals an unusable spec by returning null, which is reported as an
      // invalid argument.
      if (queryRequest == null) {
         throw new IllegalArgumentException("The given query spec is invalid.");
      }

      QueryGenerator generator =  _searchService.getQueryGenerator();
      // The generated X-Query is returned as text and is not executed.
      String xquery = generator.generate(queryRequest.getQuerySpec(),
                                         queryRequest.getResponseSpec());
      return xquery;
   }

   /**
    * Set up registry for data extension
    */
   private void setUpDataServiceRegistry(DataServiceExtensionRegistry dsRegistry,
      UriRefTypeAdapter uriRefTypeAdapter) {
      assert (dsRegistry != null);
      assert (uriRefTypeAdapter != null);

      // Register default and vc specific URI resolver
      DefaultUriSchemeResolver.getDefaultUriSchemeResolver(uriRefTypeAdapter);
      // Called for its registration effect on the adapter; the result is ignored.
      InventoryServiceResourceTypeResolver.getResolver(uriRefTypeAdapter);

      // Register type adapter
      dsRegistry.registerObjectRefTypeAdapter(new MorRefTypeAdapter(),
         ManagedObjectReference.class, "urn:vmomi");
   }
}
