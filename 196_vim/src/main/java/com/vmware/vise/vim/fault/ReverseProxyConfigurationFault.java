/*
 * Marker fault type carrying no fields beyond those inherited from VimFault.
 */
package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

public class ReverseProxyConfigurationFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
