package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Migrates host networking between standard and distributed virtual switches.
 */
@versionClass(version3.class)
@wsdlName("VsanVdsSystem")
@managed
@fullyQualifiedVmodlName("vim.vsan.VsanVdsSystem")
public interface VsanVdsSystem extends ManagedObject {

   /**
    * Gets the VSS to VDS migration plan for a cluster.
    * @param cluster The cluster whose hosts are checked.
    * @param vswitchName VSS name on cluster hosts.
    * @param vdsName Default VDS name.
    * @param vmnicDevices Default physical adapter names to assign to VDS.
    * @param infraVm Infrastructure VMs.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVdsGetMigrationPlan")
   @faults({ "NotFound", "VsanFault", "InvalidArgument" })
   public void vsanVdsGetMigrationPlan(
         @name("cluster") @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("System.Read") @versionClass(version3.class) ManagedObjectReference cluster,
         @name("vswitchName") @versionClass(version3.class) @optional String vswitchName,
         @name("vdsName") @versionClass(version3.class) @optional String vdsName,
         @name("vmnicDevices") @optional @map @versionClass(version3.class) String[] vmnicDevices,
         @name("infraVm") @optional @map @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version3.class) ManagedObjectReference[] infraVm,
         @name("vds") @optional @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch") @versionClass(version7.class) ManagedObjectReference vds,
         @name("hosts") @optional @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version9.class) ManagedObjectReference[] hosts,
         Future<VsanVdsMigrationPlan> _future
   );

   /**
    * Gets the VSS to VDS migration plan for a cluster.
    * @param cluster The cluster whose hosts are checked.
    * @param vswitchName VSS name on cluster hosts.
    * @param vdsName Default VDS name.
    * @param vmnicDevices Default physical adapter names to assign to VDS.
    * @param infraVm Infrastructure VMs.
    */
   @wsdlName("VsanVdsGetMigrationPlan")
   public VsanVdsMigrationPlan vsanVdsGetMigrationPlan(
         ManagedObjectReference cluster,
         String vswitchName,
         String vdsName,
         String[] vmnicDevices,
         ManagedObjectReference[] infraVm,
         ManagedObjectReference vds,
         ManagedObjectReference[] hosts
   ) throws NotFound, VsanFault, InvalidArgument;

   /**
    * Migrates VSS to VDS for a cluster.
    * @param cluster The cluster whose hosts are migrated
    * @param migrationPlan VSS to VDS migration plan.
    * @param vswitchName VSS name on hosts
    * @param vdsName VDS name
    * @param vmnicDevices Physical adapter names
    * @param infraVm Infrastructure VMs
    */
   @versionClass(version3.class)
   @wsdlName("VsanVdsMigrateVss")
   @privilege("dynamic")
   @faults({ "NotFound", "VsanFault", "InvalidArgument" })
   public void vsanVdsMigrateVss(
         @name("cluster") @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @versionClass(version3.class) ManagedObjectReference cluster,
         @name("migrationPlan") @optional @versionClass(version3.class) VsanVdsMigrationPlan migrationPlan,
         @name("vswitchName") @optional @versionClass(version3.class) String vswitchName,
         @name("vdsName") @optional @versionClass(version3.class) String vdsName,
         @name("vmnicDevices") @optional @map @versionClass(version3.class) String[] vmnicDevices,
         @name("infraVm") @optional @map @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version3.class) ManagedObjectReference[] infraVm,
         @name("vds") @optional @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch") @versionClass(version7.class) ManagedObjectReference vds,
         @name("hosts") @optional @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version9.class) ManagedObjectReference[] hosts,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Migrates VSS to VDS for a cluster.
    * @param cluster The cluster whose hosts are migrated
    * @param migrationPlan VSS to VDS migration plan.
    * @param vswitchName VSS name on hosts
    * @param vdsName VDS name
    * @param vmnicDevices Physical adapter names
    * @param infraVm Infrastructure VMs
    */
   @wsdlName("VsanVdsMigrateVss")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference vsanVdsMigrateVss(
         ManagedObjectReference cluster,
         VsanVdsMigrationPlan migrationPlan,
         String vswitchName,
         String vdsName,
         String[] vmnicDevices,
         ManagedObjectReference[] infraVm,
         ManagedObjectReference vds,
         ManagedObjectReference[] hosts
   ) throws NotFound, VsanFault, InvalidArgument;

   /**
    * Migrates VDS to VSS.
    * @param vds The VDS to be migrated.
    */
   @versionClass(version7.class)
   @wsdlName("VsanVssMigrateVds")
   @privilege("dynamic")
   @faults({ "NotFound", "VsanFault" })
   public void vsanVssMigrateVds(
         @name("cluster") @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @optional @versionClass(version7.class) ManagedObjectReference cluster,
         @name("hosts") @optional @map @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version7.class) ManagedObjectReference[] hosts,
         @name("vds") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch") ManagedObjectReference vds,
         @name("vswitchName") @optional @versionClass(version7.class) String vswitchName,
         @name("vmnicDevices") @optional @versionClass(version7.class) @map String[] vmnicDevices,
         @name("infraVm") @optional @map @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version7.class) ManagedObjectReference[] infraVm,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future
   );

   /**
    * Migrates VDS to VSS.
    * @param vds The VDS to be migrated.
    */
   @wsdlName("VsanVssMigrateVds")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference vsanVssMigrateVds(
         ManagedObjectReference cluster,
         ManagedObjectReference[] hosts,
         ManagedObjectReference vds,
         String vswitchName,
         String[] vmnicDevices,
         ManagedObjectReference[] infraVm
   ) throws NotFound, VsanFault;

   /**
    * Rollback an unfinished VDS to VSS migration.
    * @param task The task representing the migration to be rolled back.
    */
   @versionClass(version3.class)
   @wsdlName("VsanRollbackVdsToVss")
   @privilege("Host.Config.Storage")
   @faults({ "NotFound", "VsanFault" })
   public void rollbackVdsToVss(
         @name("task") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference task,
         Future<Boolean> _future
   );

   /**
    * Rollback an unfinished VDS to VSS migration.
    * @param task The task representing the migration to be rolled back.
    */
   @wsdlName("VsanRollbackVdsToVss")
   public boolean rollbackVdsToVss(
         ManagedObjectReference task
   ) throws NotFound, VsanFault;

}
