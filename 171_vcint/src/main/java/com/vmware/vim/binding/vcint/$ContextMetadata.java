/*
 * Describes the vcint namespace to the metadata base class by filling its inherited fields with
 * fixed string tables. The constructor sets a version number, a list of version names and the
 * namespace, then calls four private loaders in turn, and each loader replaces one inherited array
 * with a new literal. Two of those arrays, wsdlNames and types, line up by position, so each wire
 * name sits at the same index as the Java class that holds it. The other two, dataObjectNames and
 * dataObjectTypes, hold the same data-object class names in the same order. Nothing in this class
 * reads any of these fields back; it only writes them.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Vmodl Context metadata for namespace vcint.
 */
public class $ContextMetadata extends VmodlContextMetadata {
   /**
    * Runs all setup eagerly, so an instance is complete when the constructor returns. Each call
    * allocates new arrays, so two instances never share the same array objects. Every field
    * written here is inherited, since the class declares no fields of its own.
    */
   public $ContextMetadata() {
      // A fixed integer stored in the inherited version field. It does not depend on the length or
      // content of the versions list below, so changing either one leaves the other unchanged.
      this.version = 2;
      // Names come in pairs: each feature or release name appears once directly under the version
      // package and then again under its internal sub-package, for example version.dnd followed by
      // version.internal.dnd. Keep that pairing when adding or removing an entry so the list stays
      // uniform. The strings are stored exactly as written; nothing here loads or checks the
      // classes they name, and the trailing comma after the last entry is legal Java and adds no
      // element.
      this.versions = new String[] {
         "com.vmware.vim.binding.vcint.version.disabled",
         "com.vmware.vim.binding.vcint.version.internal.disabled",
         "com.vmware.vim.binding.vcint.version.unstable",
         "com.vmware.vim.binding.vcint.version.internal.unstable",
         "com.vmware.vim.binding.vcint.version.vmodlVasaDataService",
         "com.vmware.vim.binding.vcint.version.internal.vmodlVasaDataService",
         "com.vmware.vim.binding.vcint.version.vmMisc",
         "com.vmware.vim.binding.vcint.version.internal.vmMisc",
         "com.vmware.vim.binding.vcint.version.vdcs",
         "com.vmware.vim.binding.vcint.version.internal.vdcs",
         "com.vmware.vim.binding.vcint.version.vcAgnosticCompatCheck",
         "com.vmware.vim.binding.vcint.version.internal.vcAgnosticCompatCheck",
         "com.vmware.vim.binding.vcint.version.toolsOffHost",
         "com.vmware.vim.binding.vcint.version.internal.toolsOffHost",
         "com.vmware.vim.binding.vcint.version.spbmPerPolicyPermissions",
         "com.vmware.vim.binding.vcint.version.internal.spbmPerPolicyPermissions",
         "com.vmware.vim.binding.vcint.version.spbmAsyncSupport",
         "com.vmware.vim.binding.vcint.version.internal.spbmAsyncSupport",
         "com.vmware.vim.binding.vcint.version.smsInfrastructure",
         "com.vmware.vim.binding.vcint.version.internal.smsInfrastructure",
         "com.vmware.vim.binding.vcint.version.resetportstatistics",
         "com.vmware.vim.binding.vcint.version.internal.resetportstatistics",
         "com.vmware.vim.binding.vcint.version.pr3047409",
         "com.vmware.vim.binding.vcint.version.internal.pr3047409",
         "com.vmware.vim.binding.vcint.version.pr1803450",
         "com.vmware.vim.binding.vcint.version.internal.pr1803450",
         "com.vmware.vim.binding.vcint.version.pr1429825",
         "com.vmware.vim.binding.vcint.version.internal.pr1429825",
         "com.vmware.vim.binding.vcint.version.policyIntrospect",
         "com.vmware.vim.binding.vcint.version.internal.policyIntrospect",
         "com.vmware.vim.binding.vcint.version.pmem_nfc",
         "com.vmware.vim.binding.vcint.version.internal.pmem_nfc",
         "com.vmware.vim.binding.vcint.version.pciDeviceExt",
         "com.vmware.vim.binding.vcint.version.internal.pciDeviceExt",
         "com.vmware.vim.binding.vcint.version.ocmSupportedForReconfigure",
         "com.vmware.vim.binding.vcint.version.internal.ocmSupportedForReconfigure",
         "com.vmware.vim.binding.vcint.version.networkAwareDrs",
         "com.vmware.vim.binding.vcint.version.internal.networkAwareDrs",
         "com.vmware.vim.binding.vcint.version.nativeSnapshot",
         "com.vmware.vim.binding.vcint.version.internal.nativeSnapshot",
         "com.vmware.vim.binding.vcint.version.multipleCapabilityRequirement",
         "com.vmware.vim.binding.vcint.version.internal.multipleCapabilityRequirement",
         "com.vmware.vim.binding.vcint.version.hwh2_0",
         "com.vmware.vim.binding.vcint.version.internal.hwh2_0",
         "com.vmware.vim.binding.vcint.version.hostRemovalCheck",
         "com.vmware.vim.binding.vcint.version.internal.hostRemovalCheck",
         "com.vmware.vim.binding.vcint.version.hostCertificateManagement",
         "com.vmware.vim.binding.vcint.version.internal.hostCertificateManagement",
         "com.vmware.vim.binding.vcint.version.hostAccessManager",
         "com.vmware.vim.binding.vcint.version.internal.hostAccessManager",
         "com.vmware.vim.binding.vcint.version.guestDetailedData",
         "com.vmware.vim.binding.vcint.version.internal.guestDetailedData",
         "com.vmware.vim.binding.vcint.version.gosCrashRemediation",
         "com.vmware.vim.binding.vcint.version.internal.gosCrashRemediation",
         "com.vmware.vim.binding.vcint.version.fourKnStorageSupport",
         "com.vmware.vim.binding.vcint.version.internal.fourKnStorageSupport",
         "com.vmware.vim.binding.vcint.version.dnd",
         "com.vmware.vim.binding.vcint.version.internal.dnd",
         "com.vmware.vim.binding.vcint.version.dataService_pbm",
         "com.vmware.vim.binding.vcint.version.internal.dataService_pbm",
         "com.vmware.vim.binding.vcint.version.bmcInfo",
         "com.vmware.vim.binding.vcint.version.internal.bmcInfo",
         "com.vmware.vim.binding.vcint.version.VmcExternalStorageSupport",
         "com.vmware.vim.binding.vcint.version.internal.VmcExternalStorageSupport",
         "com.vmware.vim.binding.vcint.version.VSPHERE_DP_MULTI_PE",
         "com.vmware.vim.binding.vcint.version.internal.VSPHERE_DP_MULTI_PE",
         "com.vmware.vim.binding.vcint.version.VQAT",
         "com.vmware.vim.binding.vcint.version.internal.VQAT",
         "com.vmware.vim.binding.vcint.version.VMcrypt_OnlineVMEncryption",
         "com.vmware.vim.binding.vcint.version.internal.VMcrypt_OnlineVMEncryption",
         "com.vmware.vim.binding.vcint.version.VMcrypt_KeystateManagedByNKP",
         "com.vmware.vim.binding.vcint.version.internal.VMcrypt_KeystateManagedByNKP",
         "com.vmware.vim.binding.vcint.version.VMcrypt_IntegrityProtection",
         "com.vmware.vim.binding.vcint.version.internal.VMcrypt_IntegrityProtection",
         "com.vmware.vim.binding.vcint.version.VM_USB_Mass_Storage",
         "com.vmware.vim.binding.vcint.version.internal.VM_USB_Mass_Storage",
         "com.vmware.vim.binding.vcint.version.VM_CLONE_SWITCH_HOST_EMM",
         "com.vmware.vim.binding.vcint.version.internal.VM_CLONE_SWITCH_HOST_EMM",
         "com.vmware.vim.binding.vcint.version.VM_CLONE_CONTINUOUS",
         "com.vmware.vim.binding.vcint.version.internal.VM_CLONE_CONTINUOUS",
         "com.vmware.vim.binding.vcint.version.VLCM_QuickLaunchPreload",
         "com.vmware.vim.binding.vcint.version.internal.VLCM_QuickLaunchPreload",
         "com.vmware.vim.binding.vcint.version.VDS_ReadOnlyDisk",
         "com.vmware.vim.binding.vcint.version.internal.VDS_ReadOnlyDisk",
         "com.vmware.vim.binding.vcint.version.VC_SCHEDULEDTASK_PersistentTokenAuth",
         "com.vmware.vim.binding.vcint.version.internal.VC_SCHEDULEDTASK_PersistentTokenAuth",
         "com.vmware.vim.binding.vcint.version.VC_HASH_MODERNIZATION",
         "com.vmware.vim.binding.vcint.version.internal.VC_HASH_MODERNIZATION",
         "com.vmware.vim.binding.vcint.version.VC_GuestCustomization_domainOU",
         "com.vmware.vim.binding.vcint.version.internal.VC_GuestCustomization_domainOU",
         "com.vmware.vim.binding.vcint.version.VCSOF_173",
         "com.vmware.vim.binding.vcint.version.internal.VCSOF_173",
         "com.vmware.vim.binding.vcint.version.VCLS_Controlled_Deployment",
         "com.vmware.vim.binding.vcint.version.internal.VCLS_Controlled_Deployment",
         "com.vmware.vim.binding.vcint.version.VCDP_NestedFilters",
         "com.vmware.vim.binding.vcint.version.internal.VCDP_NestedFilters",
         "com.vmware.vim.binding.vcint.version.VASA_TargetGroupName",
         "com.vmware.vim.binding.vcint.version.internal.VASA_TargetGroupName",
         "com.vmware.vim.binding.vcint.version.UNIFIED_NICTYPE_MGMT",
         "com.vmware.vim.binding.vcint.version.internal.UNIFIED_NICTYPE_MGMT",
         "com.vmware.vim.binding.vcint.version.Tools_Update_Health",
         "com.vmware.vim.binding.vcint.version.internal.Tools_Update_Health",
         "com.vmware.vim.binding.vcint.version.TLSCertSubscription",
         "com.vmware.vim.binding.vcint.version.internal.TLSCertSubscription",
         "com.vmware.vim.binding.vcint.version.SRIOVValidNumVFs",
         "com.vmware.vim.binding.vcint.version.internal.SRIOVValidNumVFs",
         "com.vmware.vim.binding.vcint.version.RelationshipManager",
         "com.vmware.vim.binding.vcint.version.internal.RelationshipManager",
         "com.vmware.vim.binding.vcint.version.RbdSCADeprecation",
         "com.vmware.vim.binding.vcint.version.internal.RbdSCADeprecation",
         "com.vmware.vim.binding.vcint.version.ProvisioningEventRefresh",
         "com.vmware.vim.binding.vcint.version.internal.ProvisioningEventRefresh",
         "com.vmware.vim.binding.vcint.version.PMemV2",
         "com.vmware.vim.binding.vcint.version.internal.PMemV2",
         "com.vmware.vim.binding.vcint.version.OVF_SINGLEDEPLOY_API",
         "com.vmware.vim.binding.vcint.version.internal.OVF_SINGLEDEPLOY_API",
         "com.vmware.vim.binding.vcint.version.NsxLiveUpdate",
         "com.vmware.vim.binding.vcint.version.internal.NsxLiveUpdate",
         "com.vmware.vim.binding.vcint.version.MemoryTiering",
         "com.vmware.vim.binding.vcint.version.internal.MemoryTiering",
         "com.vmware.vim.binding.vcint.version.LiveUpdate",
         "com.vmware.vim.binding.vcint.version.internal.LiveUpdate",
         "com.vmware.vim.binding.vcint.version.HBR_MPIT_TO_SNAPSHOT",
         "com.vmware.vim.binding.vcint.version.internal.HBR_MPIT_TO_SNAPSHOT",
         "com.vmware.vim.binding.vcint.version.HBR_LRO",
         "com.vmware.vim.binding.vcint.version.internal.HBR_LRO",
         "com.vmware.vim.binding.vcint.version.HBR_FAST_CONSOLIDATE",
         "com.vmware.vim.binding.vcint.version.internal.HBR_FAST_CONSOLIDATE",
         "com.vmware.vim.binding.vcint.version.HA_Clustering_SVC_V2_APIs",
         "com.vmware.vim.binding.vcint.version.internal.HA_Clustering_SVC_V2_APIs",
         "com.vmware.vim.binding.vcint.version.GreenMetrics",
         "com.vmware.vim.binding.vcint.version.internal.GreenMetrics",
         "com.vmware.vim.binding.vcint.version.FileLockInfo_GSS34",
         "com.vmware.vim.binding.vcint.version.internal.FileLockInfo_GSS34",
         "com.vmware.vim.binding.vcint.version.FT_VBS_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.FT_VBS_SUPPORT",
         "com.vmware.vim.binding.vcint.version.FT_DRS_METRO_CLUSTER",
         "com.vmware.vim.binding.vcint.version.internal.FT_DRS_METRO_CLUSTER",
         "com.vmware.vim.binding.vcint.version.FILEMGR_CONT_API_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.FILEMGR_CONT_API_SUPPORT",
         "com.vmware.vim.binding.vcint.version.FCD_VRA_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.FCD_VRA_SUPPORT",
         "com.vmware.vim.binding.vcint.version.FCD_VCLOCK_OUTPUT",
         "com.vmware.vim.binding.vcint.version.internal.FCD_VCLOCK_OUTPUT",
         "com.vmware.vim.binding.vcint.version.FCD_CLONEVM_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.FCD_CLONEVM_SUPPORT",
         "com.vmware.vim.binding.vcint.version.EventsOrdering",
         "com.vmware.vim.binding.vcint.version.internal.EventsOrdering",
         "com.vmware.vim.binding.vcint.version.DiskGroupVMC",
         "com.vmware.vim.binding.vcint.version.internal.DiskGroupVMC",
         "com.vmware.vim.binding.vcint.version.DeltaMigrationXvc",
         "com.vmware.vim.binding.vcint.version.internal.DeltaMigrationXvc",
         "com.vmware.vim.binding.vcint.version.ClusteredEsx_V1",
         "com.vmware.vim.binding.vcint.version.internal.ClusteredEsx_V1",
         "com.vmware.vim.binding.vcint.version.CPU_Scheduler_Info",
         "com.vmware.vim.binding.vcint.version.internal.CPU_Scheduler_Info",
         "com.vmware.vim.binding.vcint.version.AssignHwPciLocality",
         "com.vmware.vim.binding.vcint.version.internal.AssignHwPciLocality",
         "com.vmware.vim.binding.vcint.version.v8_0_1_0",
         "com.vmware.vim.binding.vcint.version.internal.v8_0_1_0",
         "com.vmware.vim.binding.vcint.version.v8_0_0_2",
         "com.vmware.vim.binding.vcint.version.internal.v8_0_0_2",
         "com.vmware.vim.binding.vcint.version.v8_0_0_1",
         "com.vmware.vim.binding.vcint.version.internal.v8_0_0_1",
         "com.vmware.vim.binding.vcint.version.v8_0_0_0",
         "com.vmware.vim.binding.vcint.version.internal.v8_0_0_0",
         "com.vmware.vim.binding.vcint.version.v7_0_3_2",
         "com.vmware.vim.binding.vcint.version.internal.v7_0_3_2",
         "com.vmware.vim.binding.vcint.version.v7_0_3_1",
         "com.vmware.vim.binding.vcint.version.internal.v7_0_3_1",
         "com.vmware.vim.binding.vcint.version.v7_0_3_0",
         "com.vmware.vim.binding.vcint.version.internal.v7_0_3_0",
         "com.vmware.vim.binding.vcint.version.v7_0_2_1",
         "com.vmware.vim.binding.vcint.version.internal.v7_0_2_1",
         "com.vmware.vim.binding.vcint.version.v7_0_2_0",
         "com.vmware.vim.binding.vcint.version.internal.v7_0_2_0",
      };
      // The namespace is set before the loaders run, although none of the four loaders reads it.
      // It matches the Vcint prefix on every wsdlNames entry and the vcint package segment on
      // every types entry, so renaming it would leave those tables out of step.
      this.namespace = "vcint";
      
      // Each loader writes only its own inherited array and reads no other field, so their order
      // among themselves does not change the result. What matters is that all four run inside the
      // constructor, so no table is left unset on a finished instance.
      loadWsdlNames();
      // Here types is filled after wsdlNames, but neither loader reads the other's array. The
      // pairing by index therefore comes only from the order of the two literals, not from the
      // order of the calls.
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }
   
