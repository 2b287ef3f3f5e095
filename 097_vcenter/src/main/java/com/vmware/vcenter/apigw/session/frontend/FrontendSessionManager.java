/*
 * Creates front-end sessions from a SAML token, looks them up and invalidates them by ID, and
 * keeps lifecycle listeners; closing it ends the manager's use.
 */
package com.vmware.vcenter.apigw.session.frontend;

import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.SessionCreationException;
import com.vmware.vim.sso.client.SamlToken;

import javax.annotation.Nonnull;

public interface FrontendSessionManager extends AutoCloseable {

    @Nonnull
    FrontendSession create(@Nonnull SamlToken samlToken, boolean isApiGwUser)
            throws SessionCreationException;

    /**
     * Reports an unusable ID by throwing InvalidSessionException, whereas isValid answers the same
     * question with a boolean.
     */
    @Nonnull
    FrontendSession get(@Nonnull String sessionId)
            throws InvalidSessionException;

    void invalidate(@Nonnull String sessionId);

    boolean isValid(@Nonnull String sessionId);

    boolean addFrontendSessionListener(@Nonnull FrontendSessionListener listener);

    boolean removeFrontendSessionListener(@Nonnull FrontendSessionListener listener);

    /**
     * Redeclared without a throws clause, so callers need not catch a checked exception.
     */
    @Override
    void close();
}
