// Stand-in for the SOAP binding's data object vim.host.NetStackInstance: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NetStackInstance")
@wsdlName("NetStackInstance")
@propertyOrder({"key", "ipV6Enabled", "routeTableConfig", "ipRouteConfig"})
public class NetStackInstance extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String key;
   public Boolean ipV6Enabled;
   public com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig;
   public com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig;

   public NetStackInstance() {
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public Boolean isIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public void setIpV6Enabled(Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }

   public com.vmware.vim.binding.vim.host.IpRouteTableConfig getRouteTableConfig() {
      return this.routeTableConfig;
   }

   public void setRouteTableConfig(com.vmware.vim.binding.vim.host.IpRouteTableConfig routeTableConfig) {
      this.routeTableConfig = routeTableConfig;
   }

   public com.vmware.vim.binding.vim.host.IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   public void setIpRouteConfig(com.vmware.vim.binding.vim.host.IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   // This stub has only defaultTcpipStack; the API also defines keys such as vmotion and
   // vSphereProvisioning, which valueOf rejects here.
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("NetStackInstanceSystemStackKey")
   public static enum SystemStackKey {
      defaultTcpipStack;
   }
}
