/*
 * Read-only view of a front-end session: its authenticated user and groups, an API gateway user
 * flag, creation and last-access times, and the token provider for the session.
 */
package com.vmware.vcenter.apigw.session.frontend;

import com.vmware.vcenter.apigw.api.ApiGatewaySession;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;

import javax.annotation.Nonnull;

public interface FrontendSession extends ApiGatewaySession {

    @Nonnull
    PrincipalId getUser();

    boolean isApiGwUser();

    @Nonnull
    Collection<? extends PrincipalId> getUserGroups();

    long getCreationTimeNanos();

    long getCreationTimeMillis();

    long getLastAccessTimeNanos();

    @Nonnull
    TokenProvider getTokenProvider();
}
