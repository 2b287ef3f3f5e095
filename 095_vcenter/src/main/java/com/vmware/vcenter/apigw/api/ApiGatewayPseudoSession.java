package com.vmware.vcenter.apigw.api;

import javax.annotation.Nonnull;

/**
 * Pseudo-session implementation suitable for VSphere Client clients
 * using session-based sign-on.
 * 
 * <p>
 * Note that VSphere Client clients require a "pseudo" session to get a
 * "session cookie" that enables browser's HTTP machinery to store necessary
 * authenticating/authorizing information and transfer it back to the server
 * with each HTTP request.
 * 
 * <p>
 * The value of the "pseudo" session cookie itself does not carry any useful
 * information.
 */
public interface ApiGatewayPseudoSession {
 
    /**
     * @return Id of this session - the value of the session cookie
     *         that identifies the session.
     */
    @Nonnull
    public String getId();
    
    /** 
     * @return name string to be used in log messages
     */
    @Nonnull
    public String getName();
}
