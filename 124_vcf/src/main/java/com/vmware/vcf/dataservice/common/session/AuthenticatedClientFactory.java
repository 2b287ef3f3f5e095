/*
 * Turns data source information into logged-in vAPI or VLSI clients. Each method asks the wrapped
 * ClientFactory for an unauthenticated client at a fixed path and logs it at trace level. It then
 * logs in with the data source's user name and password and completes with that same client once
 * login succeeds. Subclasses supply only the authenticator that vAPI clients are built with.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo.Credential;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo.Endpoint;
import com.vmware.vcf.dataservice.common.util.Dlogger;

import java.util.concurrent.CompletableFuture;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/*
 * Represents a base class {@link AuthenticatedClientFactory} for creating authenticated API clients.
 */
@Slf4j
@AllArgsConstructor
public abstract class AuthenticatedClientFactory {

    private static final Logger dlog = new Dlogger(log);

    protected final ClientFactory clientFactory;
    protected final CommonInfraConfig commonInfraConfig;

    public CompletableFuture<VapiClient> createVapiClient(DataSourceInfo dataSourceInfo) {
        Endpoint endpoint = dataSourceInfo.getEndpoint();
        Credential credential = dataSourceInfo.getCredential();

        // The path "api" becomes the URI path "/api", with port 443 when the endpoint port is zero
        // or less.
        VapiClient vapiClient = clientFactory.createVapiClient(
            endpoint,
            "api",
            createVapiClientAuthenticator());

        dlog.trace(
            "Created a non-authenticated vAPI client " + "to {endpoint: {}, dataSourceId: {}, type: {}}",
            endpoint.getAddress(), dataSourceInfo.getId(), dataSourceInfo.getType());

        // If login fails, the thenApply stage is skipped and the returned future completes
        // exceptionally, so callers never receive the unauthenticated client from here.
        return vapiClient.login(credential.getUsername(), credential.getPassword())
            .thenApply(__ -> {
                dlog.trace(
                    "Created an authenticated vAPI client " + "to {endpoint: {}, dataSourceId: {}, type{}}",
                    endpoint.getAddress(), dataSourceInfo.getId(), dataSourceInfo.getType());
                return vapiClient;
            });
    }

    public CompletableFuture<VlsiClient> createVlsiClient(DataSourceInfo dataSourceInfo, Class<?> vmodlVersion) {
        Endpoint endpoint = dataSourceInfo.getEndpoint();
        Credential credential = dataSourceInfo.getCredential();

        // VLSI clients use the path "sdk". vmodlVersion is passed to the factory and also logged
        // by name, so it must not be null.
        VlsiClient vlsiClient = clientFactory.createVlsiClient(
            endpoint,
            "sdk",
            vmodlVersion);

        dlog.trace(
            "Created a non-authenticated VLSI client " +
                "to {endpoint: {}, dataSourceId: {}, type: {}, VMODL version: {}}",
            endpoint.getAddress(), dataSourceInfo.getId(), dataSourceInfo.getType(), vmodlVersion.getName());

        return vlsiClient.login(credential.getUsername(), credential.getPassword())
            .thenApply(__ -> {
                dlog.trace(
                    "Created an authenticated VLSI client " +
                        "to {endpoint: {}, dataSourceId: {}, type: {}, VMODL version: {}}",
                    endpoint.getAddress(), dataSourceInfo.getId(), dataSourceInfo.getType(), vmodlVersion.getName());
                return vlsiClient;
            });
    }

    /**
     * Called on each createVapiClient call, and the result goes straight to the wrapped factory.
     */
    protected abstract VapiClient.Authenticator createVapiClientAuthenticator();
}
