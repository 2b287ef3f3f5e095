// Stand-in for the SOAP binding's data object vim.dvs.PortCriteria: the properties its callers use.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.PortCriteria")
@wsdlName("PortCriteria")
@propertyOrder({"connected", "uplinkPort", "portgroupKey", "inside"})
public class PortCriteria extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Primitive here, so never unset, unlike the binding's optional Boolean criteria.
   public boolean connected;
   public boolean uplinkPort;
   public String[] portgroupKey;
   public boolean inside;

   public PortCriteria() {
   }

   public boolean isConnected() {
      return this.connected;
   }

   public void setConnected(boolean connected) {
      this.connected = connected;
   }

   public boolean isUplinkPort() {
      return this.uplinkPort;
   }

   public void setUplinkPort(boolean uplinkPort) {
      this.uplinkPort = uplinkPort;
   }

   public String[] getPortgroupKey() {
      return this.portgroupKey;
   }

   public void setPortgroupKey(String[] portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public boolean isInside() {
      return this.inside;
   }

   public void setInside(boolean inside) {
      this.inside = inside;
   }
}
