/*
 * Declares the managed interface for vSAN package updates. It covers three operations: scanning a
 * cluster or host against requested VsanVibSpec entries, running a preflight check, and installing
 * packages as a task. Each operation has an asynchronous form with a trailing Future and a
 * blocking form, linked by the same wsdlName. vsanVibInstall accepts VsanVibScanResult entries,
 * the same type vsanVibScan returns, so scan output can be passed straight into install.
 * Privileges sit on the cluster parameter itself: scan and preflight need System.Read, while
 * install needs Host.Config.Storage and Host.Config.Settings.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibInstallPreflightStatus;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibScanResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibSpec;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 *  VSAN vib update manager
 */
@fullyQualifiedVmodlName("vim.host.VsanUpdateManager")
@managed
@versionClass(version3.class)
@wsdlName("VsanUpdateManager")
public interface VsanUpdateManager extends ManagedObject
{
   /**
    * This method scans a host or a cluster to find out which vibs/docker containers can be updated and which vibs/docker containers
    * can be newly installed.
    * @return the array of version info based on scanning the host or the cluster.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibScan")
   @list
   @faults({"NotFound", "VsanFault"})
   public void vsanVibScan(
      @name("cluster")
      @versionClass(version3.class)
      @optional
      @managedObjectType(value="com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,

      @name("vibSpecs")
      @versionClass(version3.class)
      @list
      VsanVibSpec[] vibSpecs,

      @optional
      @list
      Future<VsanVibScanResult[]> completion);

   @wsdlName("VsanVibScan")
   @optional
   public VsanVibScanResult[] vsanVibScan(
      ManagedObjectReference cluster,
      VsanVibSpec[] vibSpecs
   ) throws NotFound, VsanFault;

   /**
    * This method installs the specified vibs/docker containers onto hosts in a VSAN cluster.
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibInstall_Task")
   @task
   @faults({"NotFound", "VsanFault", "NotSupported"})
   @Deprecated
   public void vsanVibInstall(
      @name("cluster")
      @versionClass(version3.class)
      @optional
      @managedObjectType(value="com.vmware.vim.binding.vim.ComputeResource")
      @privilege("Host.Config.Storage Host.Config.Settings")
      ManagedObjectReference cluster,

      @name("vibSpecs")
      @versionClass(version3.class)
      @optional
      @list
      VsanVibSpec[] vibSpecs,

      @name("scanResults")
      @versionClass(version3.class)
      @optional
      @list
      VsanVibScanResult[] scanResults,

      @name("firmwareSpecs")
      @versionClass(version3.class)
      @optional
      @list
      VsanHclFirmwareUpdateSpec[] firmwareSpecs,

      @name("maintenanceSpec")
      @versionClass(version3.class)
      @optional
      MaintenanceSpec maintenanceSpec,

      @name("rolling")
      @versionClass(version3.class)
      @optional
      Boolean rolling,

      @name("noSigCheck")
      @versionClass(version3.class)
      @optional
      Boolean noSigCheck,

      @managedObjectType(value="com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> completion);

   /**
    * Deprecated blocking install. It returns a reference to a vim.Task, per managedObjectType,
    * instead of the install outcome, so callers must follow that task to see how the install
    * ended. Every argument is optional and may be null. It can also throw NotSupported, which
    * neither scan nor preflight declares.
    */
   @wsdlName("VsanVibInstall_Task")
   @Deprecated
   @managedObjectType(value="com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference vsanVibInstall(
      ManagedObjectReference cluster,
      VsanVibSpec[] vibSpecs,
      VsanVibScanResult[] scanResults,
      VsanHclFirmwareUpdateSpec[] firmwareSpecs,
      MaintenanceSpec maintenanceSpec,
      Boolean rolling,
      Boolean noSigCheck
   ) throws NotFound, VsanFault, NotSupported;

   /**
    * This method performs a preflight check on the target cluster to calculate any issues related to
    * vib / docker container upgrades and installations
    */
   @versionClass(version3.class)
   @wsdlName("VsanVibInstallPreflightCheck")
   @faults({"NotFound", "VsanFault"})
   public void vsanVibInstallPreflightCheck(
      @name("cluster")
      @versionClass(version3.class)
      @optional
      @managedObjectType(value="com.vmware.vim.binding.vim.ComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,

      Future<VsanVibInstallPreflightStatus> completion);

   /**
    * Blocking preflight. The optional cluster reference is limited to a ComputeResource, and the
    * result is a single VsanVibInstallPreflightStatus rather than an array.
    */
   @wsdlName("VsanVibInstallPreflightCheck")
   public VsanVibInstallPreflightStatus vsanVibInstallPreflightCheck(
      ManagedObjectReference cluster
   ) throws NotFound, VsanFault;
}
