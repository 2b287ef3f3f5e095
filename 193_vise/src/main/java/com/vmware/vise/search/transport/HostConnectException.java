/*
 * Signals a failure to connect to a query service host; the two-argument constructor builds a
 * localized message naming the service URL.
 */
package com.vmware.vise.search.transport;

import com.vmware.vise.search.util.LocalizationUtil;

public class HostConnectException extends QueryServiceException {

   private static final long serialVersionUID = 1L;

   /**
    * Resolved once at class initialization and used as the String.format pattern with the service
    * URL.
    */
   private static final String CONNECTION_ERROR = LocalizationUtil
         .getLocalizedString("error.queryService.connectionError");

   public HostConnectException() {
      super();
   }

   public HostConnectException(Throwable cause) {
      super(cause);
   }
   
   public HostConnectException(String serviceUrl, Throwable cause) {
      super(null, serviceUrl, String.format(CONNECTION_ERROR,
            serviceUrl), cause);
   }
}
