package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * This fault is thrown when the solution does not get installed within the given time limit.
 *
 * Unfortunately there is no definite way to find out that this timeout was caused by some problem, so we do not
 * offer failure reason suggestions regarding this fault in the UI.
 */
public class SolutionInstallTimeoutFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged, since
    * this fault carries no cause.
    */
   private static final long serialVersionUID = 1L;
}
