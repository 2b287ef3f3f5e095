/*
 * Fills in the metadata tables for the vcint namespace from one no-argument constructor. The
 * tables are inherited VmodlContextMetadata fields: an integer version, a list of version
 * identifier strings, the namespace name, a list of WSDL names with a matching list of Java class
 * names, and two lists of data-object class names. Every value is a hard-coded string or integer
 * literal, with nothing computed or read from outside, so each new instance holds the same
 * content. The constructor sets version, versions and namespace directly, then calls four private
 * loaders that each assign one array field. Nothing in this class reads the arrays back, so any
 * edit must keep the conventions noted below: index alignment, pairing and name formats.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * Declares no fields or methods beyond the constructor and its private loaders; its only effect is
 * to populate inherited state, so any change to this class is a change to table contents.
 */
public class $ContextMetadata extends VmodlContextMetadata {

   /**
    * The loaders are private and are called only from here, so the tables are filled exactly once
    * per instance and cannot be reloaded on an existing object.
    */
   public $ContextMetadata() {
      // A fixed integer stored in the inherited version field. It is set on its own and is not
      // derived from the length or contents of the versions array below.
      this.version = 2;
      // Identifiers come in adjacent pairs: each name under the version prefix is followed at once
      // by the same suffix under version.internal, for example version.dnd then
      // version.internal.dnd. Feature-style suffixes come first, then dummy, then numbered
      // suffixes running downward from v9_1_0_0 to v7_0_2_0. To keep the public and internal
      // entries alternating, add or remove both members of a pair together and keep them side by
      // side, which also keeps the array length even.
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
         "com.vmware.vim.binding.vcint.version.pr1803450",
         "com.vmware.vim.binding.vcint.version.internal.pr1803450",
         "com.vmware.vim.binding.vcint.version.pr1429825",
         "com.vmware.vim.binding.vcint.version.internal.pr1429825",
         "com.vmware.vim.binding.vcint.version.pmem_nfc",
         "com.vmware.vim.binding.vcint.version.internal.pmem_nfc",
         "com.vmware.vim.binding.vcint.version.ocmSupportedForReconfigure",
         "com.vmware.vim.binding.vcint.version.internal.ocmSupportedForReconfigure",
         "com.vmware.vim.binding.vcint.version.networkAwareDrs",
         "com.vmware.vim.binding.vcint.version.internal.networkAwareDrs",
         "com.vmware.vim.binding.vcint.version.nativeSnapshot",
         "com.vmware.vim.binding.vcint.version.internal.nativeSnapshot",
         "com.vmware.vim.binding.vcint.version.hwh2_0",
         "com.vmware.vim.binding.vcint.version.internal.hwh2_0",
         "com.vmware.vim.binding.vcint.version.hostRemovalCheck",
         "com.vmware.vim.binding.vcint.version.internal.hostRemovalCheck",
         "com.vmware.vim.binding.vcint.version.hostAccessManager",
         "com.vmware.vim.binding.vcint.version.internal.hostAccessManager",
         "com.vmware.vim.binding.vcint.version.gosCrashRemediation",
         "com.vmware.vim.binding.vcint.version.internal.gosCrashRemediation",
         "com.vmware.vim.binding.vcint.version.fss_vgl_41609_log_audit_standardization",
         "com.vmware.vim.binding.vcint.version.internal.fss_vgl_41609_log_audit_standardization",
         "com.vmware.vim.binding.vcint.version.dnd",
         "com.vmware.vim.binding.vcint.version.internal.dnd",
         "com.vmware.vim.binding.vcint.version.dataService_pbm",
         "com.vmware.vim.binding.vcint.version.internal.dataService_pbm",
         "com.vmware.vim.binding.vcint.version.bmcInfo",
         "com.vmware.vim.binding.vcint.version.internal.bmcInfo",
         "com.vmware.vim.binding.vcint.version.WCP_Zone_Resource_Utilization_Monitoring",
         "com.vmware.vim.binding.vcint.version.internal.WCP_Zone_Resource_Utilization_Monitoring",
         "com.vmware.vim.binding.vcint.version.VmcExternalStorageSupport",
         "com.vmware.vim.binding.vcint.version.internal.VmcExternalStorageSupport",
         "com.vmware.vim.binding.vcint.version.VVOL_VASA5VH_FQDN_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.VVOL_VASA5VH_FQDN_SUPPORT",
         "com.vmware.vim.binding.vcint.version.VVOL_EOL",
         "com.vmware.vim.binding.vcint.version.internal.VVOL_EOL",
         "com.vmware.vim.binding.vcint.version.VSPHERE_DP_TRIM_UNMAP",
         "com.vmware.vim.binding.vcint.version.internal.VSPHERE_DP_TRIM_UNMAP",
         "com.vmware.vim.binding.vcint.version.VSPHERE_DP_POLICY_ENGINE",
         "com.vmware.vim.binding.vcint.version.internal.VSPHERE_DP_POLICY_ENGINE",
         "com.vmware.vim.binding.vcint.version.VSPHERE_DP_DI_VSAN",
         "com.vmware.vim.binding.vcint.version.internal.VSPHERE_DP_DI_VSAN",
         "com.vmware.vim.binding.vcint.version.VSAN_WitnessContainerization",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_WitnessContainerization",
         "com.vmware.vim.binding.vcint.version.VSAN_V1_METADATA_RESILIENCY",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_V1_METADATA_RESILIENCY",
         "com.vmware.vim.binding.vcint.version.VSAN_UNIFIED_MGMT_V2",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_UNIFIED_MGMT_V2",
         "com.vmware.vim.binding.vcint.version.VSAN_Stuck_Server_Detect",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_Stuck_Server_Detect",
         "com.vmware.vim.binding.vcint.version.VSAN_SKY",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_SKY",
         "com.vmware.vim.binding.vcint.version.VSAN_OBJ_HEALTH_V2",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_OBJ_HEALTH_V2",
         "com.vmware.vim.binding.vcint.version.VSAN_MIGRATION_SERVICE",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_MIGRATION_SERVICE",
         "com.vmware.vim.binding.vcint.version.VSAN_LogicalDatastore",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_LogicalDatastore",
         "com.vmware.vim.binding.vcint.version.VSAN_FILESERVICE_WIN_PREV_VER",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_FILESERVICE_WIN_PREV_VER",
         "com.vmware.vim.binding.vcint.version.VSAN_FILESERVICE_MULTI_PROTOCOL",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_FILESERVICE_MULTI_PROTOCOL",
         "com.vmware.vim.binding.vcint.version.VSAN_FILESERVICE_AV",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_FILESERVICE_AV",
         "com.vmware.vim.binding.vcint.version.VSAN_DP_RWR",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_DP_RWR",
         "com.vmware.vim.binding.vcint.version.VSAN_DHCI_UNMAP",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_DHCI_UNMAP",
         "com.vmware.vim.binding.vcint.version.VSAN_DEV_MODE",
         "com.vmware.vim.binding.vcint.version.internal.VSAN_DEV_MODE",
         "com.vmware.vim.binding.vcint.version.VMotionTDX",
         "com.vmware.vim.binding.vcint.version.internal.VMotionTDX",
         "com.vmware.vim.binding.vcint.version.VM_USB_Mass_Storage",
         "com.vmware.vim.binding.vcint.version.internal.VM_USB_Mass_Storage",
         "com.vmware.vim.binding.vcint.version.VM_CLONE_SWITCH_HOST_EMM",
         "com.vmware.vim.binding.vcint.version.internal.VM_CLONE_SWITCH_HOST_EMM",
         "com.vmware.vim.binding.vcint.version.VC_NSX_RBAC_Integration",
         "com.vmware.vim.binding.vcint.version.internal.VC_NSX_RBAC_Integration",
         "com.vmware.vim.binding.vcint.version.VCDP_NestedFilters",
         "com.vmware.vim.binding.vcint.version.internal.VCDP_NestedFilters",
         "com.vmware.vim.binding.vcint.version.Tools_Update_Health",
         "com.vmware.vim.binding.vcint.version.internal.Tools_Update_Health",
         "com.vmware.vim.binding.vcint.version.SnapshotExtractDataSets",
         "com.vmware.vim.binding.vcint.version.internal.SnapshotExtractDataSets",
         "com.vmware.vim.binding.vcint.version.SPBM_VCP",
         "com.vmware.vim.binding.vcint.version.internal.SPBM_VCP",
         "com.vmware.vim.binding.vcint.version.RelationshipManager",
         "com.vmware.vim.binding.vcint.version.internal.RelationshipManager",
         "com.vmware.vim.binding.vcint.version.READ_ONLY_VTPM",
         "com.vmware.vim.binding.vcint.version.internal.READ_ONLY_VTPM",
         "com.vmware.vim.binding.vcint.version.ProvisioningEventRefresh",
         "com.vmware.vim.binding.vcint.version.internal.ProvisioningEventRefresh",
         "com.vmware.vim.binding.vcint.version.PeaberryTier",
         "com.vmware.vim.binding.vcint.version.internal.PeaberryTier",
         "com.vmware.vim.binding.vcint.version.PCIPassthrough_VBS",
         "com.vmware.vim.binding.vcint.version.internal.PCIPassthrough_VBS",
         "com.vmware.vim.binding.vcint.version.Ovf_ToConfigSpecForMultiCluster",
         "com.vmware.vim.binding.vcint.version.internal.Ovf_ToConfigSpecForMultiCluster",
         "com.vmware.vim.binding.vcint.version.NsxTeplessMode",
         "com.vmware.vim.binding.vcint.version.internal.NsxTeplessMode",
         "com.vmware.vim.binding.vcint.version.NsxLiveUpdate",
         "com.vmware.vim.binding.vcint.version.internal.NsxLiveUpdate",
         "com.vmware.vim.binding.vcint.version.NsxHeadlessModeColdMigrate",
         "com.vmware.vim.binding.vcint.version.internal.NsxHeadlessModeColdMigrate",
         "com.vmware.vim.binding.vcint.version.NsxHeadlessMode",
         "com.vmware.vim.binding.vcint.version.internal.NsxHeadlessMode",
         "com.vmware.vim.binding.vcint.version.NFS_VMKNIC_UPDATE",
         "com.vmware.vim.binding.vcint.version.internal.NFS_VMKNIC_UPDATE",
         "com.vmware.vim.binding.vcint.version.MultiwriterDiskVMotion",
         "com.vmware.vim.binding.vcint.version.internal.MultiwriterDiskVMotion",
         "com.vmware.vim.binding.vcint.version.LiveUpdate",
         "com.vmware.vim.binding.vcint.version.internal.LiveUpdate",
         "com.vmware.vim.binding.vcint.version.LccmScaleDown",
         "com.vmware.vim.binding.vcint.version.internal.LccmScaleDown",
         "com.vmware.vim.binding.vcint.version.IOMMUNestedTranslation",
         "com.vmware.vim.binding.vcint.version.internal.IOMMUNestedTranslation",
         "com.vmware.vim.binding.vcint.version.HWv23",
         "com.vmware.vim.binding.vcint.version.internal.HWv23",
         "com.vmware.vim.binding.vcint.version.HBR_LRO",
         "com.vmware.vim.binding.vcint.version.internal.HBR_LRO",
         "com.vmware.vim.binding.vcint.version.HBR_LOG",
         "com.vmware.vim.binding.vcint.version.internal.HBR_LOG",
         "com.vmware.vim.binding.vcint.version.HBRProxy",
         "com.vmware.vim.binding.vcint.version.internal.HBRProxy",
         "com.vmware.vim.binding.vcint.version.HBRAgentMerge",
         "com.vmware.vim.binding.vcint.version.internal.HBRAgentMerge",
         "com.vmware.vim.binding.vcint.version.GPUEnhancedStatistics",
         "com.vmware.vim.binding.vcint.version.internal.GPUEnhancedStatistics",
         "com.vmware.vim.binding.vcint.version.FT_VBS_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.FT_VBS_SUPPORT",
         "com.vmware.vim.binding.vcint.version.FILEMGR_CONTINUOUS_API_IMP",
         "com.vmware.vim.binding.vcint.version.internal.FILEMGR_CONTINUOUS_API_IMP",
         "com.vmware.vim.binding.vcint.version.FCD_VSAN_PARTITION_HANDLING",
         "com.vmware.vim.binding.vcint.version.internal.FCD_VSAN_PARTITION_HANDLING",
         "com.vmware.vim.binding.vcint.version.FCD_VRA_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.FCD_VRA_SUPPORT",
         "com.vmware.vim.binding.vcint.version.EventsOrdering",
         "com.vmware.vim.binding.vcint.version.internal.EventsOrdering",
         "com.vmware.vim.binding.vcint.version.DeltaMigrationXvc",
         "com.vmware.vim.binding.vcint.version.internal.DeltaMigrationXvc",
         "com.vmware.vim.binding.vcint.version.ClusteredEsx_V1",
         "com.vmware.vim.binding.vcint.version.internal.ClusteredEsx_V1",
         "com.vmware.vim.binding.vcint.version.CNS_SNAPSHOT_METRICS",
         "com.vmware.vim.binding.vcint.version.internal.CNS_SNAPSHOT_METRICS",
         "com.vmware.vim.binding.vcint.version.CNS_CROSS_VC_RELOCATION",
         "com.vmware.vim.binding.vcint.version.internal.CNS_CROSS_VC_RELOCATION",
         "com.vmware.vim.binding.vcint.version.CBRC_SHA256",
         "com.vmware.vim.binding.vcint.version.internal.CBRC_SHA256",
         "com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone",
         "com.vmware.vim.binding.vcint.version.internal.MultipleClustersPerVsphereZone",
         "com.vmware.vim.binding.vcint.version.VCFA_PlacementPolicies",
         "com.vmware.vim.binding.vcint.version.internal.VCFA_PlacementPolicies",
         "com.vmware.vim.binding.vcint.version.CNS_SHARED_DISK_SUPPORT",
         "com.vmware.vim.binding.vcint.version.internal.CNS_SHARED_DISK_SUPPORT",
         "com.vmware.vim.binding.vcint.version.dummy",
         "com.vmware.vim.binding.vcint.version.internal.dummy",
         "com.vmware.vim.binding.vcint.version.v9_1_0_0",
         "com.vmware.vim.binding.vcint.version.internal.v9_1_0_0",
         "com.vmware.vim.binding.vcint.version.v9_0_0_0",
         "com.vmware.vim.binding.vcint.version.internal.v9_0_0_0",
         "com.vmware.vim.binding.vcint.version.v8_0_3_1",
         "com.vmware.vim.binding.vcint.version.internal.v8_0_3_1",
         "com.vmware.vim.binding.vcint.version.v8_0_3_0",
         "com.vmware.vim.binding.vcint.version.internal.v8_0_3_0",
         "com.vmware.vim.binding.vcint.version.v8_0_2_0",
         "com.vmware.vim.binding.vcint.version.internal.v8_0_2_0",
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
      // Matches the vcint package segment in every class name listed below and the Vcint prefix
      // that begins each WSDL name, so a change here would leave it out of step with all of those
      // literals.
      this.namespace = "vcint";
      // Each of the four loaders assigns a different inherited field and none reads another or
      // reads namespace. Their relative order among themselves therefore has no effect on the
      // values that end up stored.
      this.loadWsdlNames();
      // Must produce the same number of entries as loadWsdlNames, because the two arrays are
      // matched by position rather than by any key.
      this.loadTypes();
      // Fills the first of the two data-object lists; its companion below must be kept identical
      // to it.
      this.loadDataObjectNames();
      // Runs last, but only because it is called last; it depends on nothing set by the earlier
      // calls.
      this.loadDataObjectTypes();
   }

