package com.vmware.vise.vim.vapi;

import com.vmware.vcenter.apigw.api.ApiGatewaySession;

import javax.annotation.Nonnull;

/**
 * Provides API Gateway session interface.
 *
 */
public interface ApiGwSessionProvider {
   /**
    * Returns API Gateway session {@link ApiGatewaySession}.
    * 
    * @return {@link ApiGatewaySession}
    */
   @Nonnull
   ApiGatewaySession getOrCreateSession();


   /**
    * Logins and logouts of the new session. Returns the status of login/logout operation.
    * The method cannot be invoked from user session context. Any effect or error of login/logout won't affect 
    * current context session, failures are just logged.
    * 
    * @return true if login/logout operation was successful.
    */
   @Deprecated
   boolean loginAndLogout();
}
