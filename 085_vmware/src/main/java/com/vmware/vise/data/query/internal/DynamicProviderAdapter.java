package com.vmware.vise.data.query.internal;

import com.vmware.vise.data.query.DataProviderAdapter;

/**
 * A {@link DataProviderAdapter} for providers that don't have statically
 * declared types.
 */
public interface DynamicProviderAdapter
      extends DataProviderAdapter {
}
