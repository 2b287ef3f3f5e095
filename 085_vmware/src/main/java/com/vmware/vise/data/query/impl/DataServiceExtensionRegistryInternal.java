package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.data.query.TypeInfo;

import java.util.Collection;
import java.util.Set;

/**
 * Data adapter registry.
 */
public interface DataServiceExtensionRegistryInternal extends DataServiceExtensionRegistry {
   /**
    * Returns collection of adapters, which can provide data for the type
    * specified in querySpec. Only adapters, which provide
    * data for the all leaf properties mentioned in the query are chosen.
    * Adapters are chosen based on usage of ShouldExecuteHandler,
    * if it is present:
    * (1) If no ShouldExecuteHandler is defined, the adapter is executed.
    * (2) If ShouldExecuteHandler returns true for the specific query spec, the adapter is
    * executed.
    * (3) Only if ShouldExecuteHandler exists and returns false, the adapter is not
    * executed.
    * @param querySpec - original querySpec for which the collection is requested
    * @return collection of data adapters or empty collection if non were found
    */
   Collection<DataAdapterInfo> getDataAdapters(QuerySpec querySpec);

   /**
    * Returns collection of dynamic adapters registered with ViSE
    * @return collection of dynamic adapters
    */
   Collection<DataAdapterInfo> getDynamicAdapters();

   /**
    * Given a type name as a String, and a Collection of property names (as strings),
    * returns a Collection of matching PropertyProviderAdapters that are relevant and
    * should be executed.
    * This lookup is done based on the usage of ShouldExecuteHandler. This exists as a
    * method on PropertyProviderAdapters.
    * - If there is no ShouldExecuteHandler defined, the PropertyProviderAdapter is added
    * to the collection.
    * - If the ShouldExecuteHandler exists and returns true for the specific sentinel
    * query, the PropertyProviderAdapter is added to the collection.
    * - Only if ShouldExecuteHandler exists and returns false, the
    * PropertyProviderAdapter is not included.
    * @param typeName -- type of ResourceObjects needing to be enriched.
    * @param properties -- names of properties whose PropertyProviderAdapters are required
    * @return Collection of 0 or more matching PropertyProviderAdapters
    */
   Collection<PropertyProviderInfo> getPropertyProviders(String typeName,
         Set<String> properties);

   /**
    * This will lookup the DerivedPropertyProvidersRegistry to find the matching collection
    * of PropertyProviderAdapters relevant to verify if enriched QuerySpecFragments needs
    * to computed locally and should be executed. This lookup is done based on the usage
    * ShouldExecuteHandler.
    * (1) If no ShouldExecuteHandler is defined, the adapter is executed.
    * (2) If ShouldExecuteHandler returns true for the specific query spec, the adapter is
    * executed.
    * (3) Only if ShouldExecuteHandler exists and returns false, the adapter is not
    * executed.
    * @param typeName -- type of ResourceObjects needing to be enriched.
    * @param properties -- names of properties whose PropertyProviderAdapters are required
    * @return Collection of 0 or more matching PropertyProviderAdapters
    */
   Collection<PropertyProviderInfo> getDerivedPropertyProviders(String typeName,
         Set<String> properties);

   /**
    * This is used identify if the DerivedPropertyProviders needs to be executed at all,
    * for the a given data retrieval request
    * @return Set of unique typeNames for which derived providers were registered
    */
   Set<String> getDerivedPropertyProvidersRegisteredTypes();

   /**
    * Method returns default reference type adapter.
    * This method will construct a ResourceObjectReferenceAdapter if
    * no such adapter is registered. This method always succeeds.
    * @param type - reference type class
    * @return adapter
    */
   ResourceObjectReferenceAdapter getObjectRefTypeAdapter(Class<?> type);

   /**
    * Method returns default reference type adapter.
    * This method will construct a ResourceObjectReferenceAdapter if no such
    * adapter is registered. This method may fail if the given reference type
    * is invalid/unknown.
    * @param type reference type
    * @return reference adapter or null if an adapter cannot be provided for
    * this reference type
    */
   ResourceObjectReferenceAdapter getObjectRefTypeAdapter(String type);


   /**
    * Method returns all registered type infos for
    * the given property provider adapter.
    * @param adapter the property provider adapter
    * @return the registered type infos
    */
   TypeInfo[] getProvidedTypeInfos(PropertyProviderAdapter adapter);
}