   /**
    * Builds the wire names. Each name follows one pattern: the prefix Vcint, then the sub-package
    * (if any) with a capital letter, then the chain of class names run together. For example,
    * vlcm.ClusterHostSeedingWorkflowResult$FailureInfo becomes
    * VcintVlcmClusterHostSeedingWorkflowResultFailureInfo, and a top-level class such as
    * Capability becomes VcintCapability.
    */
   private void loadWsdlNames() {

      // Keep this array in step with types: entry i here pairs with entry i there. Inserting a
      // name here without inserting its class at the same index in types shifts every later
      // pairing by one. This list also has three names that the data-object lists leave out:
      // VcintDPUInfoManagementState, VcintInternalServiceInstance and
      // VcintVlcmClusterWorkflowManager.
      this.wsdlNames = new String[] {
         "VcintCapability",
         "VcintDDPIOInfo",
         "VcintDPUInfo",
         "VcintDPUInfoManagementState",
         "VcintInternalServiceInstance",
         "VcintManagedDPUStats",
         "VcintVgpuInfo",
         "VcintVlcmClusterHostSeedingWorkflowResult",
         "VcintVlcmClusterHostSeedingWorkflowResultFailureInfo",
         "VcintVlcmClusterHostSeedingWorkflowResultHostSeedResult",
         "VcintVlcmClusterHostSeedingWorkflowResultClusterResult",
         "VcintVlcmClusterHostSeedingWorkflowResultAddHostsResult",
         "VcintVlcmClusterHostSeedingWorkflowSpec",
         "VcintVlcmClusterHostSeedingWorkflowSpecHostsSeedSpec",
         "VcintVlcmClusterHostSeedingWorkflowSpecHostsSeedSpecSingleHostSpec",
         "VcintVlcmClusterHostSeedingWorkflowSpecClusterSpec",
         "VcintVlcmClusterHostSeedingWorkflowSpecClusterSpecManagementSpec",
         "VcintVlcmClusterHostSeedingWorkflowSpecClusterSpecCreateSpec",
         "VcintVlcmClusterHostSeedingWorkflowSpecAddHostsSpec",
         "VcintVlcmClusterWorkflowManager",
     };
   }

