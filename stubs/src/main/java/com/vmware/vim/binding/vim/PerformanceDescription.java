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

   public String counterType;
   public String statsType;

   public PerformanceDescription() {
   }

   public String getCounterType() {
      return this.counterType;
   }

   public void setCounterType(String counterType) {
      this.counterType = counterType;
   }

   public String getStatsType() {
      return this.statsType;
   }

   public void setStatsType(String statsType) {
      this.statsType = statsType;
   }
}
