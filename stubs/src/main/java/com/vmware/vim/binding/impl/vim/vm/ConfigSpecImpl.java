// Stand-in for the SOAP binding's implementation class vim.vm.ConfigSpec.
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@fullyQualifiedVmodlName("vim.vm.ConfigSpec")
@wsdlName("ConfigSpecImpl")
public class ConfigSpecImpl extends com.vmware.vim.binding.vim.vm.ConfigSpec {
   private static final long serialVersionUID = 1L;

   public ConfigSpecImpl() {
   }
}
