// Stand-in for the SOAP binding's data object vim.host.CpuInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.CpuInfo")
@wsdlName("CpuInfo")
@propertyOrder({"numCpuCores", "hz"})
public class CpuInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public short numCpuCores;
   public long hz;

   public CpuInfo() {
   }

   public short getNumCpuCores() {
      return this.numCpuCores;
   }

   public void setNumCpuCores(short numCpuCores) {
      this.numCpuCores = numCpuCores;
   }

   public long getHz() {
      return this.hz;
   }

   public void setHz(long hz) {
      this.hz = hz;
   }
}
