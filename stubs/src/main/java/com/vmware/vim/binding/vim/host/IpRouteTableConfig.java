// Stand-in for the SOAP binding's data object vim.host.IpRouteTableConfig: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.IpRouteTableConfig")
@wsdlName("IpRouteTableConfig")
@propertyOrder({"ipRoute", "ipv6Route"})
public class IpRouteTableConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.IpRouteOp[] ipRoute;
   public com.vmware.vim.binding.vim.host.IpRouteOp[] ipv6Route;

   public IpRouteTableConfig() {
   }

   public com.vmware.vim.binding.vim.host.IpRouteOp[] getIpRoute() {
      return this.ipRoute;
   }

   public void setIpRoute(com.vmware.vim.binding.vim.host.IpRouteOp[] ipRoute) {
      this.ipRoute = ipRoute;
   }

   public com.vmware.vim.binding.vim.host.IpRouteOp[] getIpv6Route() {
      return this.ipv6Route;
   }

   public void setIpv6Route(com.vmware.vim.binding.vim.host.IpRouteOp[] ipv6Route) {
      this.ipv6Route = ipv6Route;
   }
}
