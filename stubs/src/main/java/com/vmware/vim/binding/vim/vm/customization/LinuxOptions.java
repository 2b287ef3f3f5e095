// Stand-in for the SOAP binding's data object vim.vm.customization.LinuxOptions: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.LinuxOptions")
@wsdlName("LinuxOptions")
public class LinuxOptions extends com.vmware.vim.binding.vim.vm.customization.Options {
   private static final long serialVersionUID = 1L;

   public LinuxOptions() {
   }
}
