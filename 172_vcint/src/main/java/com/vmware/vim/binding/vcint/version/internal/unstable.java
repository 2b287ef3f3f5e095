/*
 * Defines the empty marker annotation for the internal vcint development version. Its kind is DEV,
 * where the other markers here are FEATURE or LTS. Unlike the feature markers, which list only
 * three types, its compatible array gathers a release version, many feature versions and the
 * unstable types of both the vcint and vim version packages. Like the rest, it has RUNTIME
 * retention, so uses of it stay readable through reflection.
 */
package com.vmware.vim.binding.vcint.version.internal;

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

/**
 * The compatible array opens with v9_1_0_0 from the public vcint version package. Feature types
 * such as CBRC_SHA256, HBRProxy and VSAN_SKY follow. The array also includes the public vcint
 * counterparts of the internal feature markers in this package, for example hostRemovalCheck,
 * hwh2_0, nativeSnapshot, pmem_nfc and toolsOffHost. It ends with vcint.version.unstable and
 * vim.version.unstable, the same pairing of a vcint type with a same-named vim type that each
 * feature marker uses. MultipleClustersPerVsphereZone, which every feature marker here lists, is
 * not among these entries.
 */
@versionId("u79D8E64C")
@displayName("vcint unstable version")
@wsdlName("internalvcint")
@internal
@compatible({com.vmware.vim.binding.vcint.version.v9_1_0_0.class, com.vmware.vim.binding.vcint.version.CBRC_SHA256.class, com.vmware.vim.binding.vcint.version.CNS_CROSS_VC_RELOCATION.class, com.vmware.vim.binding.vcint.version.CNS_SNAPSHOT_METRICS.class, com.vmware.vim.binding.vcint.version.ClusteredEsx_V1.class, com.vmware.vim.binding.vcint.version.DeltaMigrationXvc.class, com.vmware.vim.binding.vcint.version.EventsOrdering.class, com.vmware.vim.binding.vcint.version.FCD_VRA_SUPPORT.class, com.vmware.vim.binding.vcint.version.FCD_VSAN_PARTITION_HANDLING.class, com.vmware.vim.binding.vcint.version.FILEMGR_CONTINUOUS_API_IMP.class, com.vmware.vim.binding.vcint.version.FT_VBS_SUPPORT.class, com.vmware.vim.binding.vcint.version.GPUEnhancedStatistics.class, com.vmware.vim.binding.vcint.version.HBRAgentMerge.class, com.vmware.vim.binding.vcint.version.HBRProxy.class, com.vmware.vim.binding.vcint.version.HBR_LOG.class, com.vmware.vim.binding.vcint.version.HBR_LRO.class, com.vmware.vim.binding.vcint.version.HWv23.class, com.vmware.vim.binding.vcint.version.IOMMUNestedTranslation.class, com.vmware.vim.binding.vcint.version.LccmScaleDown.class, com.vmware.vim.binding.vcint.version.LiveUpdate.class, com.vmware.vim.binding.vcint.version.MultiwriterDiskVMotion.class, com.vmware.vim.binding.vcint.version.NFS_VMKNIC_UPDATE.class, com.vmware.vim.binding.vcint.version.NsxHeadlessMode.class, com.vmware.vim.binding.vcint.version.NsxHeadlessModeColdMigrate.class, com.vmware.vim.binding.vcint.version.NsxLiveUpdate.class, com.vmware.vim.binding.vcint.version.NsxTeplessMode.class, com.vmware.vim.binding.vcint.version.Ovf_ToConfigSpecForMultiCluster.class, com.vmware.vim.binding.vcint.version.PCIPassthrough_VBS.class, com.vmware.vim.binding.vcint.version.PeaberryTier.class, com.vmware.vim.binding.vcint.version.ProvisioningEventRefresh.class, com.vmware.vim.binding.vcint.version.READ_ONLY_VTPM.class, com.vmware.vim.binding.vcint.version.RelationshipManager.class, com.vmware.vim.binding.vcint.version.SPBM_VCP.class, com.vmware.vim.binding.vcint.version.SnapshotExtractDataSets.class, com.vmware.vim.binding.vcint.version.Tools_Update_Health.class, com.vmware.vim.binding.vcint.version.VCDP_NestedFilters.class, com.vmware.vim.binding.vcint.version.VC_NSX_RBAC_Integration.class, com.vmware.vim.binding.vcint.version.VM_CLONE_SWITCH_HOST_EMM.class, com.vmware.vim.binding.vcint.version.VM_USB_Mass_Storage.class, com.vmware.vim.binding.vcint.version.VMotionTDX.class, com.vmware.vim.binding.vcint.version.VSAN_DEV_MODE.class, com.vmware.vim.binding.vcint.version.VSAN_DHCI_UNMAP.class, com.vmware.vim.binding.vcint.version.VSAN_DP_RWR.class, com.vmware.vim.binding.vcint.version.VSAN_FILESERVICE_AV.class, com.vmware.vim.binding.vcint.version.VSAN_FILESERVICE_MULTI_PROTOCOL.class, com.vmware.vim.binding.vcint.version.VSAN_FILESERVICE_WIN_PREV_VER.class, com.vmware.vim.binding.vcint.version.VSAN_LogicalDatastore.class, com.vmware.vim.binding.vcint.version.VSAN_MIGRATION_SERVICE.class, com.vmware.vim.binding.vcint.version.VSAN_OBJ_HEALTH_V2.class, com.vmware.vim.binding.vcint.version.VSAN_SKY.class, com.vmware.vim.binding.vcint.version.VSAN_Stuck_Server_Detect.class, com.vmware.vim.binding.vcint.version.VSAN_UNIFIED_MGMT_V2.class, com.vmware.vim.binding.vcint.version.VSAN_V1_METADATA_RESILIENCY.class, com.vmware.vim.binding.vcint.version.VSAN_WitnessContainerization.class, com.vmware.vim.binding.vcint.version.VSPHERE_DP_DI_VSAN.class, com.vmware.vim.binding.vcint.version.VSPHERE_DP_POLICY_ENGINE.class, com.vmware.vim.binding.vcint.version.VSPHERE_DP_TRIM_UNMAP.class, com.vmware.vim.binding.vcint.version.VVOL_EOL.class, com.vmware.vim.binding.vcint.version.VVOL_VASA5VH_FQDN_SUPPORT.class, com.vmware.vim.binding.vcint.version.VmcExternalStorageSupport.class, com.vmware.vim.binding.vcint.version.WCP_Zone_Resource_Utilization_Monitoring.class, com.vmware.vim.binding.vcint.version.bmcInfo.class, com.vmware.vim.binding.vcint.version.dataService_pbm.class, com.vmware.vim.binding.vcint.version.dnd.class, com.vmware.vim.binding.vcint.version.fss_vgl_41609_log_audit_standardization.class, com.vmware.vim.binding.vcint.version.gosCrashRemediation.class, com.vmware.vim.binding.vcint.version.hostAccessManager.class, com.vmware.vim.binding.vcint.version.hostRemovalCheck.class, com.vmware.vim.binding.vcint.version.hwh2_0.class, com.vmware.vim.binding.vcint.version.nativeSnapshot.class, com.vmware.vim.binding.vcint.version.networkAwareDrs.class, com.vmware.vim.binding.vcint.version.ocmSupportedForReconfigure.class, com.vmware.vim.binding.vcint.version.pmem_nfc.class, com.vmware.vim.binding.vcint.version.pr1429825.class, com.vmware.vim.binding.vcint.version.pr1803450.class, com.vmware.vim.binding.vcint.version.toolsOffHost.class, com.vmware.vim.binding.vcint.version.vcAgnosticCompatCheck.class, com.vmware.vim.binding.vcint.version.vdcs.class, com.vmware.vim.binding.vcint.version.vmMisc.class, com.vmware.vim.binding.vcint.version.vmodlVasaDataService.class, com.vmware.vim.binding.vcint.version.unstable.class, com.vmware.vim.binding.vim.version.unstable.class})
@service(name="vcint", namespace="vcint")
@versionKind(value=versionKind.Value.DEV)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface unstable
{
}
