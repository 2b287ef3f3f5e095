/*
 * Builds the query stack for standalone use: a static factory hands out a container whose getters
 * each create one service on first call and cache it. The getters call one another to supply
 * constructor arguments, so asking for any service builds whatever it needs. For example,
 * getDataService pulls in the extension registry, metadata registry, object model provider
 * registry, object reference service, query spec builder and subtype resolver. The dependencies
 * form no cycle, so this recursion always ends, and every consumer inside one container shares the
 * same instances.
 */
package com.vmware.vise.data.query.standalone;

import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryImpl;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.impl.DataServiceImpl;
import com.vmware.vise.data.query.impl.ObjectReferenceServiceImpl;
import com.vmware.vise.data.query.impl.SubTypeResolver;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.impl.QuerySpecBuilderImpl;
import com.vmware.vise.metadata.ObjectModelProviderRegistryInternal;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryImpl;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.metadata.impl.ObjectModelProviderRegistryImpl;

/*
 * A factory class so plug-ins can get an instance of DataService
 * and its lazily created registries in standalone mode
 */
public final class StandaloneDataServicesUtil {
   /**
    * A new container is returned on every call, so two callers never share services unless they
    * share the container.
    */
   public static DataServiceContainer createDataService() {
      return new DataServiceContainer();
   }
   
   public static class DataServiceContainer {
      /**
       * Each field stays null until its getter first runs, then holds the single instance that
       * every later call returns.
       */
      private DataService _dataService;
      private DataServiceExtensionRegistryInternal _dataServiceRegistry;
      private MetadataServiceRegistryInternal _metadataServiceRegistry;
      private ObjectReferenceService _orService;
      private ObjectModelProviderRegistryInternal _ompRegistryInternal;
      private SubTypeResolver _subTypeResolver;
      private QuerySpecBuilder _querySpecBuilder;
      
      private DataServiceContainer() {
      }
      
      public DataService getDataService() {
         if(_dataService == null) {
            // This is the widest entry point: the argument getters run left to right, and by the
            // time the constructor runs, all six other services exist and are cached for later
            // getters.
            _dataService = new DataServiceImpl(getDataServiceRegistryInternal(),
               getMetadataServiceRegistryInternal(), 
               getObjectModelProviderRegistryInternal(), 
               getObjectReferenceService(), getQuerySpecBuilder(), 
               getSubTypeResolver());
         }
         return _dataService;
      }
      
      public DataServiceExtensionRegistryInternal getDataServiceRegistryInternal() {
         if(_dataServiceRegistry == null) {
            // The metadata registry and subtype resolver are fetched first; the resolver call in
            // turn creates the object model provider registry if it is still null.
            _dataServiceRegistry = new DataServiceExtensionRegistryImpl(
               getMetadataServiceRegistryInternal(), getSubTypeResolver());
         }
         return _dataServiceRegistry;
      }
      
      public MetadataServiceRegistryInternal getMetadataServiceRegistryInternal() {
         if(_metadataServiceRegistry == null) {
            _metadataServiceRegistry = new MetadataServiceRegistryImpl();
         }
         return _metadataServiceRegistry;
      }
      
      public ObjectReferenceService getObjectReferenceService() {
         if(_orService == null) {
            // Depends on the extension registry, so the reference service and the data service end
            // up wired to the same registry instance.
            _orService = 
               new ObjectReferenceServiceImpl(getDataServiceRegistryInternal());
         }
         return _orService;
      }
      
      public ObjectModelProviderRegistryInternal getObjectModelProviderRegistryInternal() {
         if((_ompRegistryInternal == null)) {
            _ompRegistryInternal =  new ObjectModelProviderRegistryImpl();
         }
         return _ompRegistryInternal;
      }
      
      public SubTypeResolver getSubTypeResolver() {
         if(_subTypeResolver == null) {
            _subTypeResolver =
               new SubTypeResolver(getObjectModelProviderRegistryInternal());
         }
         return _subTypeResolver;
      }
      
      public QuerySpecBuilder getQuerySpecBuilder() {
         if(_querySpecBuilder == null) {
            // Chains through getObjectReferenceService, which may in turn build the extension
            // registry and its own dependencies.
            _querySpecBuilder = 
               new QuerySpecBuilderImpl(getObjectReferenceService());
         }
         return _querySpecBuilder;
      }
   }
}
