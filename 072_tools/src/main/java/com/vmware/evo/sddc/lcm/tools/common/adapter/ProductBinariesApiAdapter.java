package com.vmware.evo.sddc.lcm.tools.common.adapter;

/**
 * Declares one upload of a product binary file with its signature, bundle id, auth token and
 * endpoint.
 */
public interface ProductBinariesApiAdapter {
    void uploadProductBinary(String productName, String productVersion, String productBinaryFile,
                             String signature, String bundleId, String authToken,
                             String lcmEndpoint);
}
