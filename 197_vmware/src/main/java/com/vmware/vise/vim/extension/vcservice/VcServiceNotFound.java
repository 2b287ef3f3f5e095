package com.vmware.vise.vim.extension.vcservice;

/**
 * Exception to indicate we haven't found an instance of {@link VcService} for some
 * VC instance among a list of VCs or one of its peers
 */
public class VcServiceNotFound extends Exception {
   /**
    * The message is the only state carried; no cause is attached.
    */
   public VcServiceNotFound(final String message) {
      super(message);
   }
}
