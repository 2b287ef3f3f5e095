// Stand-in for the SOAP binding's data object vim.host.Summary: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.Summary")
@wsdlName("HostSummary")
@propertyOrder({"rebootRequired", "quickStats"})
public class Summary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public boolean rebootRequired;
   public com.vmware.vim.binding.vim.host.Summary.QuickStats quickStats;

   public Summary() {
   }

   public boolean isRebootRequired() {
      return this.rebootRequired;
   }

   public void setRebootRequired(boolean rebootRequired) {
      this.rebootRequired = rebootRequired;
   }

   public com.vmware.vim.binding.vim.host.Summary.QuickStats getQuickStats() {
      return this.quickStats;
   }

   public void setQuickStats(com.vmware.vim.binding.vim.host.Summary.QuickStats quickStats) {
      this.quickStats = quickStats;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.Summary.QuickStats")
   @wsdlName("HostSummaryQuickStats")
   @propertyOrder({"overallCpuUsage", "overallMemoryUsage"})
   public static class QuickStats extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Integer overallCpuUsage;
      public Integer overallMemoryUsage;

      public QuickStats() {
      }

      public Integer getOverallCpuUsage() {
         return this.overallCpuUsage;
      }

      public void setOverallCpuUsage(Integer overallCpuUsage) {
         this.overallCpuUsage = overallCpuUsage;
      }

      public Integer getOverallMemoryUsage() {
         return this.overallMemoryUsage;
      }

      public void setOverallMemoryUsage(Integer overallMemoryUsage) {
         this.overallMemoryUsage = overallMemoryUsage;
      }
   }
}
