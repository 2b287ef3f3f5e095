/*
 * Contract for sources of VVS product bundle data: callers get either all bundles or a filtered,
 * aliased subset. Implementations may override the three default methods, which otherwise throw
 * NotImplementedException.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.client;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.Product;
import com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model.ProductBundles;

import jakarta.validation.constraints.NotNull;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Defines the operations VVS client adapters must support.
 *
 */
public interface VvsClientAdapter {

    /**
     * Takes the same arguments as VvsApiFilter.filterResponse, and the offline implementation
     * passes them straight to it.
     */
    Set<Product> getProductBundleDetails(@NotNull Map<Integer, Set<VMwareProductVersion>> productIdReleaseVersionMap,
                                         boolean showUpgradables,
                                         boolean showInteroperables,
                                         @NotNull Map<Integer, Set<CompatibilityVersionAlias>> productIdToVersionAliasMap);

    ProductBundles getAllProductBundleDetails();

    default String getUnifiedCompatJsonFromApi() {
        throw new NotImplementedException();
    }

    default String getVlcmCompatJsonFromApi() {
        throw new NotImplementedException();
    }

    /**
     * Implementations without proxy support inherit this and throw, as the offline client does.
     */
    default void setProxyConfiguration(final ProxyConfiguration proxyConfiguration) {
        throw new NotImplementedException();
    }
}
