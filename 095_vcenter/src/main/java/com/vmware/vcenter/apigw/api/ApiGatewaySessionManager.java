package com.vmware.vcenter.apigw.api;

import com.vmware.vim.sso.client.SamlToken;

import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Session manager service.
 */
public interface ApiGatewaySessionManager {

    /** 
     * Creates session associated with the specified user identity.
     * 
     * @param samlToken User identity
     * @return New session object
     */
    @Nonnull
    public ApiGatewaySession login(@Nonnull SamlToken samlToken);

    /** 
     * Invalidate a session. Nothing happens if a corresponding session does not exist.
     * 
     * @param sessionId Id of the session to invalidate
     */
    public void logout(@Nonnull String sessionId);

    /**
     * Ping a session to make sure it exists.
     * 
     * @param sessionId Id of the session to check
     * @return <code>true</code> if the session is valid,
     *         <code>false</code> if session not found
     */
    public boolean ping(@Nonnull String sessionId);

    /**
     * Creates and registers a pseudo-session to be used by a client.
     * 
     * @param sessionName
     *        Name of the session
     *        
     * @param isSessionIdUnique
     *        A predicate telling whether a candidate ID is unique (for the caller),
     *        used when choosing the ID of the newly created pseudo-session.
     *        
     * @return A new pseudo-session
     */
    @Nonnull 
    public ApiGatewayPseudoSession createPseudoSession(
            @Nonnull String sessionName, @Nonnull Predicate<String> isSessionIdUnique);

    /**
     * Returns the session object for the given id or <code>null</code> if not such a session found.
     * 
     * @param id
     *        the id
     * @return a session instance or <code>null</code>
     */
    @Nullable 
    public ApiGatewayPseudoSession getPseudoSession(@Nonnull String id);
}
