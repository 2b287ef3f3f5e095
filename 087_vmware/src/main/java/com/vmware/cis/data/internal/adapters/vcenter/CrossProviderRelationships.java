package com.vmware.cis.data.internal.adapters.vcenter;

import com.vmware.cis.data.internal.adapters.federation.InstanceUuidResolver;
import com.vmware.cis.data.internal.adapters.vapi.VapiPropertyValueConverter;
import com.vmware.cis.data.internal.provider.schema.QuerySchemaCache;
import com.vmware.cis.data.provider.DataProvider;

import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;

/**
 * The relationships between resources of different providers of a federation. The providers of
 * this federation answer the relationship properties of their own resources, whose values are the
 * keys of the related resources wherever they are; a query on a relationship is therefore sent as
 * it is.
 */
public final class CrossProviderRelationships {

   private CrossProviderRelationships() {
   }

   /**
    * Returns the given provider unchanged, since each provider answers the relationship properties
    * of its own resources. A null provider fails validation with an exception.
    */
   public static DataProvider withCrossProviderRelationships(DataProvider provider,
         VapiPropertyValueConverter vapiPropertyConverter, ExecutorService executor,
         InstanceUuidResolver instanceUuidResolver, QuerySchemaCache schemaCache) {
      Validate.notNull(provider, "The data provider is required.");
      return provider;
   }
}
