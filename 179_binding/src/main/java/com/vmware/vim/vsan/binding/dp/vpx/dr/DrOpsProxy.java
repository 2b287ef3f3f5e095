package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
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
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * 
 * MO for DR awareness in platform-services
 */
@fullyQualifiedVmodlName("dp.vpx.dr.DrOpsProxy")
@managed
@internal
@versionClass(version23.class)
@wsdlName("DpDrOpsProxy")
public interface DrOpsProxy extends ManagedObject
{
   /**
    * 
    * API to update HMS/SRM asset metadata information
    * 
    * @param spec asset metadata information
    * @return void
    */
   @versionClass(version23.class)
   @wsdlName("DpDrUpdateSrmAssetMetadata")
   @privilege("DrProxy.License.Update")
   @internal
   @faults({"NotFound","InvalidArgument","SystemError"})
   void updateSrmAssetMetadata(@name(value="spec") @versionClass(version23.class) SrmAssetMetadata spec,
        Future<Void> method);
   
   
   /**
    * 
    * API to update HMS/SRM asset metadata information
    * 
    * @param spec asset metadata information
    * @return void
    */
   @wsdlName("DpDrUpdateSrmAssetMetadata")
   public void updateSrmAssetMetadata(SrmAssetMetadata spec) throws NotFound,
   InvalidArgument, SystemError;
   

    /**
     * 
     * API to execute vmops inside platform-services
     * 
     * @param vms list of vms
     */
    @versionClass(version23.class)
    @wsdlName("DpDrReconfigurePlaceholderVms")
    @internal
    @faults(value = {"ManagedObjectNotFound"})
    void reconfigurePlaceholderVms(
        @name(value = "vms") @versionClass(version23.class) @optional @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") @privilege("DrProxy.Vm.Configure") @map
        ManagedObjectReference[] vms,
        @name(value = "extensionKey") @versionClass(version23.class)
        String extensionKey, @name(value = "cleanup")
        @versionClass(version23.class)
        boolean cleanup,
        @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> method);

   
   /**
    * 
    * API to execute vmops inside platform-services
    * 
    * @param vms list of vms
    */
   @wsdlName("DpDrReconfigurePlaceholderVms")
   @managedObjectType(value="com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconfigurePlaceholderVms(
      ManagedObjectReference[] vms, String extensionKey, boolean cleanup)
            throws ManagedObjectNotFound;
   

   /**
    * 
    * Method to create progress tracker
    * 
    * @param spec progress tracker spec
    * @throws InvalidArgument
    * @throws ManagedObjectNotFound
    */
    @versionClass(version23.class)
    @wsdlName("DpDrCreateProgressTracker")
    @internal
    @faults({"InvalidArgument","ManagedObjectNotFound"})
    void createProgressTracker(
        @name(value="spec") @versionClass(version23.class) @privilege("DrProxy.Progress.Control") ProgressTrackerSpec spec,
        Future<TaskInfo> method);
    
   
   /**
    * 
    * Method to create progress tracker
    * 
    * @param spec progress tracker spec
    * @return info of the created tracker task
    * @throws InvalidArgument
    * @throws ManagedObjectNotFound
    */
   @wsdlName("DpDrCreateProgressTracker")
   TaskInfo createProgressTracker(ProgressTrackerSpec spec) throws InvalidArgument,
   ManagedObjectNotFound;


    /**
     * 
     * Update the progress status of the tracker
     * 
     * @param tracker task managed obj ref
     * @param spec progress tracker update spec
     * @return void
     */
    @versionClass(version23.class)
    @wsdlName("DpDrUpdateProgressTracker")
    @privilege("DrProxy.Progress.Control")
    @internal
    @faults({"InvalidState","NotFound","InvalidArgument","SystemError"})
    void updateProgressTracker(@name(value="tracker") @versionClass(version23.class) @managedObjectType(value="com.vmware.vim.binding.vim.Task") ManagedObjectReference tracker,
        @name(value="spec") @versionClass(version23.class) ProgressTrackerUpdateSpec spec,
        Future<Void> method);

   
   /**
    * 
    * Update the progress status of the tracker
    * 
    * @param tracker task managed obj ref
    * @param spec progress tracker update spec
    * @return void
    */
   @wsdlName("DpDrUpdateProgressTracker")
   public void updateProgressTracker(ManagedObjectReference tracker,
            ProgressTrackerUpdateSpec spec) throws InvalidState, NotFound,
    InvalidArgument, SystemError;
   

