// Stand-in for the SOAP binding's data object vim.ConfigSpecOperation: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("ConfigSpecOperation")
public enum ConfigSpecOperation {
   edit,
   add,
   remove;
}
