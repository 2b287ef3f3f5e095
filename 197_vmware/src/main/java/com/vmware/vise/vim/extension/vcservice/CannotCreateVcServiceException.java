package com.vmware.vise.vim.extension.vcservice;

/**
 * Exception to indicate that we cannot create VcService instance for some
 * VC instance among a list of VCs or one of its peers
 */
public class CannotCreateVcServiceException extends Exception {
   /**
    * The message is the only state carried; no cause is attached.
    */
   public CannotCreateVcServiceException(final String message) {
      super(message);
   }
}
