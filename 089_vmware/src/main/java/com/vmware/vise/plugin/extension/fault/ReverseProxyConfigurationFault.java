package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the reverse proxy fault.
 *
 */
public class ReverseProxyConfigurationFault extends VimFault {

   /**
    * Fixed at 1 for stable serialization of this fault.
    */
   private static final long serialVersionUID = 1L;

}
