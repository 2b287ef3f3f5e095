package com.vmware.vim.vmomi.client.version.impl;

/**
 * The server does not support negotiating versions of a namespace, so another way of picking the
 * version has to be used.
 */
public class UnsupportedNegotiationMechanismException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Takes only a cause; RuntimeException derives the message from it.
    */
   public UnsupportedNegotiationMechanismException(Throwable cause) {
      super(cause);
   }
}
