package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.route.RoutingDestination;

import javax.annotation.Nonnull;

/**
 * Abstraction for factory providing the back-end authentication strategy based on the front-end request (e.g. SAML or JWT token)
 * and the requested back-end destination.
 */
public interface BackendAuthenticationStrategyFactory {

    /**
     * Chooses the back-end authentication from the front-end request's credentials together with
     * the destination.
     */
    @Nonnull
    BackendAuthenticationStrategy getBackendAuthenticationStrategy(@Nonnull RequestContext requestContext, @Nonnull RoutingDestination routingDestination);

    /**
     * @return authentication strategy to authenticate the method invocations performed by the API GW on its own behalf
     */
    @Nonnull
    BackendAuthenticationStrategy getApiGwBackendAuthenticationStrategy(@Nonnull RoutingDestination routingDestination);
}
