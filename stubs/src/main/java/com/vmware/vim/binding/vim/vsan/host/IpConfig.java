// Stand-in for the SOAP binding's data object vim.vsan.host.IpConfig: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.host.IpConfig")
@wsdlName("VsanHostIpConfig")
@propertyOrder({"upstreamIpAddress", "downstreamIpAddress"})
public class IpConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String upstreamIpAddress;
   public String downstreamIpAddress;

   public IpConfig() {
   }

   public IpConfig(String upstreamIpAddress, String downstreamIpAddress) {
      this.upstreamIpAddress = upstreamIpAddress;
      this.downstreamIpAddress = downstreamIpAddress;
   }

   public String getUpstreamIpAddress() {
      return this.upstreamIpAddress;
   }

   public void setUpstreamIpAddress(String upstreamIpAddress) {
      this.upstreamIpAddress = upstreamIpAddress;
   }

   public String getDownstreamIpAddress() {
      return this.downstreamIpAddress;
   }

   public void setDownstreamIpAddress(String downstreamIpAddress) {
      this.downstreamIpAddress = downstreamIpAddress;
   }
}
