// Stand-in for the SOAP binding's data object vim.cluster.ComputeResourceSummary: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.ComputeResourceSummary")
@wsdlName("ComputeResourceSummary")
@propertyOrder({"numCpuCores"})
public class ComputeResourceSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public short numCpuCores;

   public ComputeResourceSummary() {
   }

   public short getNumCpuCores() {
      return this.numCpuCores;
   }

   public void setNumCpuCores(short numCpuCores) {
      this.numCpuCores = numCpuCores;
   }
}
