package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for invalid JSON manifest fault.
 *
 * This fault is thrown if the plugin's manifest does not conform to the required schema.
 *
 */
public class JsonManifestValidationFault extends VimFault{

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;

}
