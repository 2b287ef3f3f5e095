// Stand-in for the SOAP binding's data object vim.cluster.DrsFaults: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DrsFaults")
@wsdlName("DrsFaults")
@propertyOrder({"faultsByVm", "reason"})
public class DrsFaults extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public DrsFaults.FaultsByVm[] faultsByVm;
   public Object reason;

   public DrsFaults() {
   }

   public DrsFaults.FaultsByVm[] getFaultsByVm() {
      return this.faultsByVm;
   }

   public void setFaultsByVm(DrsFaults.FaultsByVm[] faultsByVm) {
      this.faultsByVm = faultsByVm;
   }

   public Object getReason() {
      return this.reason;
   }

   public void setReason(Object reason) {
      this.reason = reason;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.cluster.DrsFaults.FaultsByVm")
   @wsdlName("DrsFaultsFaultsByVm")
   @propertyOrder({"fault"})
   public static class FaultsByVm extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Exception[] fault;

      public FaultsByVm() {
      }

      public Exception[] getFault() {
         return this.fault;
      }

      public void setFault(Exception[] fault) {
         this.fault = fault;
      }
   }
}
