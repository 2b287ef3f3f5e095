package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.route.RoutingDestination;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

/**
 * Holds back-end sessions until close() releases them, so instances must be closed once they are
 * no longer needed.
 */
public interface BackendSecurityContextManager extends AutoCloseable {

    /**
     * Returns back-end context for connecting with a service-provider. 
     * The resulting security context may contain either a back-end session, SAML or JWT token. 
     * 
     * @param requestContext request context containing client authentication context (anonymous, session, SAML or JWT) and
     * service provider information (if available)
     * @param routingDestination back-end destination associated with a front-end request
     * @return back-end context for connecting with a service-provider for a front-end GW request
     */
    @Nonnull
    CompletableFuture<BackendSecurityContext> getBackendSecurityContext(
            @Nonnull RequestContext requestContext,
            @Nonnull RoutingDestination routingDestination);

    /**
     * Tries to renew the back-end session with which a back-end security context is associated.
     * 
     * @param requestContext request context containing client authentication context (anonymous, session, SAML or JWT)
     * @param routingDestination back-end destination associated with a front-end request
     * @param expiredBackendSession back-end session to refresh
     * @return new back-end security context which may include refreshed back-end session
     */
    @Nonnull
    CompletableFuture<BackendSecurityContext> renewBackendSession(
            @Nonnull RequestContext requestContext,
            @Nonnull RoutingDestination routingDestination,
            @Nonnull BackendSession expiredBackendSession);

    /**
     * Closes the {@link BackendSecurityContextManager} to release resources it may be holding, such as backend sessions.
     */
    @Override
    void close();

    /**
     * Creates the backend session used for calls made in api-gw service principal mode.
     * 
     * @param routingDestination - An object that contains the info for the GW destination.
     * @return api-gw service principal back-end session.
     */
    CompletableFuture<BackendSession> getApiGwServicePrincipalSession(@Nonnull RoutingDestination routingDestination);

    /**
     * Renews the backend session used for calls made in api-gw service principal mode.
     * 
     * @param expiredBackendSession - the expired api-gw service principal back-end session.
     * @return a new api-gw service principal back-end session.
     */
    CompletableFuture<BackendSession> renewApiGwServicePrincipalSession(@Nonnull BackendSession expiredBackendSession);

}
