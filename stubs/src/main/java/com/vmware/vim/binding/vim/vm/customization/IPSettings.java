// Stand-in for the SOAP binding's data object vim.vm.customization.IPSettings: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.IPSettings")
@wsdlName("IPSettings")
@propertyOrder({"subnetMask", "gateway", "ip"})
public class IPSettings extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String subnetMask;
   public String[] gateway;
   public com.vmware.vim.binding.vim.vm.customization.IpGenerator ip;

   public IPSettings() {
   }

   public String getSubnetMask() {
      return this.subnetMask;
   }

   public void setSubnetMask(String subnetMask) {
      this.subnetMask = subnetMask;
   }

   public String[] getGateway() {
      return this.gateway;
   }

   public void setGateway(String[] gateway) {
      this.gateway = gateway;
   }

   public com.vmware.vim.binding.vim.vm.customization.IpGenerator getIp() {
      return this.ip;
   }

   public void setIp(com.vmware.vim.binding.vim.vm.customization.IpGenerator ip) {
      this.ip = ip;
   }
}
