/*
 * Unchecked exception that carries a message, a cause or both, each constructor passing its
 * arguments straight to RuntimeException.
 */
package com.vmware.vise.vim.commons;

public class VcVersionException extends RuntimeException {
   private static final long serialVersionUID = 1L;
   public VcVersionException(String message) {
      super(message);
   }

   public VcVersionException(Throwable cause) {
      super(cause);
   }

   public VcVersionException(String message, Throwable cause) {
      super(message, cause);
   }
}
