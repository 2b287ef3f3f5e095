// Stand-in for the SOAP binding's managed-object interface vim.cluster.EVCManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.EVCManager")
@managed
@wsdlName("EVCManager")
public interface EVCManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("evcState")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getEvcState(com.vmware.vim.vmomi.core.Future<EVCManager.EVCState> result);

   EVCManager.EVCState getEvcState();

   com.vmware.vim.binding.vmodl.ManagedObjectReference disableEvc();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DisableEvc")
   void disableEvc(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference configureEvc(String evcModeKey, String evcGraphicsModeKey) throws com.vmware.vim.binding.vim.fault.EVCConfigFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ConfigureEvc")
   void configureEvc(@name("evcModeKey") String evcModeKey, @name("evcGraphicsModeKey") String evcGraphicsModeKey, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.cluster.EVCManager.EVCState")
   @wsdlName("EVCManagerEVCState")
   @propertyOrder({"currentEVCModeKey", "supportedEVCMode"})
   public static class EVCState extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String currentEVCModeKey;
      public com.vmware.vim.binding.vim.EVCMode[] supportedEVCMode;

      public EVCState() {
      }

      public String getCurrentEVCModeKey() {
         return this.currentEVCModeKey;
      }

      public void setCurrentEVCModeKey(String currentEVCModeKey) {
         this.currentEVCModeKey = currentEVCModeKey;
      }

      public com.vmware.vim.binding.vim.EVCMode[] getSupportedEVCMode() {
         return this.supportedEVCMode;
      }

      public void setSupportedEVCMode(com.vmware.vim.binding.vim.EVCMode[] supportedEVCMode) {
         this.supportedEVCMode = supportedEVCMode;
      }
   }
}
