// Stand-in for the SOAP binding's managed-object interface vim.VsanUpgradeSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.VsanUpgradeSystem")
@managed
@wsdlName("VsanUpgradeSystem")
public interface VsanUpgradeSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VsanUpgradeSystem.PreflightCheckResult")
   @wsdlName("VsanUpgradeSystemPreflightCheckResult")
   @propertyOrder({"issues", "diskMappingToRestore"})
   public static class PreflightCheckResult extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.VsanUpgradeSystem.PreflightCheckIssue[] issues;
      public com.vmware.vim.binding.vim.vsan.host.DiskMapping diskMappingToRestore;

      public PreflightCheckResult() {
      }

      public PreflightCheckResult(com.vmware.vim.binding.vim.VsanUpgradeSystem.PreflightCheckIssue[] issues, com.vmware.vim.binding.vim.vsan.host.DiskMapping diskMappingToRestore) {
         this.issues = issues;
         this.diskMappingToRestore = diskMappingToRestore;
      }

      public com.vmware.vim.binding.vim.VsanUpgradeSystem.PreflightCheckIssue[] getIssues() {
         return this.issues;
      }

      public void setIssues(com.vmware.vim.binding.vim.VsanUpgradeSystem.PreflightCheckIssue[] issues) {
         this.issues = issues;
      }

      public com.vmware.vim.binding.vim.vsan.host.DiskMapping getDiskMappingToRestore() {
         return this.diskMappingToRestore;
      }

      public void setDiskMappingToRestore(com.vmware.vim.binding.vim.vsan.host.DiskMapping diskMappingToRestore) {
         this.diskMappingToRestore = diskMappingToRestore;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VsanUpgradeSystem.UpgradeStatus")
   @wsdlName("VsanUpgradeSystemUpgradeStatus")
   @propertyOrder({"inProgress", "history", "aborted", "completed", "progress"})
   public static class UpgradeStatus extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean inProgress;
      public com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeHistoryItem[] history;
      public Boolean aborted;
      public Boolean completed;
      public Integer progress;

      public UpgradeStatus() {
      }

      public UpgradeStatus(boolean inProgress, com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeHistoryItem[] history, Boolean aborted, Boolean completed, Integer progress) {
         this.inProgress = inProgress;
         this.history = history;
         this.aborted = aborted;
         this.completed = completed;
         this.progress = progress;
      }

      public boolean isInProgress() {
         return this.inProgress;
      }

      public void setInProgress(boolean inProgress) {
         this.inProgress = inProgress;
      }

      public com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeHistoryItem[] getHistory() {
         return this.history;
      }

      public void setHistory(com.vmware.vim.binding.vim.VsanUpgradeSystem.UpgradeHistoryItem[] history) {
         this.history = history;
      }

      public Boolean getAborted() {
         return this.aborted;
      }

      public Boolean isAborted() {
         return this.aborted;
      }

      public void setAborted(Boolean aborted) {
         this.aborted = aborted;
      }

      public Boolean getCompleted() {
         return this.completed;
      }

      public Boolean isCompleted() {
         return this.completed;
      }

      public void setCompleted(Boolean completed) {
         this.completed = completed;
      }

      public Integer getProgress() {
         return this.progress;
      }

      public void setProgress(Integer progress) {
         this.progress = progress;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VsanUpgradeSystem.UpgradeHistoryItem")
   @wsdlName("VsanUpgradeSystemUpgradeHistoryItem")
   @propertyOrder({"timestamp", "host", "message", "task"})
   public static class UpgradeHistoryItem extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public java.util.Calendar timestamp;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference host;
      public String message;
      public com.vmware.vim.binding.vmodl.ManagedObjectReference task;

      public UpgradeHistoryItem() {
      }

      public UpgradeHistoryItem(java.util.Calendar timestamp, com.vmware.vim.binding.vmodl.ManagedObjectReference host, String message, com.vmware.vim.binding.vmodl.ManagedObjectReference task) {
         this.timestamp = timestamp;
         this.host = host;
         this.message = message;
         this.task = task;
      }

      public java.util.Calendar getTimestamp() {
         return this.timestamp;
      }

      public void setTimestamp(java.util.Calendar timestamp) {
         this.timestamp = timestamp;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
         this.host = host;
      }

      public String getMessage() {
         return this.message;
      }

      public void setMessage(String message) {
         this.message = message;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getTask() {
         return this.task;
      }

      public void setTask(com.vmware.vim.binding.vmodl.ManagedObjectReference task) {
         this.task = task;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VsanUpgradeSystem.PreflightCheckIssue")
   @wsdlName("VsanUpgradeSystemPreflightCheckIssue")
   @propertyOrder({"msg"})
   public static class PreflightCheckIssue extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String msg;

      public PreflightCheckIssue() {
      }

      public PreflightCheckIssue(String msg) {
         this.msg = msg;
      }

      public String getMsg() {
         return this.msg;
      }

      public void setMsg(String msg) {
         this.msg = msg;
      }
   }
}
