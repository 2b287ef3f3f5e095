// Stand-in for the SOAP binding's data object integrity.VcIntegrityContent: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.VcIntegrityContent")
@wsdlName("VcIntegrityContent")
@propertyOrder({"sessionManager", "optionManager", "baselineManager", "fileUploadManager", "baselineGroupManager", "updateManager", "upgradeProductManager", "complianceStatusManager", "taskManager"})
public class VcIntegrityContent extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference sessionManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference optionManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference baselineManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference fileUploadManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference baselineGroupManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference updateManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference upgradeProductManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference complianceStatusManager;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference taskManager;

   public VcIntegrityContent() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   public void setSessionManager(com.vmware.vim.binding.vmodl.ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getOptionManager() {
      return this.optionManager;
   }

   public void setOptionManager(com.vmware.vim.binding.vmodl.ManagedObjectReference optionManager) {
      this.optionManager = optionManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getBaselineManager() {
      return this.baselineManager;
   }

   public void setBaselineManager(com.vmware.vim.binding.vmodl.ManagedObjectReference baselineManager) {
      this.baselineManager = baselineManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getFileUploadManager() {
      return this.fileUploadManager;
   }

   public void setFileUploadManager(com.vmware.vim.binding.vmodl.ManagedObjectReference fileUploadManager) {
      this.fileUploadManager = fileUploadManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getBaselineGroupManager() {
      return this.baselineGroupManager;
   }

   public void setBaselineGroupManager(com.vmware.vim.binding.vmodl.ManagedObjectReference baselineGroupManager) {
      this.baselineGroupManager = baselineGroupManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getUpdateManager() {
      return this.updateManager;
   }

   public void setUpdateManager(com.vmware.vim.binding.vmodl.ManagedObjectReference updateManager) {
      this.updateManager = updateManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getUpgradeProductManager() {
      return this.upgradeProductManager;
   }

   public void setUpgradeProductManager(com.vmware.vim.binding.vmodl.ManagedObjectReference upgradeProductManager) {
      this.upgradeProductManager = upgradeProductManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getComplianceStatusManager() {
      return this.complianceStatusManager;
   }

   public void setComplianceStatusManager(com.vmware.vim.binding.vmodl.ManagedObjectReference complianceStatusManager) {
      this.complianceStatusManager = complianceStatusManager;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getTaskManager() {
      return this.taskManager;
   }

   public void setTaskManager(com.vmware.vim.binding.vmodl.ManagedObjectReference taskManager) {
      this.taskManager = taskManager;
   }
}