   /**
    * Sets wsdlNames, which is index-aligned with the types array from loadTypes: both hold 28
    * entries, and position i in one names the same type as position i in the other. A WSDL name is
    * Vcint followed by the class path with package and nesting levels run together. For example,
    * VcintVlcmClusterWorkflowManager pairs with vlcm.ClusterWorkflowManager, and the vlcm package
    * appears as Vlcm.
    */
   private void loadWsdlNames() {
      // Nested types append their inner names to the outer name, as in
      // VcintDPUInfoManagementState, VcintDPUInfoApiState or
      // VcintVlcmClusterHostSeedingWorkflowSpecClusterSpecCreateSpec. Inserting or removing an
      // entry here needs the same change at the same index in loadTypes. Otherwise every later
      // WSDL name is paired with the wrong class.
      this.wsdlNames = new String[] {
         "VcintDDPIOInfo",
         "VcintDPUInfo",
         "VcintDPUInfoManagementState",
         "VcintDPUInfoApiState",
         "VcintInternalServiceInstance",
         "VcintManagedDPUStats",
         "VcintVgpuInfo",
         "VcintZoneInfo",
         "VcintZoneInfoZoneClusterAssociationState",
         "VcintZoneInfoClusterInfo",
         "VcintZoneInfoDatacenterInfo",
         "VcintVlcmClusterWorkflowManager",
         "VcintCapability",
         "VcintDirectPathProfileInfo",
         "VcintDirectPathProfileInfoConstrainedByVmInfo",
         "VcintDirectPathProfileInfoConstrainedInfo",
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
      };
   }

