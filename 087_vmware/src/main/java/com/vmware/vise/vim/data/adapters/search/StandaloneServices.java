package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.DynamicProviderAdapter;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.ObjectReferenceServiceImpl;
import com.vmware.vise.data.query.standalone.StandaloneDataServicesUtil;
import com.vmware.vise.data.uri.DefaultUriSchemeResolver;
import com.vmware.vise.data.uri.InventoryServiceResourceTypeResolver;
import com.vmware.vise.data.uri.UriRefTypeAdapter;
import com.vmware.vise.metadata.MetadataServiceRegistry;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.impl.SearchServiceFactory;
import com.vmware.vise.search.metadata.TypeDescriptor;
import com.vmware.vise.search.transport.QueryServiceIndex;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;
import com.vmware.vise.vim.commons.vmomi.vc.VcAwareSharedHttpConfigPool;
import com.vmware.vise.vim.data.adapters.common.SearchMetadataQueryCriteria;
import com.vmware.vise.vim.data.adapters.search.impl.LinkedVcQueryServiceIndexImpl;
import com.vmware.vise.vim.data.adapters.search.impl.MorRefTypeAdapter;
import com.vmware.vise.vim.data.adapters.search.impl.SearchBasedAdapterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * This class is responsible for initializing and creating instances of search
 * and data services in a non-osgi environment.
 *
 */
public final class StandaloneServices {

   /**
    * a wrapper class for the components.
    */
   public static class ServiceContainer {

      private final SearchService _searchService;
      private final DynamicProviderAdapter _searchAdapter;
      private final DataService _dataService;
      private final QueryServiceIndex _queryServiceIndex;

      /**
       * a simple constructor.
       *
       * @param searchService
       *           the search service
       * @param searchAdapter
       *           the search adapter
       * @param dataService
       *           the data services
       * @param queryServiceRegistry
       *           the query service registry
       */
      public ServiceContainer(SearchService searchService,
            DynamicProviderAdapter searchAdapter,
            DataService dataService,
            QueryServiceIndex queryServiceRegistry) {
         _searchService = searchService;
         _searchAdapter = searchAdapter;
         _dataService = dataService;
         _queryServiceIndex = queryServiceRegistry;
      }

      /**
       * @return the searchService
       */
      public SearchService getSearchService() {
         return _searchService;
      }

      /**
       * @return the searchAdapter
       */
      public DynamicProviderAdapter getSearchAdapter() {
         return _searchAdapter;
      }

      /**
       * @return the dataService
       */
      public DataService getDataService() {
         return _dataService;
      }

      /**
       * @return the queryServiceRegistry
       */
      public QueryServiceIndex getQueryServiceIndex() {
         return _queryServiceIndex;
      }
   }

   /**
    * this method sequantialy initialize a number of services.
    *
    * @param sharedHttpConfigPool
    *           a pool of http configurations for all vCenter connections
    * @param vcLoginSpec
    *           the credentials of the single linked vcenter instance
    *
    * @return a container with initialized services.
    * @throws Exception
    */
   public static ServiceContainer getServices(
         VcAwareSharedHttpConfigPool sharedHttpConfigPool,
         LoginSpec vcLoginSpec) throws Exception {
      // Get the data service container.
      // It contains the data service and its dependencies.
      StandaloneDataServicesUtil.DataServiceContainer dsContainer =
            initilalizeDataService();

      //The query service index, which holds query services for the VCs which
      // are currently connected
      LinkedVcQueryServiceIndexImpl queryServiceIndex =
            new LinkedVcQueryServiceIndexImpl(
                  sharedHttpConfigPool, vcLoginSpec);

      //Initialize search service
      SearchService searchService = SearchServiceFactory
            .newSearchService(queryServiceIndex, null);

      //Initialize search adapter
      SearchBasedAdapterImpl searchAdapter =
            getSearchBasedAdapter(
                  queryServiceIndex,
                  searchService,
                  dsContainer.getMetadataServiceRegistryInternal(),
                  dsContainer.getDataServiceRegistryInternal());

      //Register search adapter to be used only with supported types
      List<TypeDescriptor> typeDescriptors = searchService.getMetadataDirectory().getAllTypeDescriptors();
      // Registration comes after the adapter is fully built, so the data service never sees a
      // partially initialized adapter.
      registerTypes(
            typeDescriptors,
            searchAdapter,
            dsContainer.getDataServiceRegistryInternal());

      // The query service index is also exposed, so callers can manage VC connections after setup.
      return new ServiceContainer(searchService,
            searchAdapter,
            dsContainer.getDataService(),
            queryServiceIndex);
   }

