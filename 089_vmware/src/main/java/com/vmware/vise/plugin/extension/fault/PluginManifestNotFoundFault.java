package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the plugin manifest not found fault.
 *
 * This fault is thrown when plugin's manifest is missing, altered or corrupted.
 *
 */
public class PluginManifestNotFoundFault extends VimFault{

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
