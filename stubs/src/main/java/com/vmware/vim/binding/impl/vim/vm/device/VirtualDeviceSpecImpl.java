// Stand-in for the SOAP binding's implementation class vim.vm.device.VirtualDeviceSpec.
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@fullyQualifiedVmodlName("vim.vm.device.VirtualDeviceSpec")
@wsdlName("VirtualDeviceSpecImpl")
public class VirtualDeviceSpecImpl extends com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec {
   private static final long serialVersionUID = 1L;

   public VirtualDeviceSpecImpl() {
   }
}
