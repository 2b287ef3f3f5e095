// Stand-in for the SOAP binding's data object vim.host.IpRouteConfig: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.IpRouteConfig")
@wsdlName("IpRouteConfig")
@propertyOrder({"defaultGateway", "ipV6DefaultGateway", "gatewayDevice"})
public class IpRouteConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String defaultGateway;
   public String ipV6DefaultGateway;
   public String gatewayDevice;

   public IpRouteConfig() {
   }

   public String getDefaultGateway() {
      return this.defaultGateway;
   }

   public void setDefaultGateway(String defaultGateway) {
      this.defaultGateway = defaultGateway;
   }

   public String getIpV6DefaultGateway() {
      return this.ipV6DefaultGateway;
   }

   public void setIpV6DefaultGateway(String ipV6DefaultGateway) {
      this.ipV6DefaultGateway = ipV6DefaultGateway;
   }

   public String getGatewayDevice() {
      return this.gatewayDevice;
   }

   public void setGatewayDevice(String gatewayDevice) {
      this.gatewayDevice = gatewayDevice;
   }
}
