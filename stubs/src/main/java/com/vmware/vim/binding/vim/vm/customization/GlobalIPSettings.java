// Stand-in for the SOAP binding's data object vim.vm.customization.GlobalIPSettings: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.GlobalIPSettings")
@wsdlName("GlobalIPSettings")
@propertyOrder({"dnsSuffixList", "dnsServerList"})
public class GlobalIPSettings extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String[] dnsSuffixList;
   public String[] dnsServerList;

   public GlobalIPSettings() {
   }

   public String[] getDnsSuffixList() {
      return this.dnsSuffixList;
   }

   public void setDnsSuffixList(String[] dnsSuffixList) {
      this.dnsSuffixList = dnsSuffixList;
   }

   public String[] getDnsServerList() {
      return this.dnsServerList;
   }

   public void setDnsServerList(String[] dnsServerList) {
      this.dnsServerList = dnsServerList;
   }
}