    /**
     * 
     * Comprehensive workflow to setup esx host for SRM
     * 
     * @param spec host spec
     */
    @versionClass(version23.class)
    @wsdlName("DpDrPrepareHostsForSrmWorkflow")
    @internal
    void prepareHostsForSrmWorkflow(
        @name(value="spec") @versionClass(version23.class) @privilege("DrProxy.Host.Configure") HostSpec spec,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * Comprehensive workflow to setup esx host for SRM
     * 
     * @param spec host spec
     */
    @wsdlName("DpDrPrepareHostsForSrmWorkflow")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference prepareHostsForSrmWorkflow(HostSpec spec);


    /**
     * 
     * Workflow to tear-down esx host setup for SRM
     * 
     * @param spec host spec
     */
    @versionClass(version23.class)
    @wsdlName("DpDrCleanupHostsAfterSrmWorkflow")
    @internal
    void cleanupHostsAfterSrmWorkflow(
        @name(value="spec") @versionClass(version23.class) @privilege("DrProxy.Host.Configure") HostSpec spec,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * Workflow to tear-down esx host setup for SRM
     * 
     * @param spec host spec
     */
    @wsdlName("DpDrCleanupHostsAfterSrmWorkflow")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference cleanupHostsAfterSrmWorkflow(HostSpec spec);


    /**
     * 
     * Workflow to get hbra version from the hbr srvc
     * 
     * @param host managed obj ref
     */
    @versionClass(version23.class)
    @wsdlName("DpDrGetHbrAgentVersion")
    @internal
    @faults({"NotFound","ManagedObjectNotFound","SystemError"})
    void getHbrAgentVersion(
        @name(value="host") @versionClass(version23.class) @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem") @privilege("DrProxy.Host.View") ManagedObjectReference host,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * Workflow to get hbra version from the hbr srvc
     * 
     * @param host managed obj ref
     */
    @wsdlName("DpDrGetHbrAgentVersion")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference getHbrAgentVersion(ManagedObjectReference host) throws NotFound, ManagedObjectNotFound,
    SystemError;


    /**
     * 
     * Get list of assigned licenses from given vc
     * 
     * @return array of LicenseInfo data objects
     */
    @versionClass(version23.class)
    @wsdlName("DpDrGetAssignedLicenses")
    @privilege("DrProxy.License.View")
    @internal
    @list
    void getAssignedLicenses(@optional @list Future<LicenseInfo[]> method);
    
    
    /**
     * 
     * Get list of assigned licenses from given vc
     * 
     * @return array of LicenseInfo data objects
     */
    @wsdlName("DpDrGetAssignedLicenses")
    @optional
    public LicenseInfo[] getAssignedLicenses();
   

    /**
     * 
     * API to execute vmops inside platform-services
     * 
     * @param vms list of protection-peer vms
     */
    @versionClass(version23.class)
    @wsdlName("DpDrReconfigureSourceVms")
    @internal
    void reconfigureSourceVms(@name(value="vms") @versionClass(version23.class) @optional @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine") @privilege("DrProxy.Vm.Configure") @map ManagedObjectReference[] vms,
        @name(value="extensionKey") @versionClass(version23.class) String extensionKey,
        @name(value="cleanup") @versionClass(version23.class) boolean cleanup,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * API to execute vmops inside platform-services
     * 
     * @param vms list of protection-peer vms
     */
    @wsdlName("DpDrReconfigureSourceVms")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reconfigureSourceVms(ManagedObjectReference[] vms, String extensionKey, boolean cleanup);


    /**
     * 
     * Stops/Start the HbrService specific workload vm on the specified host
     * 
     * The hbrsrvuvm will be shutdown/started during the host put/exit cycle.
     * 
     * @param host host to which hbrsrvuw has be stopped/started
     * @param activate start/stop operation
     */
    @versionClass(version23.class)
    @wsdlName("DpDrPrepareHbrsrvuw")
    @internal
    @faults({"ManagedObjectNotFound","SystemError","NotFound","HostConfigFault"})
    void prepareHbrsrvuw(
        @name(value="host") @versionClass(version23.class) @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem") @privilege("DrProxy.Host.ManageService") ManagedObjectReference host,
        @name(value="activate") @versionClass(version23.class) boolean activate,
        @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> method);
    
    
    /**
     * 
     * Stops/Start the HbrService specific workload vm on the specified host
     * 
     * The hbrsrvuvm will be shutdown/started during the host put/exit cycle.
     * 
     * @param host host to which hbrsrvuw has be stopped/started
     * @param activate start/stop operation
     */
    @wsdlName("DpDrPrepareHbrsrvuw")
    @managedObjectType(value="com.vmware.vim.binding.vim.Task")
    ManagedObjectReference prepareHbrsrvuw(ManagedObjectReference host,
            boolean activate) throws ManagedObjectNotFound, SystemError, NotFound,
    HostConfigFault;
    
}
