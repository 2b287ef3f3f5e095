// Stand-in for the SOAP binding's data object vim.ResourceConfigSpec: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ResourceConfigSpec")
@wsdlName("ResourceConfigSpec")
@propertyOrder({"cpuAllocation", "memoryAllocation", "scaleDescendantsShares"})
public class ResourceConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ResourceAllocationInfo cpuAllocation;
   public com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation;
   public String scaleDescendantsShares;

   public ResourceConfigSpec() {
   }

   public com.vmware.vim.binding.vim.ResourceAllocationInfo getCpuAllocation() {
      return this.cpuAllocation;
   }

   public void setCpuAllocation(com.vmware.vim.binding.vim.ResourceAllocationInfo cpuAllocation) {
      this.cpuAllocation = cpuAllocation;
   }

   public com.vmware.vim.binding.vim.ResourceAllocationInfo getMemoryAllocation() {
      return this.memoryAllocation;
   }

   public void setMemoryAllocation(com.vmware.vim.binding.vim.ResourceAllocationInfo memoryAllocation) {
      this.memoryAllocation = memoryAllocation;
   }

   public String getScaleDescendantsShares() {
      return this.scaleDescendantsShares;
   }

   public void setScaleDescendantsShares(String scaleDescendantsShares) {
      this.scaleDescendantsShares = scaleDescendantsShares;
   }
}
