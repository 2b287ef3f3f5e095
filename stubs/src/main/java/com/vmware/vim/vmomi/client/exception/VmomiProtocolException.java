// Stand-in for the SOAP binding runtime's client VmomiProtocolException: a response that breaks the SOAP protocol.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown for a response that breaks the SOAP protocol.
 */
public class VmomiProtocolException extends ClientException {
   private static final long serialVersionUID = 1L;

   public VmomiProtocolException(String message) {
      super(message);
   }

   public VmomiProtocolException(String message, Throwable cause) {
      super(message, cause);
   }

   public VmomiProtocolException(Throwable cause) {
      super(cause);
   }
}
