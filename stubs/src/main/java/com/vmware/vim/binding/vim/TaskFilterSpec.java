// Stand-in for the SOAP binding's data object vim.TaskFilterSpec: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.TaskFilterSpec")
@wsdlName("TaskFilterSpec")
@propertyOrder({"time", "state", "rootTaskKey", "entity"})
public class TaskFilterSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.TaskFilterSpec.ByTime time;
   public com.vmware.vim.binding.vim.TaskInfo.State[] state;
   public String[] rootTaskKey;
   public com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity entity;

   public TaskFilterSpec() {
   }

   public com.vmware.vim.binding.vim.TaskFilterSpec.ByTime getTime() {
      return this.time;
   }

   public void setTime(com.vmware.vim.binding.vim.TaskFilterSpec.ByTime time) {
      this.time = time;
   }

   public com.vmware.vim.binding.vim.TaskInfo.State[] getState() {
      return this.state;
   }

   public void setState(com.vmware.vim.binding.vim.TaskInfo.State[] state) {
      this.state = state;
   }

   public String[] getRootTaskKey() {
      return this.rootTaskKey;
   }

   public void setRootTaskKey(String[] rootTaskKey) {
      this.rootTaskKey = rootTaskKey;
   }

   public com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity entity) {
      this.entity = entity;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("TaskFilterSpecTimeOption")
   public static enum TimeOption {
      startedTime,
      completedTime;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.TaskFilterSpec.ByTime")
   @wsdlName("TaskFilterSpecByTime")
   @propertyOrder({"timeType", "beginTime", "endTime"})
   public static class ByTime extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption timeType;
      public java.util.Calendar beginTime;
      public java.util.Calendar endTime;

      public ByTime() {
      }

      public ByTime(com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption timeType, java.util.Calendar beginTime, java.util.Calendar endTime) {
         this.timeType = timeType;
         this.beginTime = beginTime;
         this.endTime = endTime;
      }

      public com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption getTimeType() {
         return this.timeType;
      }

      public void setTimeType(com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption timeType) {
         this.timeType = timeType;
      }

      public java.util.Calendar getBeginTime() {
         return this.beginTime;
      }

      public void setBeginTime(java.util.Calendar beginTime) {
         this.beginTime = beginTime;
      }

      public java.util.Calendar getEndTime() {
         return this.endTime;
      }

      public void setEndTime(java.util.Calendar endTime) {
         this.endTime = endTime;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.TaskFilterSpec.ByEntity")
   @wsdlName("TaskFilterSpecByEntity")
   @propertyOrder({"entity", "recursion"})
   public static class ByEntity extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
      public com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption recursion;

      public ByEntity() {
      }

      public ByEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity, com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption recursion) {
         this.entity = entity;
         this.recursion = recursion;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
         this.entity = entity;
      }

      public com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption getRecursion() {
         return this.recursion;
      }

      public void setRecursion(com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption recursion) {
         this.recursion = recursion;
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("TaskFilterSpecRecursionOption")
   public static enum RecursionOption {
      self;
   }
}
