package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * VsanCapabilitySystem provides properties of VC or host capabilities.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanCapabilitySystem")
@managed
@versionClass({
   // Managed interface: calls go to the server, and results come back as VsanCapability records.
   version10.class
})
@wsdlName("VsanCapabilitySystem")
public interface VsanCapabilitySystem extends ManagedObject {

   /**
    * Get the capabilities from given target VCs or Hosts.
    * @param targets VC or host where capabilities are queried.
    */
   @versionClass({
      version10.class
   })
   @wsdlName("VsanGetCapabilities")
   @list
   @faults("VsanFault")
   void getCapabilities(
      @name("targets")
      @versionClass({
         version10.class
      })
      @optional
      @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
      @privilege("System.Read")
      @map
      ManagedObjectReference[] targets,

      @list
      Future<VsanCapability[]> _returnval);

   /**
    * Get the capabilities from given target VCs or Hosts.
    * @param targets VC or host where capabilities are queried.
    */
   @wsdlName("VsanGetCapabilities")
   VsanCapability[] getCapabilities(
      ManagedObjectReference[] targets) throws VsanFault;


}
