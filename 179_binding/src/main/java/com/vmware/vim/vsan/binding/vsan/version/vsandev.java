/*
 * Declares the development vSAN version, the one versions.VSAN_VERSION_NEWEST points to and the
 * first entry of its list. It is kept at runtime and marked DEV instead of LTS. Its compatible
 * list ties together the imported vim unstable version, the newest release v9_1_0_0 and every
 * feature version shown, including vmMisc and vmodlVasaDataService. Reflection over this one
 * annotation therefore reaches both the release chain and the feature set.
 */
package com.vmware.vim.vsan.binding.vsan.version;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The id "dev.version" differs in form from the numeric and named release ids, and the display
 * name uses the same "vsan ... version" pattern as the feature annotations.
 */
@versionId("dev.version")
@wsdlName("vsan")
@displayName("vsan vsandev version")
@compatible({
   // The first two entries are the vim unstable version and the newest release. The feature
   // entries after them are sorted in ASCII order, with capitals before lowercase (for example
   // CNS_SNAPSHOT_METRICS comes before ClusteredEsx_V1, and
   // WCP_Zone_Resource_Utilization_Monitoring before bmcInfo). A new feature should go at its
   // sorted position.
   unstable.class,
   v9_1_0_0.class,
   CBRC_SHA256.class,
   CNS_CROSS_VC_RELOCATION.class,
   CNS_SNAPSHOT_METRICS.class,
   ClusteredEsx_V1.class,
   DeltaMigrationXvc.class,
   EventsOrdering.class,
   FCD_VRA_SUPPORT.class,
   FCD_VSAN_PARTITION_HANDLING.class,
   FILEMGR_CONTINUOUS_API_IMP.class,
   FT_VBS_SUPPORT.class,
   GPUEnhancedStatistics.class,
   HBRAgentMerge.class,
   HBRProxy.class,
   HBR_LOG.class,
   HBR_LRO.class,
   HWv23.class,
   IOMMUNestedTranslation.class,
   LccmScaleDown.class,
   LiveUpdate.class,
   MultiwriterDiskVMotion.class,
   NFS_VMKNIC_UPDATE.class,
   NsxHeadlessMode.class,
   NsxHeadlessModeColdMigrate.class,
   NsxLiveUpdate.class,
   NsxTeplessMode.class,
   Ovf_ToConfigSpecForMultiCluster.class,
   PCIPassthrough_VBS.class,
   PeaberryTier.class,
   ProvisioningEventRefresh.class,
   READ_ONLY_VTPM.class,
   RelationshipManager.class,
   SPBM_VCP.class,
   SnapshotExtractDataSets.class,
   Tools_Update_Health.class,
   VCDP_NestedFilters.class,
   VC_NSX_RBAC_Integration.class,
   VM_CLONE_SWITCH_HOST_EMM.class,
   VM_USB_Mass_Storage.class,
   VMotionTDX.class,
   VSAN_DEV_MODE.class,
   VSAN_DHCI_UNMAP.class,
   VSAN_DP_RWR.class,
   VSAN_FILESERVICE_AV.class,
   VSAN_FILESERVICE_MULTI_PROTOCOL.class,
   VSAN_FILESERVICE_WIN_PREV_VER.class,
   VSAN_LogicalDatastore.class,
   VSAN_MIGRATION_SERVICE.class,
   VSAN_OBJ_HEALTH_V2.class,
   VSAN_SKY.class,
   VSAN_Stuck_Server_Detect.class,
   VSAN_UNIFIED_MGMT_V2.class,
   VSAN_V1_METADATA_RESILIENCY.class,
   VSAN_WitnessContainerization.class,
   VSPHERE_DP_DI_VSAN.class,
   VSPHERE_DP_POLICY_ENGINE.class,
   VSPHERE_DP_TRIM_UNMAP.class,
   VVOL_EOL.class,
   VVOL_VASA5VH_FQDN_SUPPORT.class,
   VmcExternalStorageSupport.class,
   WCP_Zone_Resource_Utilization_Monitoring.class,
   bmcInfo.class,
   dataService_pbm.class,
   dnd.class,
   fss_vgl_41609_log_audit_standardization.class,
   gosCrashRemediation.class,
   hostAccessManager.class,
   hostRemovalCheck.class,
   hwh2_0.class,
   nativeSnapshot.class,
   networkAwareDrs.class,
   ocmSupportedForReconfigure.class,
   pmem_nfc.class,
   pr1429825.class,
   pr1803450.class,
   toolsOffHost.class,
   vcAgnosticCompatCheck.class,
   vdcs.class,
   vmMisc.class,
   vmodlVasaDataService.class
})
@service(name = "vsan",
   namespace = "vsan")
@versionKind(versionKind.Value.DEV)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vsandev {

}
