// Stand-in for the SOAP binding's data object vim.event.EventDescription: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.EventDescription")
@wsdlName("EventDescription")
@propertyOrder({"eventInfo", "enumeratedTypes", "category"})
public class EventDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public EventDescription.EventDetail[] eventInfo;
   public com.vmware.vim.binding.vim.EnumDescription[] enumeratedTypes;
   public com.vmware.vim.binding.vim.ElementDescription[] category;

   public EventDescription() {
   }

   public EventDescription.EventDetail[] getEventInfo() {
      return this.eventInfo;
   }

   public void setEventInfo(EventDescription.EventDetail[] eventInfo) {
      this.eventInfo = eventInfo;
   }

   public com.vmware.vim.binding.vim.EnumDescription[] getEnumeratedTypes() {
      return this.enumeratedTypes;
   }

   public void setEnumeratedTypes(com.vmware.vim.binding.vim.EnumDescription[] enumeratedTypes) {
      this.enumeratedTypes = enumeratedTypes;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getCategory() {
      return this.category;
   }

   public void setCategory(com.vmware.vim.binding.vim.ElementDescription[] category) {
      this.category = category;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.event.EventDescription.EventArgDesc")
   @wsdlName("EventDescriptionEventArgDesc")
   @propertyOrder({"description"})
   public static class EventArgDesc extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.ElementDescription description;

      public EventArgDesc() {
      }

      public com.vmware.vim.binding.vim.ElementDescription getDescription() {
         return this.description;
      }

      public void setDescription(com.vmware.vim.binding.vim.ElementDescription description) {
         this.description = description;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.event.EventDescription.EventDetail")
   @wsdlName("EventDescriptionEventDetail")
   @propertyOrder({"fullFormat", "description", "formatOnDatacenter", "formatOnComputeResource", "formatOnHost", "formatOnVm", "category", "longDescription", "key"})
   public static class EventDetail extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String fullFormat;
      public String description;
      public String formatOnDatacenter;
      public String formatOnComputeResource;
      public String formatOnHost;
      public String formatOnVm;
      public String category;
      public String longDescription;
      public com.vmware.vim.binding.vmodl.TypeName key;

      public EventDetail() {
      }

      public String getFullFormat() {
         return this.fullFormat;
      }

      public void setFullFormat(String fullFormat) {
         this.fullFormat = fullFormat;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String getFormatOnDatacenter() {
         return this.formatOnDatacenter;
      }

      public void setFormatOnDatacenter(String formatOnDatacenter) {
         this.formatOnDatacenter = formatOnDatacenter;
      }

      public String getFormatOnComputeResource() {
         return this.formatOnComputeResource;
      }

      public void setFormatOnComputeResource(String formatOnComputeResource) {
         this.formatOnComputeResource = formatOnComputeResource;
      }

      public String getFormatOnHost() {
         return this.formatOnHost;
      }

      public void setFormatOnHost(String formatOnHost) {
         this.formatOnHost = formatOnHost;
      }

      public String getFormatOnVm() {
         return this.formatOnVm;
      }

      public void setFormatOnVm(String formatOnVm) {
         this.formatOnVm = formatOnVm;
      }

      public String getCategory() {
         return this.category;
      }

      public void setCategory(String category) {
         this.category = category;
      }

      public String getLongDescription() {
         return this.longDescription;
      }

      public void setLongDescription(String longDescription) {
         this.longDescription = longDescription;
      }

      public com.vmware.vim.binding.vmodl.TypeName getKey() {
         return this.key;
      }

      public void setKey(com.vmware.vim.binding.vmodl.TypeName key) {
         this.key = key;
      }
   }
}
