package com.vmware.cis.data.internal.provider;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.provider.DataProvider;

import java.util.Collection;

/**
 * Finds the data providers of a resource model from their schemas.
 */
public interface ProviderBySchemaLookup {

   /**
    * The providers whose schemas hold the model; empty when none does.
    */
   Collection<DataProvider> getProvidersForModel(String model);

   /**
    * The merged schema of all providers.
    */
   QuerySchema getSchema();
}
