// Stand-in for the SOAP binding's data object vim.host.DnsConfig: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.DnsConfig")
@wsdlName("DnsConfig")
@propertyOrder({"hostName", "domainName", "address", "searchDomain"})
public class DnsConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String hostName;
   public String domainName;
   public String[] address;
   public String[] searchDomain;

   public DnsConfig() {
   }

   public String getHostName() {
      return this.hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String getDomainName() {
      return this.domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String[] getAddress() {
      return this.address;
   }

   public void setAddress(String[] address) {
      this.address = address;
   }

   public String[] getSearchDomain() {
      return this.searchDomain;
   }

   public void setSearchDomain(String[] searchDomain) {
      this.searchDomain = searchDomain;
   }
}
