// Stand-in for the SOAP binding's data object vim.cluster.DasVmConfigSpec: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DasVmConfigSpec")
@wsdlName("DasVmConfigSpec")
@propertyOrder({"operation", "info"})
public class DasVmConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation;
   public com.vmware.vim.binding.vim.cluster.DasVmConfigInfo info;

   public DasVmConfigSpec() {
   }

   public com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation getOperation() {
      return this.operation;
   }

   public void setOperation(com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation) {
      this.operation = operation;
   }

   public com.vmware.vim.binding.vim.cluster.DasVmConfigInfo getInfo() {
      return this.info;
   }

   public void setInfo(com.vmware.vim.binding.vim.cluster.DasVmConfigInfo info) {
      this.info = info;
   }
}
