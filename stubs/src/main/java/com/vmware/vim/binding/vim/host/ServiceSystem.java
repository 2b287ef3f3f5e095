// Stand-in for the SOAP binding's managed-object interface vim.host.ServiceSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.ServiceSystem")
@managed
@wsdlName("ServiceSystem")
public interface ServiceSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("serviceInfo")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getServiceInfo(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.ServiceInfo> result);

   com.vmware.vim.binding.vim.host.ServiceInfo getServiceInfo();

   void stop(String arg0) throws com.vmware.vim.binding.vim.fault.InvalidState, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.HostConfigFault;

   /**
    * The vSphere WSDL calls these operations StartService, StopService, RestartService and
    * UpdateServicePolicy on HostServiceSystem, not Start, Stop, Restart and UpdatePolicy as tagged
    * here.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Stop")
   void stop(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void start(String arg0) throws com.vmware.vim.binding.vim.fault.InvalidState, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.HostConfigFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Start")
   void start(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void restart(String arg0) throws com.vmware.vim.binding.vim.fault.InvalidState, com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.HostConfigFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Restart")
   void restart(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void updatePolicy(String arg0, String arg1) throws com.vmware.vim.binding.vim.fault.NotFound, com.vmware.vim.binding.vim.fault.HostConfigFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdatePolicy")
   void updatePolicy(@name("arg0") String arg0, @name("arg1") String arg1, com.vmware.vim.vmomi.core.Future<Void> result);
}
