// Stand-in for the SOAP binding's data object vim.scheduler.ScheduledTaskDescription: the properties its callers use.
package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.scheduler.ScheduledTaskDescription")
@wsdlName("ScheduledTaskDescription")
@propertyOrder({"schedulerInfo", "action", "state", "dayOfWeek", "weekOfMonth"})
public class ScheduledTaskDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ScheduledTaskDescription.SchedulerDetail[] schedulerInfo;
   public com.vmware.vim.binding.vim.TypeDescription[] action;
   public com.vmware.vim.binding.vim.ElementDescription[] state;
   public com.vmware.vim.binding.vim.ElementDescription[] dayOfWeek;
   public com.vmware.vim.binding.vim.ElementDescription[] weekOfMonth;

   public ScheduledTaskDescription() {
   }

   public ScheduledTaskDescription.SchedulerDetail[] getSchedulerInfo() {
      return this.schedulerInfo;
   }

   public void setSchedulerInfo(ScheduledTaskDescription.SchedulerDetail[] schedulerInfo) {
      this.schedulerInfo = schedulerInfo;
   }

   public com.vmware.vim.binding.vim.TypeDescription[] getAction() {
      return this.action;
   }

   public void setAction(com.vmware.vim.binding.vim.TypeDescription[] action) {
      this.action = action;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getState() {
      return this.state;
   }

   public void setState(com.vmware.vim.binding.vim.ElementDescription[] state) {
      this.state = state;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getDayOfWeek() {
      return this.dayOfWeek;
   }

   public void setDayOfWeek(com.vmware.vim.binding.vim.ElementDescription[] dayOfWeek) {
      this.dayOfWeek = dayOfWeek;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getWeekOfMonth() {
      return this.weekOfMonth;
   }

   public void setWeekOfMonth(com.vmware.vim.binding.vim.ElementDescription[] weekOfMonth) {
      this.weekOfMonth = weekOfMonth;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.scheduler.ScheduledTaskDescription.SchedulerDetail")
   @wsdlName("ScheduledTaskDescriptionSchedulerDetail")
   @propertyOrder({"frequency", "key"})
   public static class SchedulerDetail extends com.vmware.vim.binding.vim.Description {
      private static final long serialVersionUID = 1L;

      public String frequency;
      public com.vmware.vim.binding.vmodl.TypeName key;

      public SchedulerDetail() {
      }

      public String getFrequency() {
         return this.frequency;
      }

      public void setFrequency(String frequency) {
         this.frequency = frequency;
      }

      public com.vmware.vim.binding.vmodl.TypeName getKey() {
         return this.key;
      }

      public void setKey(com.vmware.vim.binding.vmodl.TypeName key) {
         this.key = key;
      }
   }
}
