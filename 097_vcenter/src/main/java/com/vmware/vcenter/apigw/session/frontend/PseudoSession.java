package com.vmware.vcenter.apigw.session.frontend;

import com.vmware.vcenter.apigw.api.ApiGatewayPseudoSession;
import com.vmware.vcenter.apigw.api.ApiGatewaySession;

import javax.annotation.Nonnull;

/**
 * Extension of the basic reference to a pseudo-session providing access to additional configuration.
 */
public interface PseudoSession extends ApiGatewayPseudoSession {

    /**
     * @return the parent session
     */
    @Nonnull
    ApiGatewaySession getParent();

    /**
     * Tells if the specified operation is allowed by this pseudo-session.
     *
     * @param operationId the ID of the operation that needs to be validated.
     * @return {@code true} if the operation with this ID is allowed and {@code false} otherwise
     */
    boolean isAllowed(@Nonnull String operationId);
}
