package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the OVA deployment fault.
 *
 * For example in the case when the host where we want to deploy the ova suffers a failure
 * in the middle of the deployment.
 *
 */
public class SolutionInstallOvaDeploymentFault extends VimFault {

   private static final long serialVersionUID = 1L;

   /**
    * Wraps the exception from the failed deployment so the original error stays reachable through
    * getCause.
    */
   public SolutionInstallOvaDeploymentFault(
      final Exception e) {
      initCause(e);
   }
}
