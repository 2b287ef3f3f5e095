package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;

/**
 * Declares two catalog operations against a host reached with a token and protocol: updating
 * catalog patches to a given catalog version for a bundle id, and uploading a catalog file
 * together with its signature file. Both declare BundleTransferUtilityException.
 */
public interface ProductVersionCatalogsApiAdapter {
    void updateProductVersionCatalogPatches(String token,
                                            String host,
                                            String protocol,
                                            String productVersionCatalogVersion,
                                            String bundleId)
            throws BundleTransferUtilityException;

    void uploadProductVersionCatalogWithSignature(String token,
                                                  String host,
                                                  String protocol,
                                                  String productVersionCatalogFile,
                                                  String productVersionCatalogSignatureFile)
            throws BundleTransferUtilityException;
}
