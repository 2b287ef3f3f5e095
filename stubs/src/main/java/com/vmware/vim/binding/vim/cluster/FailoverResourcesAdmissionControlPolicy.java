// Stand-in for the SOAP binding's data object vim.cluster.FailoverResourcesAdmissionControlPolicy: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.FailoverResourcesAdmissionControlPolicy")
@wsdlName("FailoverResourcesAdmissionControlPolicy")
@propertyOrder({"cpuFailoverResourcesPercent", "memoryFailoverResourcesPercent", "failoverLevel", "resourceReductionToToleratePercent", "autoComputePercentages"})
public class FailoverResourcesAdmissionControlPolicy extends com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy {
   private static final long serialVersionUID = 1L;

   public int cpuFailoverResourcesPercent;
   public int memoryFailoverResourcesPercent;
   // String here, where the vSphere API declares this optional property as an int.
   public String failoverLevel;
   public Integer resourceReductionToToleratePercent;
   public Boolean autoComputePercentages;

   public FailoverResourcesAdmissionControlPolicy() {
   }

   public int getCpuFailoverResourcesPercent() {
      return this.cpuFailoverResourcesPercent;
   }

   public void setCpuFailoverResourcesPercent(int cpuFailoverResourcesPercent) {
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
   }

   public int getMemoryFailoverResourcesPercent() {
      return this.memoryFailoverResourcesPercent;
   }

   public void setMemoryFailoverResourcesPercent(int memoryFailoverResourcesPercent) {
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   public String getFailoverLevel() {
      return this.failoverLevel;
   }

   public void setFailoverLevel(String failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   public Integer getResourceReductionToToleratePercent() {
      return this.resourceReductionToToleratePercent;
   }

   public void setResourceReductionToToleratePercent(Integer resourceReductionToToleratePercent) {
      this.resourceReductionToToleratePercent = resourceReductionToToleratePercent;
   }

   public Boolean getAutoComputePercentages() {
      return this.autoComputePercentages;
   }

   public Boolean isAutoComputePercentages() {
      return this.autoComputePercentages;
   }

   public void setAutoComputePercentages(Boolean autoComputePercentages) {
      this.autoComputePercentages = autoComputePercentages;
   }
}
