package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanHostVdsSystem is the managed object that exposes APIs to support VDS related
 * operations for vSAN in VUM/vCLI context. Operations which would be exposed in
 * VC should be exposed here instead.
 */
@fullyQualifiedVmodlName("vim.vsan.VsanHostVdsSystem")
@managed
@versionClass(version3.class)
@wsdlName("VsanHostVdsSystem")
public interface VsanHostVdsSystem extends ManagedObject {

   /**
    * Migrate VMs to VDS. Also, if revert migrate the VMs to backing (VSS) networks.
    * This is a three step migration. First, configuration will be written to new .vmx
    * files. Second, in VUM/CLI-context, ESX agent will be made to update all hosts
    * from vSS to vDS. Third, once the ESX agent finishes the hosts update, method #2
    * will be called from VUM/CLI-context to complete the migration by renaming the
    * new .vmx file to old .vmx file. This method is async. Multiple VMs on the same
    * host can be migrated by calling this routine only once. If revert is false,
    * VirtualDeviceBackingInfo in vmx file will be updated with DVPortConnection
    * information. If revert is true, VirtualDeviceBackingInfo will be same as
    * VirtualEthernetCardNetworkBackingInfo. In .vmx file, ethernetX.networkName will
    * just be deleted either way.
    * 
    * @param vmConfigSpecs VM config specs for the VMs to be migrated
    * @param vdsUuid VDS UUID to which the migration is triggered
    * @param timeoutSec duration for which the agent has to commit for a revert
    * @param revert whether this is first phase or revert of migration
    * @throws NotFound In case a task with specified ID does not exist.
    * @throws VsanFault If there is a VC-ESX mismatch in VM lists, or if there is a
    * locking issue with .vmx file etc.
    */
   @versionClass(version3.class)
   @wsdlName("VsanMigrateVmsToVds")
   @privilege("Network.Assign")
   @faults({"NotFound","VsanFault"})
   void vsanMigrateVmsToVds(
      @name("vmConfigSpecs") @versionClass(version3.class) @list VsanVmVdsMigrationSpec[] vmConfigSpecs,
      @name("vdsUuid") @versionClass(version3.class) String vdsUuid,
      @name("timeoutSec") @versionClass(version3.class) long timeoutSec,
      @name("revert") @versionClass(version3.class) @optional Boolean revert,
      Future<String> _future);

   /**
    * Migrate VMs to VDS. Also, if revert migrate the VMs to backing (VSS) networks.
    * This is a three step migration. First, configuration will be written to new .vmx
    * files. Second, in VUM/CLI-context, ESX agent will be made to update all hosts
    * from vSS to vDS. Third, once the ESX agent finishes the hosts update, method #2
    * will be called from VUM/CLI-context to complete the migration by renaming the
    * new .vmx file to old .vmx file. This method is async. Multiple VMs on the same
    * host can be migrated by calling this routine only once. If revert is false,
    * VirtualDeviceBackingInfo in vmx file will be updated with DVPortConnection
    * information. If revert is true, VirtualDeviceBackingInfo will be same as
    * VirtualEthernetCardNetworkBackingInfo. In .vmx file, ethernetX.networkName will
    * just be deleted either way.
    * 
    * @param vmConfigSpecs VM config specs for the VMs to be migrated
    * @param vdsUuid VDS UUID to which the migration is triggered
    * @param timeoutSec duration for which the agent has to commit for a revert
    * @param revert whether this is first phase or revert of migration
    * @return MoRef of the newly created task.
    * @throws NotFound In case a task with specified ID does not exist.
    * @throws VsanFault If there is a VC-ESX mismatch in VM lists, or if there is a
    * locking issue with .vmx file etc.
    */
   @wsdlName("VsanMigrateVmsToVds")
   String vsanMigrateVmsToVds(
      VsanVmVdsMigrationSpec[] vmConfigSpecs,
      String vdsUuid,
      long timeoutSec,
      Boolean revert) throws NotFound, VsanFault;


   /**
    * Complete the migration of VMs to the new VDS and backing (VSS) networks. This
    * will be called by an ESX agent as part of a three step migration. First,
    * configuration will be written to new .vmx files. Second, in VUM context, ESX
    * agent will be used to update all hosts from vSS to vDS. Third, once VUM
    * finishes the hosts update, this method will be called by ESX agent to complete
    * the migration by renaming the new .vmx file to old .vmx file. This method is
    * async.
    * 
    * @param jobId ID consisting of HostID and the name of the VUM task which triggered
    * the migration
    * @param newState whether the VUM task SUCCEEDED or FAILED or was CANCELLED
    * @throws NotFound In case a task with specified ID does not exist.
    * @throws VsanFault If there is a VC-ESX mismatch in VM lists, or if there is a
    * locking issue with .vmx file etc.
    */
   @versionClass(version3.class)
   @wsdlName("VsanCompleteMigrateVmsToVds")
   @privilege("Network.Assign")
   @faults({"NotFound","VsanFault"})
   void vsanCompleteMigrateVmsToVds(
      @name("jobId") @versionClass(version3.class) String jobId,
      @name("newState") @versionClass(version3.class) String newState,
      Future<Void> _future);

   /**
    * Complete the migration of VMs to the new VDS and backing (VSS) networks. This
    * will be called by an ESX agent as part of a three step migration. First,
    * configuration will be written to new .vmx files. Second, in VUM context, ESX
    * agent will be used to update all hosts from vSS to vDS. Third, once VUM
    * finishes the hosts update, this method will be called by ESX agent to complete
    * the migration by renaming the new .vmx file to old .vmx file. This method is
    * async.
    * 
    * @param jobId ID consisting of HostID and the name of the VUM task which triggered
    * the migration
    * @param newState whether the VUM task SUCCEEDED or FAILED or was CANCELLED
    * @throws NotFound In case a task with specified ID does not exist.
    * @throws VsanFault If there is a VC-ESX mismatch in VM lists, or if there is a
    * locking issue with .vmx file etc.
    */
   @wsdlName("VsanCompleteMigrateVmsToVds")
   void vsanCompleteMigrateVmsToVds(
      String jobId,
      String newState) throws NotFound, VsanFault;

}
