// Stand-in for the SOAP binding's data object vim.host.IpRouteEntry: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.IpRouteEntry")
@wsdlName("IpRouteEntry")
@propertyOrder({"deviceName", "prefixLength", "network", "gateway"})
public class IpRouteEntry extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String deviceName;
   public int prefixLength;
   public String network;
   public String gateway;

   public IpRouteEntry() {
   }

   public IpRouteEntry(String network, int prefixLength, String gateway, String deviceName) {
      this.network = network;
      this.prefixLength = prefixLength;
      this.gateway = gateway;
      this.deviceName = deviceName;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public int getPrefixLength() {
      return this.prefixLength;
   }

   public void setPrefixLength(int prefixLength) {
      this.prefixLength = prefixLength;
   }

   public String getNetwork() {
      return this.network;
   }

   public void setNetwork(String network) {
      this.network = network;
   }

   public String getGateway() {
      return this.gateway;
   }

   public void setGateway(String gateway) {
      this.gateway = gateway;
   }
}
