package com.vmware.vcenter.apigw.web.auth;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * Authenticates HTTP requests to establish the user identity.
 */
public interface RequestAuthenticator {
   /**
    * <p>Authenticates the specified request.</p>
    *
    * @param request to validate
    * @return true if the request was authenticated
    * @exception IOException if an I/O exception occured
    * during the payload validation
    */
   boolean authenticateRequest(HttpServletRequest request) throws IOException;
}
