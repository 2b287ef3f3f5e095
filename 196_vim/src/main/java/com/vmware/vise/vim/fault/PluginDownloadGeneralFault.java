package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception for general plugin download failures.
 */
public class PluginDownloadGeneralFault extends VimFault {
   /**
    * No fields of its own, so the serialized form matches the base fault.
    */
   private static final long serialVersionUID = 1L;
}
