// Stand-in for the SOAP binding runtime's NotSupportedVersionException.
package com.vmware.vim.vmomi.core.soap;

/**
 * Thrown when the server does not support the API version a request was sent with.
 */
public class NotSupportedVersionException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public NotSupportedVersionException(String message) {
      super(message);
   }
}
