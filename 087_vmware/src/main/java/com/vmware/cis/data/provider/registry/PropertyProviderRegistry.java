package com.vmware.cis.data.provider.registry;

import com.vmware.cis.data.provider.ExtensionRegistrar;

/**
 * Registers the beans whose {@link com.vmware.cis.data.model.PropertyProvider} methods compute
 * properties of the data service.
 */
public interface PropertyProviderRegistry extends ExtensionRegistrar {
}
