// Stand-in for the SOAP binding's data object vim.cluster.ResourceUsageSummary: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.ResourceUsageSummary")
@wsdlName("ResourceUsageSummary")
@propertyOrder({"cpuCapacityMHz", "cpuUsedMHz", "memCapacityMB", "memUsedMB"})
public class ResourceUsageSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public double cpuCapacityMHz;
   public double cpuUsedMHz;
   public double memCapacityMB;
   public double memUsedMB;

   public ResourceUsageSummary() {
   }

   public double getCpuCapacityMHz() {
      return this.cpuCapacityMHz;
   }

   public void setCpuCapacityMHz(double cpuCapacityMHz) {
      this.cpuCapacityMHz = cpuCapacityMHz;
   }

   public double getCpuUsedMHz() {
      return this.cpuUsedMHz;
   }

   public void setCpuUsedMHz(double cpuUsedMHz) {
      this.cpuUsedMHz = cpuUsedMHz;
   }

   public double getMemCapacityMB() {
      return this.memCapacityMB;
   }

   public void setMemCapacityMB(double memCapacityMB) {
      this.memCapacityMB = memCapacityMB;
   }

   public double getMemUsedMB() {
      return this.memUsedMB;
   }

   public void setMemUsedMB(double memUsedMB) {
      this.memUsedMB = memUsedMB;
   }
}
