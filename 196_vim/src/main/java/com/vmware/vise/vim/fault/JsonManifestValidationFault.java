package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager during plugin registration 
 * when the plugin json manifest is not valid.
 */
public class JsonManifestValidationFault extends VimFault {
   /**
    * Stateless fault, so the serialized form is just the base class and the version can stay at 1.
    */
   private static final long serialVersionUID = 1L;
}
