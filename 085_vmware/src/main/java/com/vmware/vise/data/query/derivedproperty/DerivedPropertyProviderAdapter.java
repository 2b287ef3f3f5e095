package com.vmware.vise.data.query.derivedproperty;

import com.vmware.vise.data.query.PropertyProviderAdapter;

/**
 * A marker interface that extends the {@link PropertyProviderAdapter} for adapters providing
 * derived properties.
 */
public interface DerivedPropertyProviderAdapter extends PropertyProviderAdapter {

}
