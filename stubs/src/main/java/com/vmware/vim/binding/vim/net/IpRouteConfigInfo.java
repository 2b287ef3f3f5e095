// Stand-in for the SOAP binding's data object vim.net.IpRouteConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.net.IpRouteConfigInfo")
@wsdlName("IpRouteConfigInfo")
@propertyOrder({"ipRoute"})
public class IpRouteConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.net.IpRouteConfigInfo.IpRoute[] ipRoute;

   public IpRouteConfigInfo() {
   }

   public com.vmware.vim.binding.vim.net.IpRouteConfigInfo.IpRoute[] getIpRoute() {
      return this.ipRoute;
   }

   public void setIpRoute(com.vmware.vim.binding.vim.net.IpRouteConfigInfo.IpRoute[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.net.IpRouteConfigInfo.IpRoute")
   @wsdlName("IpRouteConfigInfoIpRoute")
   @propertyOrder({"gateway"})
   public static class IpRoute extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.net.IpRouteConfigInfo.Gateway gateway;

      public IpRoute() {
      }

      public com.vmware.vim.binding.vim.net.IpRouteConfigInfo.Gateway getGateway() {
         return this.gateway;
      }

      public void setGateway(com.vmware.vim.binding.vim.net.IpRouteConfigInfo.Gateway gateway) {
         this.gateway = gateway;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.net.IpRouteConfigInfo.Gateway")
   @wsdlName("IpRouteConfigInfoGateway")
   @propertyOrder({"ipAddress", "device"})
   public static class Gateway extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String ipAddress;
      public String device;

      public Gateway() {
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }
   }
}
