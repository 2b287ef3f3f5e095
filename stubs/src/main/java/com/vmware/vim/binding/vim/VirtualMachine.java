// Stand-in for the SOAP binding's managed-object interface vim.VirtualMachine: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.VirtualMachine")
@managed
@wsdlName("VirtualMachine")
public interface VirtualMachine extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("config")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vm.ConfigInfo> result);

   com.vmware.vim.binding.vim.vm.ConfigInfo getConfig();

   @name("network")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getNetwork(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getNetwork();

   @name("guest")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getGuest(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vm.GuestInfo> result);

   com.vmware.vim.binding.vim.vm.GuestInfo getGuest();

   @name("resourcePool")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getResourcePool(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getResourcePool();

   @name("datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDatastore(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getDatastore();

   @name("runtime")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getRuntime(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vm.RuntimeInfo> result);

   com.vmware.vim.binding.vim.vm.RuntimeInfo getRuntime();

   @name("disabledMethod")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDisabledMethod(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.MethodName[]> result);

   com.vmware.vim.binding.vmodl.MethodName[] getDisabledMethod();

   @name("snapshot")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSnapshot(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vm.SnapshotInfo> result);

   com.vmware.vim.binding.vim.vm.SnapshotInfo getSnapshot();

   @name("summary")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSummary(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.vm.Summary> result);

   com.vmware.vim.binding.vim.vm.Summary getSummary();

   com.vmware.vim.binding.vmodl.ManagedObjectReference reconfigure(com.vmware.vim.binding.vim.vm.ConfigSpec arg0) throws com.vmware.vim.binding.vim.fault.TaskInProgress, com.vmware.vim.binding.vim.fault.VmConfigFault, com.vmware.vim.binding.vim.fault.ConcurrentAccess, com.vmware.vim.binding.vim.fault.InvalidState;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Reconfigure")
   void reconfigure(@name("arg0") com.vmware.vim.binding.vim.vm.ConfigSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference powerOff() throws com.vmware.vim.binding.vim.fault.InvalidPowerState, com.vmware.vim.binding.vim.fault.InvalidState, com.vmware.vim.binding.vim.fault.TaskInProgress;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PowerOff")
   void powerOff(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.VirtualMachine.Ticket acquireTicket(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AcquireTicket")
   void acquireTicket(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.VirtualMachine.Ticket> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference powerOn(com.vmware.vim.binding.vmodl.ManagedObjectReference host) throws com.vmware.vim.binding.vim.fault.InvalidPowerState;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PowerOn")
   void powerOn(@name("host") com.vmware.vim.binding.vmodl.ManagedObjectReference host, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   void shutdownGuest();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ShutdownGuest")
   void shutdownGuest(com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   void unregister() throws com.vmware.vim.binding.vim.fault.InvalidPowerState, com.vmware.vim.binding.vim.fault.TaskInProgress;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Unregister")
   void unregister(com.vmware.vim.vmomi.core.Future<Void> result);

   void rebootGuest();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RebootGuest")
   void rebootGuest(com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference rename(String arg0) throws com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Rename")
   void rename(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference createSnapshot(String arg0, String arg1, boolean arg2, boolean arg3);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateSnapshot")
   void createSnapshot(@name("arg0") String arg0, @name("arg1") String arg1, @name("arg2") boolean arg2, @name("arg3") boolean arg3, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference relocate(com.vmware.vim.binding.vim.vm.RelocateSpec arg0, com.vmware.vim.binding.vim.VirtualMachine.MovePriority arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Relocate")
   void relocate(@name("arg0") com.vmware.vim.binding.vim.vm.RelocateSpec arg0, @name("arg1") com.vmware.vim.binding.vim.VirtualMachine.MovePriority arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   /**
    * Lacks suspended, which the real PowerState also defines.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VirtualMachinePowerState")
   public static enum PowerState {
      poweredOn,
      poweredOff;
   }

   /**
    * Lacks cfgFile and sslThumbprint, which the real Ticket also carries.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.VirtualMachine.Ticket")
   @wsdlName("VirtualMachineTicket")
   @propertyOrder({"port", "ticket", "url", "host"})
   public static class Ticket extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Integer port;
      public String ticket;
      public String url;
      public String host;

      public Ticket() {
      }

      public Integer getPort() {
         return this.port;
      }

      public void setPort(Integer port) {
         this.port = port;
      }

      public String getTicket() {
         return this.ticket;
      }

      public void setTicket(String ticket) {
         this.ticket = ticket;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getHost() {
         return this.host;
      }

      public void setHost(String host) {
         this.host = host;
      }
   }

   /**
    * Only connected; the real enum also has disconnected, orphaned, inaccessible and invalid.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VirtualMachineConnectionState")
   public static enum ConnectionState {
      connected;
   }

   /**
    * Only webmks; the real enum also has mks and device, among others.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VirtualMachineTicketType")
   public static enum TicketType {
      webmks;
   }

   /**
    * Only highPriority; the real enum also has lowPriority and defaultPriority.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VirtualMachineMovePriority")
   public static enum MovePriority {
      highPriority;
   }
}