   /**
    * Sets types, the Java side of the pairing with wsdlNames. Each entry is a top-level class only
    * and never a nested binary name, so consecutive rows repeat the same class. Indexes 1 to 3 all
    * hold DPUInfo, matching VcintDPUInfo, VcintDPUInfoManagementState and VcintDPUInfoApiState;
    * indexes 16 to 20 all hold ClusterHostSeedingWorkflowResult.
    */
   private void loadTypes() {
      // Repeated rows are intended and must not be deduplicated, since removing one shifts the
      // alignment with wsdlNames. Indexes 7 to 10 are ZoneInfo, paired with VcintZoneInfo, its
      // ZoneClusterAssociationState, ClusterInfo and DatacenterInfo, and index 11 is
      // vlcm.ClusterWorkflowManager. If one ZoneInfo row were dropped, vlcm.ClusterWorkflowManager
      // would move to index 10 and be paired with VcintZoneInfoDatacenterInfo.
      this.types = new String[] {
         "com.vmware.vim.binding.vcint.DDPIOInfo",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.InternalServiceInstance",
         "com.vmware.vim.binding.vcint.ManagedDPUStats",
         "com.vmware.vim.binding.vcint.VgpuInfo",
         "com.vmware.vim.binding.vcint.ZoneInfo",
         "com.vmware.vim.binding.vcint.ZoneInfo",
         "com.vmware.vim.binding.vcint.ZoneInfo",
         "com.vmware.vim.binding.vcint.ZoneInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterWorkflowManager",
         "com.vmware.vim.binding.vcint.Capability",
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo",
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo",
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo",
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
      };
   }

