// Stand-in for the SOAP binding's data object vim.PerformanceDescription: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.PerformanceDescription")
@wsdlName("PerformanceDescription")
@propertyOrder({"counterType", "statsType"})
public class PerformanceDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ElementDescription[] counterType;
   public com.vmware.vim.binding.vim.ElementDescription[] statsType;

   public PerformanceDescription() {
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getCounterType() {
      return this.counterType;
   }

   public void setCounterType(com.vmware.vim.binding.vim.ElementDescription[] counterType) {
      this.counterType = counterType;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getStatsType() {
      return this.statsType;
   }

   public void setStatsType(com.vmware.vim.binding.vim.ElementDescription[] statsType) {
      this.statsType = statsType;
   }
}
