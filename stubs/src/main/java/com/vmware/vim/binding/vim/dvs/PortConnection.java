// Stand-in for the SOAP binding's data object vim.dvs.PortConnection: the properties its callers use.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The binding's WSDL type name is DistributedVirtualSwitchPortConnection, not the shorter name
 * used here.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.PortConnection")
@wsdlName("PortConnection")
@propertyOrder({"portKey", "connectionCookie", "switchUuid", "portgroupKey"})
public class PortConnection extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String portKey;
   public Integer connectionCookie;
   public String switchUuid;
   public String portgroupKey;

   public PortConnection() {
   }

   public String getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }

   public Integer getConnectionCookie() {
      return this.connectionCookie;
   }

   public void setConnectionCookie(Integer connectionCookie) {
      this.connectionCookie = connectionCookie;
   }

   public String getSwitchUuid() {
      return this.switchUuid;
   }

   public void setSwitchUuid(String switchUuid) {
      this.switchUuid = switchUuid;
   }

   public String getPortgroupKey() {
      return this.portgroupKey;
   }

   public void setPortgroupKey(String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }
}
