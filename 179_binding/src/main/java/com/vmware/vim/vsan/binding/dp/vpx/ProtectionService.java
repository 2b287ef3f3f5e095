package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.InvalidHostState;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@managed
@versionClass(version16.class)
@wsdlName("DataProtectionService")
@fullyQualifiedVmodlName("dp.vpx.ProtectionService")
public interface ProtectionService
extends ManagedObject
{
   /**
    * Protects PEs on the specified protection target.
    *
    * @param spec The protect op specification.
    * @exception NotSupported Thrown if this operation is not supported by any
   *        protection provider or is not supported on the protection target.
    * @exception ManagedObjectNotFound Thrown if any target contained in the protect op spec is not found.
    * @exception InvalidHostState Thrown in root or non-JSON mode, if the host is in maintenance mode or any
   *        non-connected host is part of the set.
    */
   @wsdlName("DpSetProtection")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   setProtection(ProtectOpSpec spec)
      throws InvalidArgument, NotSupported, ManagedObjectNotFound, InvalidHostState;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#setProtection} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpSetProtection")
    @versionClass(version16.class)
    @faults({"InvalidArgument", "NotSupported", "ManagedObjectNotFound", "InvalidHostState"})
    public void
    setProtection(@name("spec") @versionClass(version16.class) @privilege("vSphereDataProtection.Protection") ProtectOpSpec spec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Takes a snapshot of the protected VMs on a protection target.
    *
    * @param spec The spec used for this snapshot operation.
    * @exception NotFound Thrown in root or non-JSON mode, if any entity listed is not
   *        part of this Protection Target.
    * @exception ManagedObjectNotFound Thrown in non-root mode, if a Protect Op ID listed is not
   *        found or there's no protect op attributed to the snapshot op ID.
    * @exception InvalidHostState Thrown in root or non-JSON mode, if the host is in maintenance mode or any
   *        non-connected host is part of the set.
    * @exception InvalidArgument Thrown in JSON mode, if any VM listed in the snapshot op spec has not
   *        associated with a protected VM.
    */
   @wsdlName("DpSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   snapshot(SnapshotOpSpec spec)
      throws InvalidArgument, NotFound, ManagedObjectNotFound, InvalidHostState;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#snapshot} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpSnapshot")
    @versionClass(version16.class)
    @faults({"InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    public void
    snapshot(@name("spec") @versionClass(version16.class) @privilege("vSphereDataProtection.Protection") SnapshotOpSpec spec,
             @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
    * Synchronizes the VMs protected by a protection target with their
    * content. The synchronization operation can be configured to be dry-run,
    * and the result of running in this mode is a PE Migration task list.
    *
    * @param spec The spec used for this sync operation.
    * @exception ManagedObjectNotFound Thrown in non-root mode, when no protect operation is
   *        attributed for the op id.
    * @exception NotFound Thrown in root or non-JSON mode, when not a single entity from the
   *        set belongs to this Protection Target.
    * @exception InvalidHostState Thrown in root or non-JSON mode, if the host is in maintenance mode or any
   *        non-connected host is part of the set.
    * @exception InvalidArgument Thrown in JSON mode, if any VM listed in the sync op spec has not
   *        associated with a protected VM.
    */
   @wsdlName("DpSync")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   sync(SyncOpSpec spec)
      throws ManagedObjectNotFound, NotFound, InvalidHostState, InvalidArgument;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#sync} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpSync")
    @versionClass(version16.class)
    @faults({"InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    public void
    sync(@name("spec") @versionClass(version16.class) @privilege("vSphereDataProtection.Protection") SyncOpSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
    * Cancels PiT snapshots of the protected VMs on a protection target.
    *
    * @param spec The spec used for this cancel snapshot operation.
    * @exception NotFound Thrown in root or non-JSON mode, if any VM listed is not
   *        part of the set protected by a Protection Target.
    * @exception ManagedObjectNotFound Thrown in non-root mode, when a Protect Op ID listed is not
   *        valid and found.
    * @exception InvalidHostState Thrown in root or non-JSON mode, if the host is in maintenance mode or any
   *        non-connected host is part of the set.
    * @exception InvalidArgument Thrown in JSON mode, if any VM listed in the cancel snapshot op spec has not
   *        associated with a protected VM.
    */
   @wsdlName("DpCancelSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   cancelSnapshot(CancelSnapshotOpSpec spec)
      throws InvalidArgument, NotFound, ManagedObjectNotFound, InvalidHostState;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#cancelSnapshot} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpCancelSnapshot")
    @versionClass(version16.class)
    @faults({"InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    public void
    cancelSnapshot(@name("spec") @versionClass(version16.class) @privilege("vSphereDataProtection.Protection") CancelSnapshotOpSpec spec,
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
    * Retires creation times of retained snapshots, making them eligible for
    * disposal once the retention period elapses past the retirement.
    *
    * @param spec The spec used for this retire snapshot operation.
    * @exception NotFound Thrown in root or non-JSON mode, if any VM listed is not
   *        part of the set protected by a Protection Target.
    * @exception ManagedObjectNotFound Thrown in non-root mode, if any Protect Op ID listed is not
   *        valid and found.
    * @exception InvalidHostState Thrown in root or non-JSON mode, if the host is in maintenance mode or any
   *        non-connected host is part of the set.
    * @exception InvalidArgument Thrown in JSON mode, if any VM listed in the retire snapshot op spec has not
   *        associated with a protected VM.
    */
   @wsdlName("DpRetireSnapshot")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   retireSnapshot(RetireSnapshotOpSpec spec)
      throws InvalidArgument, NotFound, ManagedObjectNotFound, InvalidHostState;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#retireSnapshot} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpRetireSnapshot")
    @versionClass(version16.class)
    @faults({"InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    public void
    retireSnapshot(@name("spec") @versionClass(version16.class) @privilege("vSphereDataProtection.Protection") RetireSnapshotOpSpec spec,
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
    * Prepares protection group entity containers and other state from the
    * protection group metadata of retained snapshots, to be committed and
    * registered for PEs being restored.
    *
    * @param spec The spec used for this prepare restore operation.
    * @exception NotSupported Thrown if this operation is not supported by the provider
    * @exception ManagedObjectNotFound Thrown in non-root mode, if the protect op id listed does not
   *        exist or could not be found.
    * @exception NotFound Thrown in root or non-JSON mode, if a PE listed is not part of the same
   *        set being restored from a snapshot.
    * @exception InvalidHostState Thrown in root or non-JSON mode, if the host is in maintenance mode or any
   *        non-connected host is part of the set.
    * @exception InvalidArgument Thrown in JSON mode, if any entity listed in the prepare restore op spec has not
   *        associated with a protected VM.
    */
   @wsdlName("DpPrepareRestore")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   prepareRestore(PrepareRestoreOpSpec spec)
      throws NotSupported, ManagedObjectNotFound, NotFound,
             InvalidHostState, InvalidArgument;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#prepareRestore} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpPrepareRestore")
    @versionClass(version16.class)
    @faults({"NotSupported", "InvalidArgument", "ManagedObjectNotFound", "NotFound", "InvalidHostState" })
    public void
    prepareRestore(@name("spec") @versionClass(version16.class) @privilege("vSphereDataProtection.Recovery") PrepareRestoreOpSpec spec,
                   @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
    * Sets up virtual machines represented in protection group entity
    * containers for one or all snapshots managed by an entry previously
    * prepared by PrepareRestore and registers the VMs in vCenter.
    *
    * @param spec The spec used for this commit restore operation.
    * @exception NotSupported Thrown if this operation is not supported by the provider
    * @exception ManagedObjectNotFound Thrown in non-root mode in case the prepare restore op listed is not
   *        valid or could not be found.
    * @exception NotFound Thrown in root or non-JSON mode, if no PEs look like they are members of the
   *        set listed or neither in master dictionary nor snapshot collection.
    * @exception InvalidHostState Thrown in root or non-JSON mode, if the host is in maintenance mode or any
   *        non-connected host is part of the set.
    * @exception InvalidArgument Thrown in JSON mode, if any VM listed in the commit restore op spec has not
   *        associated with a protected VM.
    */
   @wsdlName("DpCommitRestore")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   commitRestore(CommitRestoreOpSpec spec)
      throws NotSupported, ManagedObjectNotFound, NotFound,
             InvalidHostState, InvalidArgument;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#commitRestore} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpCommitRestore")
    @versionClass(version16.class)
    @faults({
          "NotSupported", "InvalidArgument", "ManagedObjectNotFound", "NotFound",
          "InvalidHostState" })
    public void
    commitRestore(@name("spec") @versionClass(version16.class) @privilege("vSphereDataProtection.Recovery") CommitRestoreOpSpec spec,
                  @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * Query the support for protection.
     *
     * <p>In case non-vSAN protectable VMs are present in the cluster, returns a
     * flag indicating the support of protection on vSAN datastores by the given
     * cluster.
     *
     * @param cluster Compute cluster where you want to query protection
     *        support.
     * @param includeCapabilityInfo Include capability based information
     *        in the output.
     * @param _returnValue receives the result of the query protection support operation.
     * @exception InvalidArgument Thrown in JSON mode if the capability mode is true
    *        and some or all of the BPs returns an invalid container. This is different
    *        from the case where one or more of the BPs throws an error fetching capability
    *        information.
     * @exception ManagedObjectNotFound Thrown in the non-root mode if the vSAN Cluster is not found.
     * @exception SystemError Thrown in CBT enabled clusters.
     */
    @internal
    @wsdlName("DpQueryProtectionSupport")
    @versionClass(version16.class)
    @faults({ "InvalidArgument", "ManagedObjectNotFound", "SystemError" })
    public void
    queryProtectionSupport(
        @name("cluster")
        @versionClass(version16.class)
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @privilege("vSphereDataProtection.Protection")
        ManagedObjectReference cluster,
        @name("includeCapabilityInfo")
        @versionClass(version23.class)
        @optional
        Boolean includeCapabilityInfo,

        Future<QueryProtectionSupportResult> _returnValue);
    /**
     * Query the support for protection.
     *
     * <p>In case non-vSAN protectable VMs are present in the cluster, returns a
     * flag indicating the support of protection on vSAN datastores by the given
     * cluster.
     *
     * @param cluster Compute cluster where you want to query protection
     *        support.
     * @param includeCapabilityInfo Include capability based information
     *        in the output.
     * @exception InvalidArgument Thrown in JSON mode if the capability mode is true
    *        and some or all of the BPs returns an invalid container. This is different
    *        from the case where one or more of the BPs throws an error fetching capability
    *        information.
     * @exception ManagedObjectNotFound Thrown in the non-root mode if the vSAN Cluster is not found.
     * @exception SystemError Thrown in CBT enabled clusters.
     * @return Result of the query protection support operation.
     */
    @wsdlName("DpQueryProtectionSupport")
    public QueryProtectionSupportResult
    queryProtectionSupport(
        ManagedObjectReference cluster,
        Boolean includeCapabilityInfo)
        throws InvalidArgument, ManagedObjectNotFound, SystemError;

    /**
     * Enable the disks on a vSAN cluster to be protectable.
     *
     * @param cluster Compute cluster to be enabled.
     * @param vendorProvider Vendor specific protection provider identifier.
     *        If not specified, no specific configuration requirement is
     *        imposed.
     *
     * @exception InvalidArgument Thrown if vSAN features are not enabled on the vSAN cluster.
     * @exception ManagedObjectNotFound Thrown in non-root mode, if vSAN disk manager is not found on
   *        the cluster.
     *
     * @return Task.
     */
    @wsdlName("DpEnableProtectionServices")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference
    enableProtectionServices(
        ManagedObjectReference cluster,
        String vendorProvider)
        throws InvalidArgument, ManagedObjectNotFound;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#enableProtectionServices} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpEnableProtectionServices")
    @versionClass(version16.class)
    @faults({ "InvalidArgument", "ManagedObjectNotFound" })
    public void
    enableProtectionServices(
        @name("cluster")
        @versionClass(version16.class)
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @privilege("vSphereDataProtection.Protection")
        ManagedObjectReference cluster,
        @name("vendorProvider")
        @versionClass(version16.class) @optional
        String vendorProvider,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * The GetTaskInfo operation enables to retrieve task properties
     * for 'Get Operation Status' functionality
     *
     * @param taskRef the task whose properties are retrieved.
    */
   @wsdlName("DpGetTaskInfo")
   public TaskInfo
   getTaskInfo(
       ManagedObjectReference taskRef)
       throws SystemError;

   /**
    * A future {@code TaskInfo} for the running operation of
    * {@link ProtectionService#getTaskInfo} method.
    *
    * @param _returnValue indicating that this is an async operation.
    */
   @wsdlName("DpGetTaskInfo")
   @versionClass(version16.class)
   @privilege("System.Read")
   @internal
   @faults({ "SystemError" })
   public void
   getTaskInfo(@name("taskRef") @versionClass(version16.class)
         @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference taskRef,
               Future<TaskInfo> _returnValue);

    /**
    * Query all the entity information for a protected entity.
    *
    * @param spec The spec used for this query protected entity info operation.
    * @exception InvalidArgument Thrown in non-root mode, if any input parameter is invalid as part of
   *        the query protected PE operation.
    * @exception ManagedObjectNotFound Thrown in non-root mode if same vendor BP is not found.
    */
   @wsdlName("DpQueryProtection")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   queryProtectedEntityInfo(QueryProtectedEntityInfoOpSpec spec)
      throws InvalidArgument, ManagedObjectNotFound;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#queryProtectedEntityInfo} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpQueryProtection")
    @versionClass(version18.class)
    @faults({ "InvalidArgument", "ManagedObjectNotFound" })
    public void
    queryProtectedEntityInfo(@name("spec") @versionClass(version18.class) @privilege("vSphereDataProtection.Protection") QueryProtectedEntityInfoOpSpec spec,
                             @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Queries the service options.
    * @param name Name of the option to be queried. Returns all the options
   *        if unspecified or an empty string is specified.
    */
   @wsdlName("DpQueryOption")
   @optional
   public OptionValue[] queryOption(
         String name)
      throws InvalidName, NotSupported;

   /**
    * Queries the service options.
    * @param name Name of the option to be queried. Returns all the options if unspecified or an empty string is specified.
    */
   @wsdlName("DpQueryOption")
   @versionClass(version22.class)
   @privilege("System.View")
   @faults({"InvalidName", "NotSupported"})
   @map
   @internal
   public void
    queryOption(
        @optional
        @name("name")
        @versionClass(version22.class)
        String name,

        @optional
        @map
        Future<OptionValue[]> _returnValue)
    ;

   /**
    * Updates the options on the node. The options_value that parameter is optional and is a list of name and values.
    * You can pass the parameter in two ways:
    * - specify the optional parameter. In this case the update is performed for the list of options specified.
    * - do not specify the optional parameter. If you do not specify the optional argument, the default
    * behavior shows that the updateOptions method overrides the current options by the default values.
    * @param optionsValue Options to be updated. It has to be specified as objects of type
    *       {@link com.vmware.vim.binding.vim.option.OptionValue}
    */
   @wsdlName("DpUpdateOptions")
   public void updateOptions(
         OptionValue[] optionsValue)
      throws InvalidName, InvalidArgument, NotSupported;

   /**
    * Updates the options on the node. The options_value that parameter is optional and is a list of name and values.
    * You can pass the parameter in two ways:
    * - specify the optional parameter. In this case the update is performed for the list of options specified.
    * - do not specify the optional parameter. If you do not specify the optional argument, the default
    * behavior shows that the updateOptions method overrides the current options by the default values.
    * @param optionsValue Options to be updated. It has to be specified as objects of type
    *        {@link com.vmware.vim.binding.vim.option.OptionValue}
    */
    @internal
    @wsdlName("DpUpdateOptions")
    @versionClass(version22.class)
    @privilege("Global.Settings")
    @faults({ "InvalidName", "InvalidArgument", "NotSupported" })
    public void
    updateOptions(
        @optional
        @map
        @name("optionValues")
        @versionClass(version22.class)
        OptionValue[] optionsValue,

        Future<Void> _returnValue);

    /**
    * Sets protection policy that can be used to run PE Restore or PE
    * Migration when invoking SyncOp with different protection target.
    *
    * @param spec The spec used to set a protection policy.
    * @exception InvalidArgument Thrown in root mode and in non-JSON mode, if a VM listed is not part of
   *        the set protected by a BP listed in the op spec.
    * @exception NotSupported Thrown if this operation is not supported by the provider.
    */
   @wsdlName("DpSetProtectionPolicy")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   setProtectionPolicy(
         ProtectionPolicyOpSpec spec)
      throws InvalidArgument, NotSupported;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#setProtectionPolicy} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpSetProtectionPolicy")
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    @faults({ "InvalidArgument", "NotSupported" })
    public void
    setProtectionPolicy(
        @name("spec")
        @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
        @privilege("vSphereDataProtection.Protection")
        ProtectionPolicyOpSpec spec,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
    * Get details of protection policy currently active on the protection
    * group.
    *
    * @param spec The spec used to get protection policy details.
    * @exception InvalidArgument Thrown in root mode and in non-JSON mode, if a VM listed is not part of
   *        the set protected by the respective BP.
    * @exception NotSupported If this operation is not supported by the provider.
    */
   @wsdlName("DpGetProtectionPolicy")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   getProtectionPolicy(GetProtectionPolicyOpSpec spec)
      throws InvalidArgument, NotSupported;

    /**
     * A future {@code ManagedObjectReference} for the running operation of
     * {@link ProtectionService#getProtectionPolicy} method.
     *
     * @param task which represents a Task managed object.
     */
    @internal
    @wsdlName("DpGetProtectionPolicy")
    @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
    @faults({ "InvalidArgument", "NotSupported" })
    public void
    getProtectionPolicy(
        @name("spec")
        @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
        @privilege("vSphereDataProtection.Protection")
        GetProtectionPolicyOpSpec spec,

        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);
}
