package com.vmware.vise.data.query;

/**
 * An adapter for closely-related data providers that provide
 * functionality to enrich source objects with derived values
 */
public interface DerivedPropertyProviderAdapter
   extends PropertyProviderAdapter {

   // nothing to add
}
