// Stand-in for the SOAP binding's data object vim.net.DnsConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.net.DnsConfigInfo")
@wsdlName("NetDnsConfigInfo")
@propertyOrder({"ipAddress"})
public class DnsConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String[] ipAddress;

   public DnsConfigInfo() {
   }

   public String[] getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(String[] ipAddress) {
      this.ipAddress = ipAddress;
   }
}