   /**
    * Sets dataObjectNames to 23 class names in binary form, with $ between a nested class and its
    * enclosing class, such as ZoneInfo$ClusterInfo; this is the form Class.forName accepts. The
    * list is narrower than wsdlNames. InternalServiceInstance, vlcm.ClusterWorkflowManager, and
    * the DPUInfo ManagementState and ApiState and ZoneInfo ZoneClusterAssociationState names have
    * no entry here, while every other WSDL-listed type has one.
    */
   private void loadDataObjectNames() {
      // The order is neither alphabetical nor grouped by package, so an entry cannot be located by
      // position. The same sequence is repeated entry for entry in loadDataObjectTypes, so keep
      // both arrays identical in content and order when editing either.
      this.dataObjectNames = new String[] {
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$ManagementSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$CreateSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$AddHostsSpec",
         "com.vmware.vim.binding.vcint.ZoneInfo$DatacenterInfo",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$AddHostsResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$FailureInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$HostSeedResult",
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo$ConstrainedInfo",
         "com.vmware.vim.binding.vcint.DDPIOInfo",
         "com.vmware.vim.binding.vcint.ManagedDPUStats",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec",
         "com.vmware.vim.binding.vcint.Capability",
         "com.vmware.vim.binding.vcint.ZoneInfo$ClusterInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec$SingleHostSpec",
         "com.vmware.vim.binding.vcint.VgpuInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$ClusterResult",
         "com.vmware.vim.binding.vcint.ZoneInfo",
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo$ConstrainedByVmInfo"
      };
   }