   /**
    * A helper method for initializing the data service.
    *
    * @return a container with a Data Service and all its dependencies.
    */
   private static StandaloneDataServicesUtil.DataServiceContainer initilalizeDataService() {
      // The data service registry must be published through QueryUtil and set up before any
      // adapter registration.
      StandaloneDataServicesUtil.DataServiceContainer dsContainer = StandaloneDataServicesUtil.createDataService();

      DataServiceExtensionRegistryInternal dsRegistry = dsContainer.getDataServiceRegistryInternal();

      // Stored globally, so each call to getServices replaces the registry that QueryUtil uses.
      QueryUtil.setDataServiceExtensionRegistry(dsRegistry);

      // setup object reference daemons
      UriRefTypeAdapter uriRefTypeAdapter = UriRefTypeAdapter.getUriRefTypeAdapter(dsRegistry);

      setUpDataServiceRegistry(dsRegistry, uriRefTypeAdapter);

      return dsContainer;
   }

   /**
    * this method registers the resolvers and adapters with the data
    * service registry.
    *
    * @param dsRegistry
    *           the registry to be modified
    * @param uriRefTypeAdapter
    *           the adaptor.
    */
   static void setUpDataServiceRegistry(
         DataServiceExtensionRegistry dsRegistry,
         UriRefTypeAdapter uriRefTypeAdapter) {

      // Checked only when assertions are enabled.
      assert dsRegistry != null;
      assert uriRefTypeAdapter != null;

      // register uri resolver
      DefaultUriSchemeResolver.getDefaultUriSchemeResolver(uriRefTypeAdapter);

      // register resource type resolver
      InventoryServiceResourceTypeResolver.getResolver(uriRefTypeAdapter);

      // registers the adapter for ManagedObjectReference in the urn:vmomi namespace
      dsRegistry.registerObjectRefTypeAdapter(
            new MorRefTypeAdapter(),
            ManagedObjectReference.class,
            "urn:vmomi");

   }

   /**
    * Returns a new instance of an initialized search based adapter.
    *
    * @param queryServiceIndex
    *           the index of all query services
    * @param searchService
    *           the search service.
    * @param metadataServiceRegistry
    *           the metadata service registry
    * @param dsRegistry
    *           the data service registry
    * @return a newly initialized instance of search adapter.
    * @throws Exception
    *            in case of errors
    */
   private static SearchBasedAdapterImpl
      getSearchBasedAdapter(LinkedVcQueryServiceIndexImpl queryServiceIndex,
            SearchService searchService,
            MetadataServiceRegistry metadataServiceRegistry,
            DataServiceExtensionRegistry dsRegistry) throws Exception {
      // create the thread pool to be used by the search adapter
      WorkerThreadFactory threadFactory =
            new WorkerThreadFactory("search adapter pool");

      // The pool has a fixed size of ten worker threads, shared by all queries this adapter runs.
      ThreadPoolExecutor threadPool =
            ThreadPoolFactory.newFixedThreadPool(10, threadFactory);

      // Logins are not validated in this standalone setup.
      boolean validateLogin = false;

      //Create object reference service
      ObjectReferenceService objRefSvc =
            new ObjectReferenceServiceImpl((DataServiceExtensionRegistryInternal) dsRegistry);

      // The same object reference service instance backs both the adapter and its metadata
      // criteria.
      SearchBasedAdapterImpl searchAdapter = new SearchBasedAdapterImpl(
            metadataServiceRegistry,
            searchService,
            queryServiceIndex,
            objRefSvc,
            "Search Adapter",
            threadPool,
            validateLogin,
            new SearchMetadataQueryCriteria(objRefSvc, searchService));

      return searchAdapter;
   }

   /**
    * this method registers the search adapter with the data service
    * registry for all types supported by the search service.
    *
    * @param typeDescriptors
    *           the types supported by the search service
    * @param searchAdapter
    *           the adapter to search service
    * @param dataServiceRegistry
    *           the self explanatory data service registry
    */
   private static void registerTypes(List<TypeDescriptor> typeDescriptors,
         SearchBasedAdapterImpl searchAdapter,
         DataServiceExtensionRegistry dataServiceRegistry) {
      List<String> typeNames = new ArrayList<String>();

      for (TypeDescriptor typeDescriptor : typeDescriptors) {
         typeNames.add(typeDescriptor.getType());
      }
      // An empty descriptor list registers the adapter with no types.
      String[] types = typeNames.toArray(new String[0]);

      //Do the actual registration.
      dataServiceRegistry.registerDataAdapter(searchAdapter, types);
   }

}
