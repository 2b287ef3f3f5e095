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
@propertyOrder({"entity", "eventChainId", "maxCount"})
public class EventFilterSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByEntity entity;
   public Integer eventChainId;
   public Integer maxCount;

   public EventFilterSpec() {
   }

   public com.vmware.vim.binding.vim.event.EventFilterSpec.ByEntity getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.event.EventFilterSpec.ByEntity entity) {
      this.entity = entity;
   }

   public Integer getEventChainId() {
      return this.eventChainId;
   }

   public void setEventChainId(Integer eventChainId) {
      this.eventChainId = eventChainId;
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

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EventFilterSpecRecursionOption")
   public static enum RecursionOption {
      self,
      children,
      all;
   }
}
