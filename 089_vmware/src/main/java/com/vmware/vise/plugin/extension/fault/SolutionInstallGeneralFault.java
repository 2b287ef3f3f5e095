package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the general solution install fault.
 * This may be thrown for both plugin install or ovf template install.
 *
 */
public class SolutionInstallGeneralFault extends VimFault {

   private static final long serialVersionUID = 1L;

   /**
    * Wraps the underlying exception so callers can reach the original failure through getCause.
    */
   public SolutionInstallGeneralFault(
      final Exception e) {
      initCause(e);
   }
}
