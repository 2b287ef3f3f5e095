/*
 * Unchecked exception for lookup service connection failures; its three message constants are
 * resolved through VimServicesUtil localization once, when the class is initialized, for
 * connection, SSL and VMODL mismatch errors.
 */
package com.vmware.vise.vim.lookup;

import com.vmware.vise.vim.VimServicesUtil;

public class LookupServiceConnectionException extends RuntimeException {
   private static final long serialVersionUID = 1L;
   public static final String CONNECTION_ERROR = VimServicesUtil.getLocalizedString("ls.connectionError");
   public static final String SSL_ERROR =  VimServicesUtil.getLocalizedString("ls.sslError");
   public static final String VMODL_MISMATCH_ERROR = VimServicesUtil.getLocalizedString("ls.vmodlMismatchError");

   public LookupServiceConnectionException(String msg, Throwable e) {
      super(msg, e);
   }

   public LookupServiceConnectionException(String message) {
      super(message);
   }

}
