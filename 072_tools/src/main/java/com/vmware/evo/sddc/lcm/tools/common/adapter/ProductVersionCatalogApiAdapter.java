package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

/**
 * Declares one upload of a ProductVersionCatalog with a token, host and bundle id; its throws
 * clause lists BundleTransferUtilityException and the unchecked UnsupportedOperationException.
 */
public interface ProductVersionCatalogApiAdapter {
    public void uploadProductVersionCatalog(ProductVersionCatalog productVersionCatalog,
                                            String token,
                                            String host,
                                            String bundleId)
            throws BundleTransferUtilityException, UnsupportedOperationException;
}
