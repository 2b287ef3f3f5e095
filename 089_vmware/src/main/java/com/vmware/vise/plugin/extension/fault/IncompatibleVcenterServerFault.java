package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for incompatible vcenter server fault.
 *
 */
public class IncompatibleVcenterServerFault extends VimFault {

   /**
    * Fixed at 1 for stable serialization of this fault.
    */
   private static final long serialVersionUID = 1L;
}
