package com.vmware.cis.data.internal.adapters.vmomi;

import com.vmware.cis.data.internal.provider.AuthenticationTokenSource;

/**
 * Opens sessions on one management server.
 */
public interface VmomiAuthenticator {

   /**
    * Each call opens a session that the caller ends with logout.
    */
   VmomiSession login(AuthenticationTokenSource authn);
}
