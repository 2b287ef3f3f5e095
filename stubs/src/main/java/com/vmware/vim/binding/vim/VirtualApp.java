// Stand-in for the SOAP binding's managed-object interface vim.VirtualApp: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.VirtualApp")
@managed
@wsdlName("VirtualApp")
public interface VirtualApp extends com.vmware.vim.binding.vim.ResourcePool {

   @name("vAppConfig")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getVAppConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vApp.VAppConfigInfo> result);

   com.vmware.vim.binding.vim.vApp.VAppConfigInfo getVAppConfig();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VirtualAppVAppState")
   public static enum VAppState {
      started,
      stopped,
      starting,
      stopping;
   }

   /**
    * Only vAppState; the real summary also has product and instanceUuid, among others.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VirtualApp.Summary")
   @wsdlName("VirtualAppSummary")
   @propertyOrder({"vAppState"})
   public static class Summary extends com.vmware.vim.binding.vim.ResourcePool.Summary {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.VirtualApp.VAppState vAppState;

      public Summary() {
      }

      public com.vmware.vim.binding.vim.VirtualApp.VAppState getVAppState() {
         return this.vAppState;
      }

      public void setVAppState(com.vmware.vim.binding.vim.VirtualApp.VAppState vAppState) {
         this.vAppState = vAppState;
      }
   }
}
