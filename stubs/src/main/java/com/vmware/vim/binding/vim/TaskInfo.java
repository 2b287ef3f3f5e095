// Stand-in for the SOAP binding's data object vim.TaskInfo: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.TaskInfo")
@wsdlName("TaskInfo")
@propertyOrder({"cancelled", "descriptionId", "cancelable", "state", "key", "activationId", "entity", "queueTime", "startTime", "task", "completeTime", "progress", "name", "entityName", "error", "reason", "result"})
public class TaskInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public boolean cancelled;
   public String descriptionId;
   public boolean cancelable;
   public TaskInfo.State state;
   public String key;
   public String activationId;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
   public java.util.Calendar queueTime;
   public java.util.Calendar startTime;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference task;
   public java.util.Calendar completeTime;
   public Integer progress;
   public com.vmware.vim.binding.vmodl.MethodName name;
   public String entityName;
   public com.vmware.vim.binding.vmodl.MethodFault error;
   public Object reason;
   public Object result;

   public TaskInfo() {
   }

   public boolean isCancelled() {
      return this.cancelled;
   }

   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }

   public String getDescriptionId() {
      return this.descriptionId;
   }

   public void setDescriptionId(String descriptionId) {
      this.descriptionId = descriptionId;
   }

   public boolean isCancelable() {
      return this.cancelable;
   }

   public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
   }

   public TaskInfo.State getState() {
      return this.state;
   }

   public void setState(TaskInfo.State state) {
      this.state = state;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getActivationId() {
      return this.activationId;
   }

   public void setActivationId(String activationId) {
      this.activationId = activationId;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
      this.entity = entity;
   }

   public java.util.Calendar getQueueTime() {
      return this.queueTime;
   }

   public void setQueueTime(java.util.Calendar queueTime) {
      this.queueTime = queueTime;
   }

   public java.util.Calendar getStartTime() {
      return this.startTime;
   }

   public void setStartTime(java.util.Calendar startTime) {
      this.startTime = startTime;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getTask() {
      return this.task;
   }

   public void setTask(com.vmware.vim.binding.vmodl.ManagedObjectReference task) {
      this.task = task;
   }

   public java.util.Calendar getCompleteTime() {
      return this.completeTime;
   }

   public void setCompleteTime(java.util.Calendar completeTime) {
      this.completeTime = completeTime;
   }

   public Integer getProgress() {
      return this.progress;
   }

   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   public com.vmware.vim.binding.vmodl.MethodName getName() {
      return this.name;
   }

   public void setName(com.vmware.vim.binding.vmodl.MethodName name) {
      this.name = name;
   }

   public String getEntityName() {
      return this.entityName;
   }

   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   public com.vmware.vim.binding.vmodl.MethodFault getError() {
      return this.error;
   }

   public void setError(com.vmware.vim.binding.vmodl.MethodFault error) {
      this.error = error;
   }

   public Object getReason() {
      return this.reason;
   }

   public void setReason(Object reason) {
      this.reason = reason;
   }

   public Object getResult() {
      return this.result;
   }

   public void setResult(Object result) {
      this.result = result;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("TaskInfoState")
   public static enum State {
      error,
      success,
      running,
      queued;
   }
}
