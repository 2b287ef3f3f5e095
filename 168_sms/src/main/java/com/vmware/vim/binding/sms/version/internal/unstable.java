/*
 * Declares the internal sms marker of DEV kind which, unlike the FEATURE and LTS markers in this
 * package, lists a broad set of other markers as compatible. The list starts with one release
 * marker, v9_1_0_0, goes on through feature markers from the public sms.version package, and ends
 * with the public sms and vim unstable markers. Every internal feature marker in this package,
 * from networkAwareDrs through vdcs, has its sms.version counterpart in that list. The type has no
 * members, so its annotations hold all of its data, and RUNTIME retention keeps them visible to
 * reflection.
 */
package com.vmware.vim.binding.sms.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("u364C2A49")
@displayName("sms unstable version")
@wsdlName("internalsms")
@internal
@compatible({
// Only one release marker, v9_1_0_0, is listed; older releases do not appear directly. The feature
// entries after it are ordered by character code: uppercase letters come first, then underscore,
// then lowercase, so HBRProxy precedes HBR_LOG and VmcExternalStorageSupport precedes bmcInfo.
// MultipleClustersPerVsphereZone, which every feature marker in this package lists, is not an
// entry here.
com.vmware.vim.binding.sms.version.v9_1_0_0.class,
com.vmware.vim.binding.sms.version.CBRC_SHA256.class,
com.vmware.vim.binding.sms.version.CNS_CROSS_VC_RELOCATION.class,
com.vmware.vim.binding.sms.version.CNS_SNAPSHOT_METRICS.class,
com.vmware.vim.binding.sms.version.ClusteredEsx_V1.class,
com.vmware.vim.binding.sms.version.DeltaMigrationXvc.class,
com.vmware.vim.binding.sms.version.EventsOrdering.class,
com.vmware.vim.binding.sms.version.FCD_VRA_SUPPORT.class,
com.vmware.vim.binding.sms.version.FCD_VSAN_PARTITION_HANDLING.class,
com.vmware.vim.binding.sms.version.FILEMGR_CONTINUOUS_API_IMP.class,
com.vmware.vim.binding.sms.version.FT_VBS_SUPPORT.class,
com.vmware.vim.binding.sms.version.GPUEnhancedStatistics.class,
com.vmware.vim.binding.sms.version.HBRAgentMerge.class,
com.vmware.vim.binding.sms.version.HBRProxy.class,
com.vmware.vim.binding.sms.version.HBR_LOG.class,
com.vmware.vim.binding.sms.version.HBR_LRO.class,
com.vmware.vim.binding.sms.version.HWv23.class,
com.vmware.vim.binding.sms.version.IOMMUNestedTranslation.class,
com.vmware.vim.binding.sms.version.LccmScaleDown.class,
com.vmware.vim.binding.sms.version.LiveUpdate.class,
com.vmware.vim.binding.sms.version.MultiwriterDiskVMotion.class,
com.vmware.vim.binding.sms.version.NFS_VMKNIC_UPDATE.class,
com.vmware.vim.binding.sms.version.NsxHeadlessMode.class,
com.vmware.vim.binding.sms.version.NsxHeadlessModeColdMigrate.class,
com.vmware.vim.binding.sms.version.NsxLiveUpdate.class,
com.vmware.vim.binding.sms.version.NsxTeplessMode.class,
com.vmware.vim.binding.sms.version.Ovf_ToConfigSpecForMultiCluster.class,
com.vmware.vim.binding.sms.version.PCIPassthrough_VBS.class,
com.vmware.vim.binding.sms.version.PeaberryTier.class,
com.vmware.vim.binding.sms.version.ProvisioningEventRefresh.class,
com.vmware.vim.binding.sms.version.READ_ONLY_VTPM.class,
com.vmware.vim.binding.sms.version.RelationshipManager.class,
com.vmware.vim.binding.sms.version.SPBM_VCP.class,
com.vmware.vim.binding.sms.version.SnapshotExtractDataSets.class,
com.vmware.vim.binding.sms.version.Tools_Update_Health.class,
com.vmware.vim.binding.sms.version.VCDP_NestedFilters.class,
com.vmware.vim.binding.sms.version.VC_NSX_RBAC_Integration.class,
com.vmware.vim.binding.sms.version.VM_CLONE_SWITCH_HOST_EMM.class,
com.vmware.vim.binding.sms.version.VM_USB_Mass_Storage.class,
com.vmware.vim.binding.sms.version.VMotionTDX.class,
com.vmware.vim.binding.sms.version.VSAN_DEV_MODE.class,
com.vmware.vim.binding.sms.version.VSAN_DHCI_UNMAP.class,
com.vmware.vim.binding.sms.version.VSAN_DP_RWR.class,
com.vmware.vim.binding.sms.version.VSAN_FILESERVICE_AV.class,
com.vmware.vim.binding.sms.version.VSAN_FILESERVICE_MULTI_PROTOCOL.class,
com.vmware.vim.binding.sms.version.VSAN_FILESERVICE_WIN_PREV_VER.class,
com.vmware.vim.binding.sms.version.VSAN_LogicalDatastore.class,
com.vmware.vim.binding.sms.version.VSAN_MIGRATION_SERVICE.class,
com.vmware.vim.binding.sms.version.VSAN_OBJ_HEALTH_V2.class,
com.vmware.vim.binding.sms.version.VSAN_SKY.class,
com.vmware.vim.binding.sms.version.VSAN_Stuck_Server_Detect.class,
com.vmware.vim.binding.sms.version.VSAN_UNIFIED_MGMT_V2.class,
com.vmware.vim.binding.sms.version.VSAN_V1_METADATA_RESILIENCY.class,
com.vmware.vim.binding.sms.version.VSAN_WitnessContainerization.class,
com.vmware.vim.binding.sms.version.VSPHERE_DP_DI_VSAN.class,
com.vmware.vim.binding.sms.version.VSPHERE_DP_POLICY_ENGINE.class,
com.vmware.vim.binding.sms.version.VSPHERE_DP_TRIM_UNMAP.class,
com.vmware.vim.binding.sms.version.VVOL_EOL.class,
com.vmware.vim.binding.sms.version.VVOL_VASA5VH_FQDN_SUPPORT.class,
com.vmware.vim.binding.sms.version.VmcExternalStorageSupport.class,
com.vmware.vim.binding.sms.version.WCP_Zone_Resource_Utilization_Monitoring.class,
com.vmware.vim.binding.sms.version.bmcInfo.class,
com.vmware.vim.binding.sms.version.dataService_pbm.class,
com.vmware.vim.binding.sms.version.dnd.class,
com.vmware.vim.binding.sms.version.fss_vgl_41609_log_audit_standardization.class,
com.vmware.vim.binding.sms.version.gosCrashRemediation.class,
com.vmware.vim.binding.sms.version.hostAccessManager.class,
com.vmware.vim.binding.sms.version.hostRemovalCheck.class,
com.vmware.vim.binding.sms.version.hwh2_0.class,
com.vmware.vim.binding.sms.version.nativeSnapshot.class,
com.vmware.vim.binding.sms.version.networkAwareDrs.class,
com.vmware.vim.binding.sms.version.ocmSupportedForReconfigure.class,
com.vmware.vim.binding.sms.version.pmem_nfc.class,
com.vmware.vim.binding.sms.version.pr1429825.class,
com.vmware.vim.binding.sms.version.pr1803450.class,
com.vmware.vim.binding.sms.version.toolsOffHost.class,
com.vmware.vim.binding.sms.version.vcAgnosticCompatCheck.class,
com.vmware.vim.binding.sms.version.vdcs.class,
com.vmware.vim.binding.sms.version.vmMisc.class,
com.vmware.vim.binding.sms.version.vmodlVasaDataService.class,
com.vmware.vim.binding.sms.version.unstable.class,
com.vmware.vim.binding.vim.version.unstable.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.DEV)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}
