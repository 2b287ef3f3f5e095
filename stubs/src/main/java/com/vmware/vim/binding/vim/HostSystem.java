// Stand-in for the SOAP binding's managed-object interface vim.HostSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.HostSystem")
@managed
@wsdlName("HostSystem")
public interface HostSystem extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("configManager")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigManager(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.ConfigManager> result);

   com.vmware.vim.binding.vim.host.ConfigManager getConfigManager();

   @name("hardware")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHardware(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.HardwareInfo> result);

   com.vmware.vim.binding.vim.host.HardwareInfo getHardware();

   @name("config")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.ConfigInfo> result);

   com.vmware.vim.binding.vim.host.ConfigInfo getConfig();

   @name("network")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getNetwork(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getNetwork();

   @name("datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDatastore(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getDatastore();

   @name("datastoreBrowser")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDatastoreBrowser(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastoreBrowser();

   @name("vm")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getVm(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getVm();

   @name("configStatus")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigStatus(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ManagedEntity.Status> result);

   com.vmware.vim.binding.vim.ManagedEntity.Status getConfigStatus();

   @name("configIssue")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigIssue(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.event.Event[]> result);

   com.vmware.vim.binding.vim.event.Event[] getConfigIssue();

   @name("summary")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSummary(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.Summary> result);

   com.vmware.vim.binding.vim.host.Summary getSummary();

   @name("runtime")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getRuntime(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.RuntimeInfo> result);

   com.vmware.vim.binding.vim.host.RuntimeInfo getRuntime();

   com.vmware.vim.binding.vmodl.ManagedObjectReference retrieveManagedMethodExecuter();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveManagedMethodExecuter")
   void retrieveManagedMethodExecuter(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference exitMaintenanceMode(int arg0) throws com.vmware.vim.binding.vim.fault.InvalidState, com.vmware.vim.binding.vim.fault.Timedout;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ExitMaintenanceMode")
   void exitMaintenanceMode(@name("arg0") int arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.host.EnterMaintenanceResult queryWhatIfEnterMaintenance(com.vmware.vim.binding.vim.host.MaintenanceSpec arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryWhatIfEnterMaintenance")
   void queryWhatIfEnterMaintenance(@name("arg0") com.vmware.vim.binding.vim.host.MaintenanceSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.EnterMaintenanceResult> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference retrieveDynamicTypeManager();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveDynamicTypeManager")
   void retrieveDynamicTypeManager(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference reconnect(com.vmware.vim.binding.vim.host.ConnectSpec arg0, com.vmware.vim.binding.vim.HostSystem.ReconnectSpec arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Reconnect")
   void reconnect(@name("arg0") com.vmware.vim.binding.vim.host.ConnectSpec arg0, @name("arg1") com.vmware.vim.binding.vim.HostSystem.ReconnectSpec arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   void reboot(boolean arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Reboot")
   void reboot(@name("arg0") boolean arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference disconnect();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Disconnect")
   void disconnect(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference enterMaintenanceMode(int arg0, boolean arg1, com.vmware.vim.binding.vim.host.MaintenanceSpec arg2) throws com.vmware.vim.binding.vim.fault.InvalidState, com.vmware.vim.binding.vim.fault.Timedout;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EnterMaintenanceMode")
   void enterMaintenanceMode(@name("arg0") int arg0, @name("arg1") boolean arg1, @name("arg2") com.vmware.vim.binding.vim.host.MaintenanceSpec arg2, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("HostSystemPowerState")
   public static enum PowerState {
      /**
       * Only poweredOn here; the real enum also has poweredOff, standBy and unknown.
       */
      poweredOn;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("HostSystemConnectionState")
   public static enum ConnectionState {
      /**
       * The real enum also has notResponding, which this stub lacks.
       */
      connected,
      disconnected;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.HostSystem.ReconnectSpec")
   @wsdlName("HostSystemReconnectSpec")
   @propertyOrder({"syncState"})
   public static class ReconnectSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Boolean syncState;

      public ReconnectSpec() {
      }

      public ReconnectSpec(Boolean syncState) {
         this.syncState = syncState;
      }

      public Boolean getSyncState() {
         return this.syncState;
      }

      public Boolean isSyncState() {
         return this.syncState;
      }

      public void setSyncState(Boolean syncState) {
         this.syncState = syncState;
      }
   }
}
