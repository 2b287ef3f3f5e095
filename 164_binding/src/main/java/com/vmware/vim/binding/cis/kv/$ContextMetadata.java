/*
 * Builds the name tables that describe the cis.kv namespace to the VMODL type system. The
 * constructor does all the work at once: it sets the inherited version, versions and namespace
 * fields, then calls four loaders that each fill one inherited string array. Two pairs of arrays
 * line up by index: wsdlNames with types, which map a wire name to its Java interface, and
 * dataObjectNames with dataObjectTypes, which map a data object interface to its implementation
 * class. Once the constructor finishes, no method here reads or changes any of these fields again.
 */
package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Context metadata for the cis.kv namespace.
 *
 */
public class $ContextMetadata extends VmodlContextMetadata {
   /**
   * Creates the metadata and loads all names and types of this namespace.
   *
   */
   public $ContextMetadata() {
      // Assigns the inherited version field, which this class never declares. The statements that
      // follow set versions, namespace and the four name tables, so every field this class touches
      // is set before construction completes.
      version = 2;
      // Lists 160 fully qualified version class names as 80 pairs. Each pair gives a name under
      // the version package, then the same leaf name under version.internal; for example,
      // version.dnd is followed by version.internal.dnd. The first entry names the disabled class
      // that Change.java imports and uses in every @versionClass annotation, and the last pair is
      // version1. A new version should be added as a full pair so the pattern holds.
      versions = new String[] {
         "com.vmware.vim.binding.cis.kv.version.disabled",
         "com.vmware.vim.binding.cis.kv.version.internal.disabled",
         "com.vmware.vim.binding.cis.kv.version.unstable",
         "com.vmware.vim.binding.cis.kv.version.internal.unstable",
         "com.vmware.vim.binding.cis.kv.version.vmodlVasaDataService",
         "com.vmware.vim.binding.cis.kv.version.internal.vmodlVasaDataService",
         "com.vmware.vim.binding.cis.kv.version.vmMisc",
         "com.vmware.vim.binding.cis.kv.version.internal.vmMisc",
         "com.vmware.vim.binding.cis.kv.version.vdcs",
         "com.vmware.vim.binding.cis.kv.version.internal.vdcs",
         "com.vmware.vim.binding.cis.kv.version.vcAgnosticCompatCheck",
         "com.vmware.vim.binding.cis.kv.version.internal.vcAgnosticCompatCheck",
         "com.vmware.vim.binding.cis.kv.version.toolsOffHost",
         "com.vmware.vim.binding.cis.kv.version.internal.toolsOffHost",
         "com.vmware.vim.binding.cis.kv.version.spbmPerPolicyPermissions",
         "com.vmware.vim.binding.cis.kv.version.internal.spbmPerPolicyPermissions",
         "com.vmware.vim.binding.cis.kv.version.spbmAsyncSupport",
         "com.vmware.vim.binding.cis.kv.version.internal.spbmAsyncSupport",
         "com.vmware.vim.binding.cis.kv.version.smsInfrastructure",
         "com.vmware.vim.binding.cis.kv.version.internal.smsInfrastructure",
         "com.vmware.vim.binding.cis.kv.version.resetportstatistics",
         "com.vmware.vim.binding.cis.kv.version.internal.resetportstatistics",
         "com.vmware.vim.binding.cis.kv.version.pr3047409",
         "com.vmware.vim.binding.cis.kv.version.internal.pr3047409",
         "com.vmware.vim.binding.cis.kv.version.pr1803450",
         "com.vmware.vim.binding.cis.kv.version.internal.pr1803450",
         "com.vmware.vim.binding.cis.kv.version.pr1429825",
         "com.vmware.vim.binding.cis.kv.version.internal.pr1429825",
         "com.vmware.vim.binding.cis.kv.version.policyIntrospect",
         "com.vmware.vim.binding.cis.kv.version.internal.policyIntrospect",
         "com.vmware.vim.binding.cis.kv.version.pmem_nfc",
         "com.vmware.vim.binding.cis.kv.version.internal.pmem_nfc",
         "com.vmware.vim.binding.cis.kv.version.pciDeviceExt",
         "com.vmware.vim.binding.cis.kv.version.internal.pciDeviceExt",
         "com.vmware.vim.binding.cis.kv.version.ocmSupportedForReconfigure",
         "com.vmware.vim.binding.cis.kv.version.internal.ocmSupportedForReconfigure",
         "com.vmware.vim.binding.cis.kv.version.networkAwareDrs",
         "com.vmware.vim.binding.cis.kv.version.internal.networkAwareDrs",
         "com.vmware.vim.binding.cis.kv.version.nativeSnapshot",
         "com.vmware.vim.binding.cis.kv.version.internal.nativeSnapshot",
         "com.vmware.vim.binding.cis.kv.version.multipleCapabilityRequirement",
         "com.vmware.vim.binding.cis.kv.version.internal.multipleCapabilityRequirement",
         "com.vmware.vim.binding.cis.kv.version.hwh2_0",
         "com.vmware.vim.binding.cis.kv.version.internal.hwh2_0",
         "com.vmware.vim.binding.cis.kv.version.hostRemovalCheck",
         "com.vmware.vim.binding.cis.kv.version.internal.hostRemovalCheck",
         "com.vmware.vim.binding.cis.kv.version.hostCertificateManagement",
         "com.vmware.vim.binding.cis.kv.version.internal.hostCertificateManagement",
         "com.vmware.vim.binding.cis.kv.version.hostAccessManager",
         "com.vmware.vim.binding.cis.kv.version.internal.hostAccessManager",
         "com.vmware.vim.binding.cis.kv.version.guestDetailedData",
         "com.vmware.vim.binding.cis.kv.version.internal.guestDetailedData",
         "com.vmware.vim.binding.cis.kv.version.gosCrashRemediation",
         "com.vmware.vim.binding.cis.kv.version.internal.gosCrashRemediation",
         "com.vmware.vim.binding.cis.kv.version.fourKnStorageSupport",
         "com.vmware.vim.binding.cis.kv.version.internal.fourKnStorageSupport",
         "com.vmware.vim.binding.cis.kv.version.dnd",
         "com.vmware.vim.binding.cis.kv.version.internal.dnd",
         "com.vmware.vim.binding.cis.kv.version.dataService_pbm",
         "com.vmware.vim.binding.cis.kv.version.internal.dataService_pbm",
         "com.vmware.vim.binding.cis.kv.version.bmcInfo",
         "com.vmware.vim.binding.cis.kv.version.internal.bmcInfo",
         "com.vmware.vim.binding.cis.kv.version.VmcExternalStorageSupport",
         "com.vmware.vim.binding.cis.kv.version.internal.VmcExternalStorageSupport",
         "com.vmware.vim.binding.cis.kv.version.VSPHERE_DP_MULTI_PE",
         "com.vmware.vim.binding.cis.kv.version.internal.VSPHERE_DP_MULTI_PE",
         "com.vmware.vim.binding.cis.kv.version.VQAT",
         "com.vmware.vim.binding.cis.kv.version.internal.VQAT",
         "com.vmware.vim.binding.cis.kv.version.VMcrypt_OnlineVMEncryption",
         "com.vmware.vim.binding.cis.kv.version.internal.VMcrypt_OnlineVMEncryption",
         "com.vmware.vim.binding.cis.kv.version.VMcrypt_KeystateManagedByNKP",
         "com.vmware.vim.binding.cis.kv.version.internal.VMcrypt_KeystateManagedByNKP",
         "com.vmware.vim.binding.cis.kv.version.VMcrypt_IntegrityProtection",
         "com.vmware.vim.binding.cis.kv.version.internal.VMcrypt_IntegrityProtection",
         "com.vmware.vim.binding.cis.kv.version.VM_USB_Mass_Storage",
         "com.vmware.vim.binding.cis.kv.version.internal.VM_USB_Mass_Storage",
         "com.vmware.vim.binding.cis.kv.version.VM_CLONE_SWITCH_HOST_EMM",
         "com.vmware.vim.binding.cis.kv.version.internal.VM_CLONE_SWITCH_HOST_EMM",
         "com.vmware.vim.binding.cis.kv.version.VM_CLONE_CONTINUOUS",
         "com.vmware.vim.binding.cis.kv.version.internal.VM_CLONE_CONTINUOUS",
         "com.vmware.vim.binding.cis.kv.version.VLCM_QuickLaunchPreload",
         "com.vmware.vim.binding.cis.kv.version.internal.VLCM_QuickLaunchPreload",
         "com.vmware.vim.binding.cis.kv.version.VDS_ReadOnlyDisk",
         "com.vmware.vim.binding.cis.kv.version.internal.VDS_ReadOnlyDisk",
         "com.vmware.vim.binding.cis.kv.version.VC_SCHEDULEDTASK_PersistentTokenAuth",
         "com.vmware.vim.binding.cis.kv.version.internal.VC_SCHEDULEDTASK_PersistentTokenAuth",
         "com.vmware.vim.binding.cis.kv.version.VC_HASH_MODERNIZATION",
         "com.vmware.vim.binding.cis.kv.version.internal.VC_HASH_MODERNIZATION",
         "com.vmware.vim.binding.cis.kv.version.VC_GuestCustomization_domainOU",
         "com.vmware.vim.binding.cis.kv.version.internal.VC_GuestCustomization_domainOU",
         "com.vmware.vim.binding.cis.kv.version.VCSOF_173",
         "com.vmware.vim.binding.cis.kv.version.internal.VCSOF_173",
         "com.vmware.vim.binding.cis.kv.version.VCLS_Controlled_Deployment",
         "com.vmware.vim.binding.cis.kv.version.internal.VCLS_Controlled_Deployment",
         "com.vmware.vim.binding.cis.kv.version.VCDP_NestedFilters",
         "com.vmware.vim.binding.cis.kv.version.internal.VCDP_NestedFilters",
         "com.vmware.vim.binding.cis.kv.version.VASA_TargetGroupName",
         "com.vmware.vim.binding.cis.kv.version.internal.VASA_TargetGroupName",
         "com.vmware.vim.binding.cis.kv.version.UNIFIED_NICTYPE_MGMT",
         "com.vmware.vim.binding.cis.kv.version.internal.UNIFIED_NICTYPE_MGMT",
         "com.vmware.vim.binding.cis.kv.version.Tools_Update_Health",
         "com.vmware.vim.binding.cis.kv.version.internal.Tools_Update_Health",
         "com.vmware.vim.binding.cis.kv.version.TLSCertSubscription",
         "com.vmware.vim.binding.cis.kv.version.internal.TLSCertSubscription",
         "com.vmware.vim.binding.cis.kv.version.SRIOVValidNumVFs",
         "com.vmware.vim.binding.cis.kv.version.internal.SRIOVValidNumVFs",
         "com.vmware.vim.binding.cis.kv.version.RelationshipManager",
         "com.vmware.vim.binding.cis.kv.version.internal.RelationshipManager",
         "com.vmware.vim.binding.cis.kv.version.RbdSCADeprecation",
         "com.vmware.vim.binding.cis.kv.version.internal.RbdSCADeprecation",
         "com.vmware.vim.binding.cis.kv.version.ProvisioningEventRefresh",
         "com.vmware.vim.binding.cis.kv.version.internal.ProvisioningEventRefresh",
         "com.vmware.vim.binding.cis.kv.version.PMemV2",
         "com.vmware.vim.binding.cis.kv.version.internal.PMemV2",
         "com.vmware.vim.binding.cis.kv.version.OVF_SINGLEDEPLOY_API",
         "com.vmware.vim.binding.cis.kv.version.internal.OVF_SINGLEDEPLOY_API",
         "com.vmware.vim.binding.cis.kv.version.NsxLiveUpdate",
         "com.vmware.vim.binding.cis.kv.version.internal.NsxLiveUpdate",
         "com.vmware.vim.binding.cis.kv.version.MemoryTiering",
         "com.vmware.vim.binding.cis.kv.version.internal.MemoryTiering",
         "com.vmware.vim.binding.cis.kv.version.LiveUpdate",
         "com.vmware.vim.binding.cis.kv.version.internal.LiveUpdate",
         "com.vmware.vim.binding.cis.kv.version.HBR_MPIT_TO_SNAPSHOT",
         "com.vmware.vim.binding.cis.kv.version.internal.HBR_MPIT_TO_SNAPSHOT",
         "com.vmware.vim.binding.cis.kv.version.HBR_LRO",
         "com.vmware.vim.binding.cis.kv.version.internal.HBR_LRO",
         "com.vmware.vim.binding.cis.kv.version.HBR_FAST_CONSOLIDATE",
         "com.vmware.vim.binding.cis.kv.version.internal.HBR_FAST_CONSOLIDATE",
         "com.vmware.vim.binding.cis.kv.version.HA_Clustering_SVC_V2_APIs",
         "com.vmware.vim.binding.cis.kv.version.internal.HA_Clustering_SVC_V2_APIs",
         "com.vmware.vim.binding.cis.kv.version.GreenMetrics",
         "com.vmware.vim.binding.cis.kv.version.internal.GreenMetrics",
         "com.vmware.vim.binding.cis.kv.version.FileLockInfo_GSS34",
         "com.vmware.vim.binding.cis.kv.version.internal.FileLockInfo_GSS34",
         "com.vmware.vim.binding.cis.kv.version.FT_VBS_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.internal.FT_VBS_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.FT_DRS_METRO_CLUSTER",
         "com.vmware.vim.binding.cis.kv.version.internal.FT_DRS_METRO_CLUSTER",
         "com.vmware.vim.binding.cis.kv.version.FILEMGR_CONT_API_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.internal.FILEMGR_CONT_API_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.FCD_VRA_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.internal.FCD_VRA_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.FCD_VCLOCK_OUTPUT",
         "com.vmware.vim.binding.cis.kv.version.internal.FCD_VCLOCK_OUTPUT",
         "com.vmware.vim.binding.cis.kv.version.FCD_CLONEVM_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.internal.FCD_CLONEVM_SUPPORT",
         "com.vmware.vim.binding.cis.kv.version.EventsOrdering",
         "com.vmware.vim.binding.cis.kv.version.internal.EventsOrdering",
         "com.vmware.vim.binding.cis.kv.version.DiskGroupVMC",
         "com.vmware.vim.binding.cis.kv.version.internal.DiskGroupVMC",
         "com.vmware.vim.binding.cis.kv.version.DeltaMigrationXvc",
         "com.vmware.vim.binding.cis.kv.version.internal.DeltaMigrationXvc",
         "com.vmware.vim.binding.cis.kv.version.ClusteredEsx_V1",
         "com.vmware.vim.binding.cis.kv.version.internal.ClusteredEsx_V1",
         "com.vmware.vim.binding.cis.kv.version.CPU_Scheduler_Info",
         "com.vmware.vim.binding.cis.kv.version.internal.CPU_Scheduler_Info",
         "com.vmware.vim.binding.cis.kv.version.AssignHwPciLocality",
         "com.vmware.vim.binding.cis.kv.version.internal.AssignHwPciLocality",
         "com.vmware.vim.binding.cis.kv.version.version1",
         "com.vmware.vim.binding.cis.kv.version.internal.version1",
      };
      namespace = "cis.kv";
      // Each of the four loaders assigns exactly one array and reads no other field. Their order
      // relative to each other therefore does not matter to this class. All four run after
      // namespace is assigned.
      loadWsdlNames();
      // Fills types, which must stay index-aligned with the wsdlNames array filled just above.
      loadTypes();
      // Fills dataObjectNames, which must stay index-aligned with the dataObjectTypes array filled
      // on the next line.
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * Populates an array of all wsdl object names defined in this namespace.
    */
   private void loadWsdlNames() {
      // Holds 30 wire names, each beginning with KV. A nested type's name joins the outer and
      // inner names. For example, Change carries @wsdlName("KVChange") and its nested enum
      // ChangeType carries @wsdlName("KVChangeChangeType"), so both appear here as separate
      // entries. The first 20 names come from the package root, KVSessionManager comes next, and
      // the nine fault names come last. Adding or removing a name here requires the same change at
      // the same position in the types array.
      wsdlNames = new String[] {
         "KVChange",
         "KVChangeChangeType",
         "KVChangeSet",
         "KVConflict",
         "KVConflictResolution",
         "KVConflictSet",
         "KVCreateFlags",
         "KVDeleteSpec",
         "KVEntry",
         "KVManager",
         "KVMultiDeleteSpec",
         "KVMultiDeleteSpecBatchDeleteSpec",
         "KVMultiPutSpec",
         "KVMultiPutSpecBatchPutSpec",
         "KVOptionalValue",
         "KVPutSpec",
         "KVReplicationRange",
         "KVReplicationRangeScope",
         "KVSearchClause",
         "KVValue",
         "KVSessionManager",
         "KVAlreadyExistsFault",
         "KVInitialSyncIncompleteFault",
         "KVInvalidPatternFault",
         "KVNotAuthenticatedFault",
         "KVNotFoundFault",
         "KVOptimisticLockingFault",
         "KVOwnerInvalidFault",
         "KVSubscriptionClosedFault",
         "KVSystemSuspendedFault",
      };
   }

   /**
    * Populate the types array.
    */
   private void loadTypes() {
      // Holds 30 entries matched by position to wsdlNames. Entry i is the Java interface for wire
      // name i. Because a nested type resolves to its enclosing interface, some names repeat.
      // Change sits at index 0 for KVChange and at index 1 for KVChangeChangeType.
      // MultiDeleteSpec, MultiPutSpec and ReplicationRange likewise appear twice, beside their
      // Batch and Scope wire names. A type name alone therefore does not identify a single wire
      // name. The last ten entries come from the authentication and fault subpackages instead of
      // the package root.
      types = new String[] {
         "com.vmware.vim.binding.cis.kv.Change",
         "com.vmware.vim.binding.cis.kv.Change",
         "com.vmware.vim.binding.cis.kv.ChangeSet",
         "com.vmware.vim.binding.cis.kv.Conflict",
         "com.vmware.vim.binding.cis.kv.ConflictResolution",
         "com.vmware.vim.binding.cis.kv.ConflictSet",
         "com.vmware.vim.binding.cis.kv.CreateFlags",
         "com.vmware.vim.binding.cis.kv.DeleteSpec",
         "com.vmware.vim.binding.cis.kv.Entry",
         "com.vmware.vim.binding.cis.kv.Manager",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec",
         "com.vmware.vim.binding.cis.kv.OptionalValue",
         "com.vmware.vim.binding.cis.kv.PutSpec",
         "com.vmware.vim.binding.cis.kv.ReplicationRange",
         "com.vmware.vim.binding.cis.kv.ReplicationRange",
         "com.vmware.vim.binding.cis.kv.SearchClause",
         "com.vmware.vim.binding.cis.kv.Value",
         "com.vmware.vim.binding.cis.kv.authentication.SessionManager",
         "com.vmware.vim.binding.cis.kv.fault.AlreadyExistsFault",
         "com.vmware.vim.binding.cis.kv.fault.InitialSyncIncompleteFault",
         "com.vmware.vim.binding.cis.kv.fault.InvalidPatternFault",
         "com.vmware.vim.binding.cis.kv.fault.NotAuthenticatedFault",
         "com.vmware.vim.binding.cis.kv.fault.NotFoundFault",
         "com.vmware.vim.binding.cis.kv.fault.OptimisticLockingFault",
         "com.vmware.vim.binding.cis.kv.fault.OwnerInvalidFault",
         "com.vmware.vim.binding.cis.kv.fault.SubscriptionClosedFault",
         "com.vmware.vim.binding.cis.kv.fault.SystemSuspendedFault",
      };
   }

   /**
    * Populate the dataObjectNames array.
    */
   private void loadDataObjectNames() {
      // Lists 17 data object interfaces in an order that differs from the types array. Nested
      // classes are written as Java binary names with a dollar sign, as in
      // MultiPutSpec$BatchPutSpec, not with a dot. These two nested entries have no line of their
      // own in types, where they appear only as their enclosing interface. Manager, SessionManager
      // and the fault types from types do not appear here. Change and ChangeSet, both annotated
      // @data, do.
      dataObjectNames = new String[] {
         "com.vmware.vim.binding.cis.kv.Value",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec",
         "com.vmware.vim.binding.cis.kv.MultiDeleteSpec$BatchDeleteSpec",
         "com.vmware.vim.binding.cis.kv.Conflict",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec$BatchPutSpec",
         "com.vmware.vim.binding.cis.kv.Entry",
         "com.vmware.vim.binding.cis.kv.CreateFlags",
         "com.vmware.vim.binding.cis.kv.ChangeSet",
         "com.vmware.vim.binding.cis.kv.Change",
         "com.vmware.vim.binding.cis.kv.ConflictSet",
         "com.vmware.vim.binding.cis.kv.ReplicationRange",
         "com.vmware.vim.binding.cis.kv.MultiPutSpec",
         "com.vmware.vim.binding.cis.kv.DeleteSpec",
         "com.vmware.vim.binding.cis.kv.ConflictResolution",
         "com.vmware.vim.binding.cis.kv.PutSpec",
         "com.vmware.vim.binding.cis.kv.OptionalValue",
         "com.vmware.vim.binding.cis.kv.SearchClause",
      };
   }

   /**
    * Populate the dataObjectTypes array with the implementation classes of
    * the data objects.
    */
   private void loadDataObjectTypes() {
      // Holds 17 implementation classes matched by position to dataObjectNames. For example, index
      // 0 pairs Value with ValueImpl, and index 2 pairs MultiDeleteSpec$BatchDeleteSpec with
      // MultiDeleteSpecImpl$BatchDeleteSpecImpl. Each entry moves the interface name into the
      // binding.impl.cis.kv package and adds Impl to every class segment, including the segment
      // after the dollar sign. A new data object needs one entry in each array at the same index.
      // Otherwise the two arrays drift out of step and every later pair is mismatched.
      dataObjectTypes = new String[] {
         "com.vmware.vim.binding.impl.cis.kv.ValueImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl$BatchDeleteSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.ConflictImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl$BatchPutSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.EntryImpl",
         "com.vmware.vim.binding.impl.cis.kv.CreateFlagsImpl",
         "com.vmware.vim.binding.impl.cis.kv.ChangeSetImpl",
         "com.vmware.vim.binding.impl.cis.kv.ChangeImpl",
         "com.vmware.vim.binding.impl.cis.kv.ConflictSetImpl",
         "com.vmware.vim.binding.impl.cis.kv.ReplicationRangeImpl",
         "com.vmware.vim.binding.impl.cis.kv.MultiPutSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.DeleteSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.ConflictResolutionImpl",
         "com.vmware.vim.binding.impl.cis.kv.PutSpecImpl",
         "com.vmware.vim.binding.impl.cis.kv.OptionalValueImpl",
         "com.vmware.vim.binding.impl.cis.kv.SearchClauseImpl",
      };
   }

}
