/*
 * Exposes gateway session operations by delegating to two collaborators. Login, logout and
 * liveness checks go to the frontend session manager, while pseudo-session creation and lookup go
 * to the pseudo-session manager. The class keeps no state of its own beyond these two delegates,
 * which are fixed at construction, so its behaviour is exactly that of the managers it wraps.
 */
package com.vmware.vcenter.apigw.api.impl;

import static org.apache.commons.lang3.Validate.notNull;

import com.vmware.vcenter.apigw.api.ApiGatewayPseudoSession;
import com.vmware.vcenter.apigw.api.ApiGatewaySession;
import com.vmware.vcenter.apigw.api.ApiGatewaySessionManager;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.apigw.session.frontend.PseudoSessionManager;
import com.vmware.vim.sso.client.SamlToken;

import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ApiGatewaySessionManagerImpl implements ApiGatewaySessionManager {

    @Nonnull
    private final FrontendSessionManager _frontendSessionManager;

    @Nonnull
    private final PseudoSessionManager _pseudoSessionManager;

    public ApiGatewaySessionManagerImpl(@Nonnull FrontendSessionManager frontendSessionManager,
                                        @Nonnull PseudoSessionManager pseudoSessionManager) {
        // Validate.notNull throws NullPointerException on a null delegate, so a bad wiring fails
        // at construction instead of on the first request.
        _frontendSessionManager = notNull(frontendSessionManager);
        _pseudoSessionManager = notNull(pseudoSessionManager);
    }

    @Nonnull
    @Override
    public ApiGatewaySession login(@Nonnull SamlToken samlToken) {
        // A null token is rejected here with NullPointerException before it reaches the frontend
        // session manager.
        notNull(samlToken);
        return _frontendSessionManager.create(samlToken, true);
    }

    @Override
    public void logout(@Nonnull String sessionId) {
        _frontendSessionManager.invalidate(sessionId);
    }

    @Override
    public boolean ping(@Nonnull String sessionId) {
        try {
            // The returned session is discarded; only whether the lookup throws matters.
            _frontendSessionManager.get(sessionId);
            return true;

        } catch (InvalidSessionException e) {
            return false;
        }
    }

    @Nonnull
    @Override
    public ApiGatewayPseudoSession createPseudoSession(@Nonnull String sessionId,
                                                       @Nonnull Predicate<String> nodeFilter) {
        return _pseudoSessionManager.createPseudoSession(sessionId, nodeFilter);
    }

    @Nullable
    @Override
    public ApiGatewayPseudoSession getPseudoSession(@Nonnull String pseudoSessionId) {
        // May return null, as the annotation allows, when the pseudo-session manager has nothing
        // for this id.
        return _pseudoSessionManager.getPseudoSession(pseudoSessionId);
    }
}
