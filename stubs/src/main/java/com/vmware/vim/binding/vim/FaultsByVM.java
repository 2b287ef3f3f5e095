// Stand-in for the SOAP binding's data object vim.FaultsByVM: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.FaultsByVM")
@wsdlName("FaultsByVM")
@propertyOrder({"faults"})
public class FaultsByVM extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // The real type also names the VM; omitted here.
   public Exception[] faults;

   public FaultsByVM() {
   }

   public Exception[] getFaults() {
      return this.faults;
   }

   public void setFaults(Exception[] faults) {
      this.faults = faults;
   }
}