   /**
    * Sets dataObjectTypes to the same 23 strings, in the same order, as dataObjectNames. Each
    * position holds the identical string found at that position in the other array; for example,
    * index 4 is ZoneInfo$DatacenterInfo in both, and index 22 is
    * DirectPathProfileInfo$ConstrainedByVmInfo in both.
    */
   private void loadDataObjectTypes() {
      // The two arrays are separate literals, so nothing links them at run time. A class added to
      // one and not the other makes their lengths differ and puts every later entry out of step,
      // so an edit here needs the matching edit in dataObjectNames.
      this.dataObjectTypes = new String[] {
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$ManagementSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec$CreateSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$AddHostsSpec",
         "com.vmware.vim.binding.vcint.ZoneInfo$DatacenterInfo",
         "com.vmware.vim.binding.vcint.DPUInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$AddHostsResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$FailureInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$HostSeedResult",
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo$ConstrainedInfo",
         "com.vmware.vim.binding.vcint.DDPIOInfo",
         "com.vmware.vim.binding.vcint.ManagedDPUStats",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$ClusterSpec",
         "com.vmware.vim.binding.vcint.Capability",
         "com.vmware.vim.binding.vcint.ZoneInfo$ClusterInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowSpec$HostsSeedSpec$SingleHostSpec",
         "com.vmware.vim.binding.vcint.VgpuInfo",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult",
         "com.vmware.vim.binding.vcint.vlcm.ClusterHostSeedingWorkflowResult$ClusterResult",
         "com.vmware.vim.binding.vcint.ZoneInfo",
         "com.vmware.vim.binding.vcint.DirectPathProfileInfo$ConstrainedByVmInfo"
      };
   }

}
