package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.core.ExecutionContext;

import javax.servlet.http.HttpSessionEvent;

/**
 * Implementations of this interface will be responsible for enabling connection
 * authentication to a newly opened user session.<br>
 * <br>
 * <p>
 * The order of methods invocations when connection with VAPI provider has been
 * established is the following:<br>
 * 1. {@link #onUserSessionStarted(HttpSessionEvent)}<br>
 * 2. {@link #isSupportedClientId(String)}<br>
 * 3. {@link #createSecurityContext(String, StubFactory)}<br>
 * <br>
 * Alternatively, if the session for {@link HttpSession} has alread started, the
 * call of {@link #isSupportedClientId(String)} and
 * {@link #createSecurityContext(String, StubFactory)} methods is expected to be
 * executed directly.<br>
 * <br>
 * It is expected, that every {@link #onUserSessionStarted(HttpSessionEvent)}
 * shall be accompanied with {@link #onUserSessionEnded(HttpSessionEvent, StubFactory)}
 * call, or the implementation will suffer from state resource leak.<br>
 */
public interface VapiConnectionAuthenticationStrategy {

   /**
    * The callback, which must be called from session listener implementation
    * when a new mapping between a client ID and VAPI execution context is
    * about to be created. Implementation may use this callback to instruct the
    * strategy to establish state to validate the client id. This is called
    * typically from as reaction to user login/authentication event
    * (i.e. partial or full {@link HttpSession} created).
    *
    * @param httpSessionEvent
    */
   void onUserSessionStarted(HttpSessionEvent httpSessionEvent);

   /**
    * The callback, which must be called from session listener implementation
    * when a mapping between a client ID and VAPI execution context is about to
    * be removed. Implementation may use this callback to instruct the strategy
    * to destroy any state associated with the client id and a corresponding
    * security context.<br>
    * This is called typically from as reaction to user logout/session timeout
    * event.
    *
    * @param httpSessionEvent
    * @param stubFactory {@link StubFactory} implementation, which
    *          can be used to access VAPI Service stubs, which can facilitate
    *          the state clean-up
    */
   void onUserSessionEnded(HttpSessionEvent httpSessionEvent, StubFactory stubFactory);

   /**
    * Must be called to create a VAPI {@link ExecutionContext.SecurityContext}
    * for the requested client identifier. Implementation may use supplied
    * services of {@link StubFactory} implementation to reach out to VAPI
    * endpoints to initialize context.
    *
    * @param clientId must not be <code>null</code>.
    * @param stubFactory {@link StubFactory} implementation, which
    *          can be used to access VAPI Service stubs, which can facilitate
    *          security context creation.
    *
    * @return {@link ExecutionContext.SecurityContext}
    */
   ExecutionContext.SecurityContext createSecurityContext(String clientId, StubFactory stubFactory);

   /**
    * Must be called to extract only the client identifier from the
    * {@link ExecutionContext.SecurityContext}.
    *
    * Implementation should at least expect a security context produced from
    * the authentication strategy's
    * {@link #createSecurityContext(String, StubFactory)} method.
    *
    * @param securityContext
    *
    * @return Client ID if the security context is of certain supported
    *         format.<br>
    *         <code>null</code> if implementation could not recognize the
    *         supplied security context
    */
   String getClientId(ExecutionContext.SecurityContext securityContext);

   /**
    * This method should be called before
    * {@link #createSecurityContext(String, StubFactory)}, to get certainty in
    * the correctness of operations.<br>
    * <br>
    * It MUST be called strictly from a servlet thread.
    *
    * @param clientId may be <code>null</code>.
    *
    * @return <code>true</code> if the passed <code>clientId</code> is
    *         acceptable for the implementation. <code>false</code> otherwise.
    */
   boolean isSupportedClientId(String clientId);

   /**
    * Method to be called to clear local state resources associated with the
    * passed by the caller client ID.<br>
    * This method may be called from {@link #onUserSessionEnded(HttpSessionEvent, StubFactory)}
    * or somewhere else, when the user session ends, or it fails to complete
    * correctly.
    *
    * @param clientId
    */
   void clearState(String clientId);

   /**
    * Method to be called to clear ALL the local state for ALL session IDs.
    */
   void clearAllState();
}
