package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown if a plugin urn is blacklisted by an administrator
 */
public class PluginBlacklistedFault extends VimFault {
   /**
    * Carries no fields; callers tell it apart from other faults by type alone.
    */
   private static final long serialVersionUID = 1L;
}
