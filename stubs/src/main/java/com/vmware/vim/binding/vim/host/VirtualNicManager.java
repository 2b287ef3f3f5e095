// Stand-in for the SOAP binding's managed-object interface vim.host.VirtualNicManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VirtualNicManager")
@managed
@wsdlName("VirtualNicManager")
public interface VirtualNicManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("info")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getInfo(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.VirtualNicManager.Info> result);

   com.vmware.vim.binding.vim.host.VirtualNicManager.Info getInfo();

   VirtualNicManager.NetConfig queryNetConfig(String arg0) throws com.vmware.vim.binding.vim.fault.HostConfigFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryNetConfig")
   void queryNetConfig(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<VirtualNicManager.NetConfig> result);

   void selectVnic(String arg0, String arg1) throws com.vmware.vim.binding.vim.fault.HostConfigFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SelectVnic")
   void selectVnic(@name("arg0") String arg0, @name("arg1") String arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   /**
    * This stub lists only some of the nic types the vSphere API defines. Values such as
    * faultToleranceLogging or vsanWitness are missing, so valueOf on them throws
    * IllegalArgumentException here.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VirtualNicManagerNicType")
   public static enum NicType {
      management,
      vsan,
      vmotion,
      vSphereReplication,
      vSphereReplicationNFC,
      vsanExternal;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualNicManager.NetConfig")
   @wsdlName("VirtualNicManagerNetConfig")
   @propertyOrder({"selectedVnic", "candidateVnic", "nicType", "multiSelectAllowed"})
   public static class NetConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String[] selectedVnic;
      public com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic;
      public String nicType;
      public boolean multiSelectAllowed;

      public NetConfig() {
      }

      public String[] getSelectedVnic() {
         return this.selectedVnic;
      }

      public void setSelectedVnic(String[] selectedVnic) {
         this.selectedVnic = selectedVnic;
      }

      public com.vmware.vim.binding.vim.host.VirtualNic[] getCandidateVnic() {
         return this.candidateVnic;
      }

      public void setCandidateVnic(com.vmware.vim.binding.vim.host.VirtualNic[] candidateVnic) {
         this.candidateVnic = candidateVnic;
      }

      public String getNicType() {
         return this.nicType;
      }

      public void setNicType(String nicType) {
         this.nicType = nicType;
      }

      public boolean isMultiSelectAllowed() {
         return this.multiSelectAllowed;
      }

      public void setMultiSelectAllowed(boolean multiSelectAllowed) {
         this.multiSelectAllowed = multiSelectAllowed;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualNicManager.Info")
   @wsdlName("VirtualNicManagerInfo")
   @propertyOrder({"netConfig"})
   public static class Info extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig[] netConfig;

      public Info() {
      }

      public com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig[] getNetConfig() {
         return this.netConfig;
      }

      public void setNetConfig(com.vmware.vim.binding.vim.host.VirtualNicManager.NetConfig[] netConfig) {
         this.netConfig = netConfig;
      }
   }
}
