// Stand-in for the SOAP binding's data object vim.vm.Summary: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.Summary")
@wsdlName("VmSummary")
@propertyOrder({"config", "guest"})
public class Summary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.Summary.ConfigSummary config;
   public com.vmware.vim.binding.vim.vm.Summary.GuestSummary guest;

   public Summary() {
   }

   public com.vmware.vim.binding.vim.vm.Summary.ConfigSummary getConfig() {
      return this.config;
   }

   public void setConfig(com.vmware.vim.binding.vim.vm.Summary.ConfigSummary config) {
      this.config = config;
   }

   public com.vmware.vim.binding.vim.vm.Summary.GuestSummary getGuest() {
      return this.guest;
   }

   public void setGuest(com.vmware.vim.binding.vim.vm.Summary.GuestSummary guest) {
      this.guest = guest;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.Summary.ConfigSummary")
   @wsdlName("VirtualMachineConfigSummary")
   @propertyOrder({"name", "template", "guestId", "guestFullName"})
   public static class ConfigSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public boolean template;
      public String guestId;
      public String guestFullName;

      public ConfigSummary() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public boolean isTemplate() {
         return this.template;
      }

      public void setTemplate(boolean template) {
         this.template = template;
      }

      public String getGuestId() {
         return this.guestId;
      }

      public void setGuestId(String guestId) {
         this.guestId = guestId;
      }

      public String getGuestFullName() {
         return this.guestFullName;
      }

      public void setGuestFullName(String guestFullName) {
         this.guestFullName = guestFullName;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.vm.Summary.GuestSummary")
   @wsdlName("VmSummaryGuestSummary")
   @propertyOrder({"ipAddress", "hostName"})
   public static class GuestSummary extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String ipAddress;
      public String hostName;

      public GuestSummary() {
      }

      public String getIpAddress() {
         return this.ipAddress;
      }

      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
      }

      public String getHostName() {
         return this.hostName;
      }

      public void setHostName(String hostName) {
         this.hostName = hostName;
      }
   }
}
