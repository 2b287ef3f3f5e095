// Stand-in for the SOAP binding's managed-object interface vim.PerformanceManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.PerformanceManager")
@managed
@wsdlName("PerformanceManager")
public interface PerformanceManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("perfCounter")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getPerfCounter(com.vmware.vim.vmomi.core.Future<PerformanceManager.CounterInfo[]> result);

   PerformanceManager.CounterInfo[] getPerfCounter();

   @name("historicalInterval")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHistoricalInterval(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.HistoricalInterval[]> result);

   com.vmware.vim.binding.vim.HistoricalInterval[] getHistoricalInterval();

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.MetricId")
   @wsdlName("PerformanceManagerMetricId")
   @propertyOrder({"counterId"})
   public static class MetricId extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int counterId;

      public MetricId() {
      }

      public int getCounterId() {
         return this.counterId;
      }

      public void setCounterId(int counterId) {
         this.counterId = counterId;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.CounterInfo")
   @wsdlName("PerformanceManagerCounterInfo")
   @propertyOrder({"groupInfo", "nameInfo", "unitInfo"})
   public static class CounterInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.ElementDescription groupInfo;
      public com.vmware.vim.binding.vim.ElementDescription nameInfo;
      public com.vmware.vim.binding.vim.ElementDescription unitInfo;

      public CounterInfo() {
      }

      public com.vmware.vim.binding.vim.ElementDescription getGroupInfo() {
         return this.groupInfo;
      }

      public void setGroupInfo(com.vmware.vim.binding.vim.ElementDescription groupInfo) {
         this.groupInfo = groupInfo;
      }

      public com.vmware.vim.binding.vim.ElementDescription getNameInfo() {
         return this.nameInfo;
      }

      public void setNameInfo(com.vmware.vim.binding.vim.ElementDescription nameInfo) {
         this.nameInfo = nameInfo;
      }

      public com.vmware.vim.binding.vim.ElementDescription getUnitInfo() {
         return this.unitInfo;
      }

      public void setUnitInfo(com.vmware.vim.binding.vim.ElementDescription unitInfo) {
         this.unitInfo = unitInfo;
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PerformanceManagerFormat")
   public static enum Format {
      csv;
   }
}
