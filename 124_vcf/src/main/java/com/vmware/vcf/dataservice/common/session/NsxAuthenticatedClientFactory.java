/*
 * Builds an NSX client for a data source's endpoint and logs it in with the data source's username
 * and password. The client is handed to callers only after the login completes.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup;

import java.util.concurrent.CompletableFuture;

public class NsxAuthenticatedClientFactory {
    private final ClientFactory clientFactory;

    public NsxAuthenticatedClientFactory(ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    public CompletableFuture<NsxClient> createNsxClient(DataSourceLookup.DataSourceInfo dataSourceInfo) {
        DataSourceLookup.DataSourceInfo.Endpoint endpoint = dataSourceInfo.getEndpoint();
        DataSourceLookup.DataSourceInfo.Credential credential = dataSourceInfo.getCredential();
        NsxClient nsxClient = clientFactory.createNsxClient(
                endpoint,
                ""
        );
        // thenApply drops the login result and yields the same client instance. A failed login
        // fails the returned future instead.
        return nsxClient.login(credential.getUsername(), credential.getPassword())
                .thenApply(__ -> nsxClient);
    }
}
