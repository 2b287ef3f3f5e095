/*
 * Unchecked exception for failures to connect to the Component Manager, with localized messages
 * for connection, SSL and VMODL mismatch errors, looked up once when the class is initialized.
 */
package com.vmware.vise.vim.cm;

import com.vmware.vise.vim.VimServicesUtil;

/**
 * This class defines an exception representing an error in connecting to the
 * Component Manager.
 */
public class ComponentManagerConnectionException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public static final String CONNECTION_ERROR = VimServicesUtil
            .getLocalizedString("cm.connectionError");
   public static final String SSL_ERROR = VimServicesUtil
            .getLocalizedString("cm.sslError");
   public static final String VMODL_MISMATCH_ERROR = VimServicesUtil
            .getLocalizedString("cm.vmodlMismatchError");

   /**
    * Keeps the underlying failure as the cause, so its stack trace is reported too.
    */
   public ComponentManagerConnectionException(String message, Throwable cause) {
      super(message, cause);
   }

   public ComponentManagerConnectionException(String message) {
      super(message);
   }
}
