// Stand-in for the SOAP binding's data object vim.host.IpRouteOp: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.IpRouteOp")
@wsdlName("IpRouteOp")
@propertyOrder({"route", "changeOperation"})
public class IpRouteOp extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.IpRouteEntry route;
   public String changeOperation;

   public IpRouteOp() {
   }

   public IpRouteOp(String changeOperation, com.vmware.vim.binding.vim.host.IpRouteEntry route) {
      this.changeOperation = changeOperation;
      this.route = route;
   }

   public com.vmware.vim.binding.vim.host.IpRouteEntry getRoute() {
      return this.route;
   }

   public void setRoute(com.vmware.vim.binding.vim.host.IpRouteEntry route) {
      this.route = route;
   }

   public String getChangeOperation() {
      return this.changeOperation;
   }

   public void setChangeOperation(String changeOperation) {
      this.changeOperation = changeOperation;
   }
}
