// Stand-in for the SOAP binding's data object vim.alarm.AlarmState: the properties its callers use.
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Lacks acknowledgedByUser and acknowledgedTime, which the real AlarmState carries.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.alarm.AlarmState")
@wsdlName("AlarmState")
@propertyOrder({"key", "entity", "alarm", "overallStatus", "time", "acknowledged"})
public class AlarmState extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String key;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference alarm;
   public java.util.Calendar time;
   public Boolean acknowledged;
   public com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus;

   public AlarmState() {
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
      this.entity = entity;
   }

   public java.util.Calendar getTime() {
      return this.time;
   }

   public void setTime(java.util.Calendar time) {
      this.time = time;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   public void setAlarm(com.vmware.vim.binding.vmodl.ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   public Boolean getAcknowledged() {
      return this.acknowledged;
   }

   public void setAcknowledged(Boolean acknowledged) {
      this.acknowledged = acknowledged;
   }

   public com.vmware.vim.binding.vim.ManagedEntity.Status getOverallStatus() {
      return this.overallStatus;
   }

   public void setOverallStatus(com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus) {
      this.overallStatus = overallStatus;
   }
}
