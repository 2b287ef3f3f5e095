package com.vmware.vise.data.query;

/**
 * A data provider adapter specific for providers that originate objects
 * at runtime.
 */
public interface DynamicProviderAdapter extends DataProviderAdapter {

   // nothing to add
}
