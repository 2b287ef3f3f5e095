// Stand-in for the SOAP binding's data object vim.vm.customization.FixedIp: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.FixedIp")
@wsdlName("FixedIp")
@propertyOrder({"ipAddress"})
public class FixedIp extends com.vmware.vim.binding.vim.vm.customization.IpGenerator {
   private static final long serialVersionUID = 1L;

   public String ipAddress;

   public FixedIp() {
   }

   public FixedIp(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }
}
