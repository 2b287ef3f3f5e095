// Stand-in for the SOAP binding's data object vim.vm.device.VirtualVmxnet3: the properties its callers use.
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.device.VirtualVmxnet3")
@wsdlName("VirtualVmxnet3")
public class VirtualVmxnet3 extends com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard {
   private static final long serialVersionUID = 1L;

   public VirtualVmxnet3() {
   }
}
