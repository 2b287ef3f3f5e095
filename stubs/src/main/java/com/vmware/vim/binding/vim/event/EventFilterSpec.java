// Stand-in for the SOAP binding's data object vim.event.EventFilterSpec (the events a query selects): the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.EventFilterSpec")
@wsdlName("EventFilterSpec")
@propertyOrder({"entity", "time", "userName", "eventChainId", "category", "maxCount"})
public class EventFilterSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByEntity entity;
   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByTime time;
   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByUsername userName;
   public Integer eventChainId;
   public String[] category;
   public Integer maxCount;

   public EventFilterSpec() {
   }

   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByEntity getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.event.EventFilterSpec.ByEntity entity) {
      this.entity = entity;
   }

   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByTime getTime() {
      return this.time;
   }

   public void setTime(com.vmware.vim.binding.vim.event.EventFilterSpec.ByTime time) {
      this.time = time;
   }

   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByUsername getUserName() {
      return this.userName;
   }

   public void setUserName(com.vmware.vim.binding.vim.event.EventFilterSpec.ByUsername userName) {
      this.userName = userName;
   }

   public Integer getEventChainId() {
      return this.eventChainId;
   }

   public void setEventChainId(Integer eventChainId) {
      this.eventChainId = eventChainId;
   }

   public String[] getCategory() {
      return this.category;
   }

   public void setCategory(String[] category) {
      this.category = category;
   }

   public Integer getMaxCount() {
      return this.maxCount;
   }

   public void setMaxCount(Integer maxCount) {
      this.maxCount = maxCount;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.event.EventFilterSpec.ByEntity")
   @wsdlName("EventFilterSpecByEntity")
   @propertyOrder({"entity", "recursion"})
   public static class ByEntity extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
      public com.vmware.vim.binding.vim.event.EventFilterSpec.RecursionOption recursion;

      public ByEntity() {
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
         this.entity = entity;
      }

      public com.vmware.vim.binding.vim.event.EventFilterSpec.RecursionOption getRecursion() {
         return this.recursion;
      }

      public void setRecursion(com.vmware.vim.binding.vim.event.EventFilterSpec.RecursionOption recursion) {
         this.recursion = recursion;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.event.EventFilterSpec.ByTime")
   @wsdlName("EventFilterSpecByTime")
   @propertyOrder({"beginTime", "endTime"})
   public static class ByTime extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public java.util.Calendar beginTime;
      public java.util.Calendar endTime;

      public ByTime() {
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
   @fullyQualifiedVmodlName("vim.event.EventFilterSpec.ByUsername")
   @wsdlName("EventFilterSpecByUsername")
   @propertyOrder({"systemUser", "userList"})
   public static class ByUsername extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public boolean systemUser;
      public String[] userList;

      public ByUsername() {
      }

      public boolean isSystemUser() {
         return this.systemUser;
      }

      public void setSystemUser(boolean systemUser) {
         this.systemUser = systemUser;
      }

      public String[] getUserList() {
         return this.userList;
      }

      public void setUserList(String[] userList) {
         this.userList = userList;
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EventFilterSpecRecursionOption")
   public static enum RecursionOption {
      self,
      children,
      all;
   }
}
