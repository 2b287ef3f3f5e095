/*
 * Creates REST clients for data sources. Only the HCX type is handled, and its client is returned
 * as an already completed future because no login takes place.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup;

import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RestClientFactory {
    private final ClientFactory clientFactory;

    public CompletableFuture<RestClient> createRestClient(DataSourceLookup.DataSourceInfo dataSourceInfo) {
        switch (dataSourceInfo.getType()) {
            case HCX: {
                RestClient restClient = clientFactory.createRestClient(dataSourceInfo.getEndpoint());
                return CompletableFuture.completedFuture(restClient);
            }
            // Any other type throws synchronously instead of returning a failed future, so callers
            // see the error at the call itself.
            default:
                throw new UnsupportedOperationException(
                        "Not supported type: " + dataSourceInfo.getType()
                );
        }
    }
}