   /**
    * For each wire name, gives the top-level Java class that holds it rather than the nested
    * class, which is why entries repeat. DPUInfo appears twice, for VcintDPUInfo and
    * VcintDPUInfoManagementState. The five result names all map to
    * vlcm.ClusterHostSeedingWorkflowResult, and the seven spec names all map to
    * vlcm.ClusterHostSeedingWorkflowSpec.
    */
   private void loadTypes() {
      // Uses dotted names with no $ part, unlike the data-object lists below, so a nested type is
      // named here only through its enclosing class. The array must keep the same number of
      // entries as wsdlNames for the positional pairing to hold to the end.
      this.types = new String[] {
         "com.vmware.vim.binding.vcint.Capability",
         "com.vmware.vim.binding.vcint.DDPIOInfo",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.InternalServiceInstance",
         "com.vmware.vim.binding.vcint.ManagedDPUStats",
         "com.vmware.vim.binding.vcint.VgpuInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterWorkflowManager",
      };
   }

   /**
    * Lists only data-object classes. Compared with wsdlNames, it leaves out the DPUInfo
    * management-state name, InternalServiceInstance and ClusterWorkflowManager, so it has three
    * fewer entries. Nested classes use Java binary names with $ separators, as in
    * ClusterHostSeedingWorkflowSpec$ClusterSpec$CreateSpec, which is how the JVM names a class
    * nested two levels deep.
    */
   private void loadDataObjectNames() {
      // The order here follows neither wsdlNames nor the alphabet. The only positional rule
      // visible is that dataObjectTypes repeats this list entry for entry, so an addition here
      // needs the same string at the same index there.
      this.dataObjectNames = new String[] {
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$ManagementSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$CreateSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$AddHostsSpec",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$AddHostsResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$FailureInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$HostSeedResult",
         "com.vmware.vim.binding.vcint.DDPIOInfo",
         "com.vmware.vim.binding.vcint.ManagedDPUStats",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec",
         "com.vmware.vim.binding.vcint.Capability",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec$SingleHostSpec",
         "com.vmware.vim.binding.vcint.VgpuInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$ClusterResult",
     };
   }

   /**
    * Fills dataObjectTypes with a literal identical to dataObjectNames, with the same strings in
    * the same order. The two are still separate array objects, so replacing an element of one at
    * run time does not affect the other.
    */
   private void loadDataObjectTypes() {
      // When a data object is added to or removed from the namespace, this list, dataObjectNames,
      // wsdlNames and types each need a matching edit to stay consistent. Only the first two use
      // the $ form for nested classes.
      this.dataObjectTypes = new String[] {
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$ManagementSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$CreateSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$AddHostsSpec",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$AddHostsResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$FailureInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$HostSeedResult",
         "com.vmware.vim.binding.vcint.DDPIOInfo",
         "com.vmware.vim.binding.vcint.ManagedDPUStats",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec",
         "com.vmware.vim.binding.vcint.Capability",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec$SingleHostSpec",
         "com.vmware.vim.binding.vcint.VgpuInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$ClusterResult",
     };
   }

}
