/*
 * Signals that a query service refused authentication; the two-argument constructor builds a
 * localized message naming the service URL.
 */
package com.vmware.vise.search.transport;

import com.vmware.vise.search.util.LocalizationUtil;

public class AuthenticationException extends QueryServiceException {

   private static final long serialVersionUID = 1L;

   /**
    * Resolved once at class initialization, then used as the String.format pattern with the
    * service URL as its argument.
    */
   private static final String AUTHENTICATION_ERROR = LocalizationUtil
         .getLocalizedString("error.queryService.unauthenticatedError");

   public AuthenticationException() {
      super();
   }

   public AuthenticationException(Throwable cause) {
      super(cause);
   }
   
	public AuthenticationException(String serviceUrl, Throwable cause) {
      super(null, serviceUrl, String.format(AUTHENTICATION_ERROR,
            serviceUrl), cause);
   }
}
