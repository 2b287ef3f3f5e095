/*
 * Declares a marker annotation with no elements that tags pbm's DEV-kind version under the
 * internal WSDL name. Every fact it carries sits in its own annotations, and RUNTIME retention
 * keeps them readable through reflection at run time. The versions class in this package sets
 * PBM_VERSION_NEWEST to this type and adds it first to PBM_VERSIONS_LIST, ahead of v9_1_0_0, which
 * is the class PBM_VERSION_LTS names. Its compatible set is what ties this internal alias to the
 * public pbm and vim version markers.
 */
package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.RetentionPolicy;

/**
 * This is an alias of the latest unstable version of pbm.
 */
@versionId("uD900D211")
@displayName("pbm unstable version")
@wsdlName("internalpbm")
@internal
@compatible({
   // The compatible list opens with the public pbm v9_1_0_0 marker, the same release that
   // PBM_VERSION_LTS points at through its internal twin. It then names public pbm feature markers
   // one per entry, among them vcAgnosticCompatCheck, vdcs, vmMisc and vmodlVasaDataService, whose
   // internal aliases are declared in this package. It closes with the public pbm unstable marker
   // and the vim unstable marker, so the alias pairs with its public twin and the matching vim
   // version. A new pbm feature joins the development version by adding its public class to this
   // array; the trailing comma after the last entry is legal in a Java array initializer.
   com.vmware.vim.binding.pbm.version.v9_1_0_0.class,
   com.vmware.vim.binding.pbm.version.CBRC_SHA256.class,
   com.vmware.vim.binding.pbm.version.CNS_CROSS_VC_RELOCATION.class,
   com.vmware.vim.binding.pbm.version.CNS_SNAPSHOT_METRICS.class,
   com.vmware.vim.binding.pbm.version.ClusteredEsx_V1.class,
   com.vmware.vim.binding.pbm.version.DeltaMigrationXvc.class,
   com.vmware.vim.binding.pbm.version.EventsOrdering.class,
   com.vmware.vim.binding.pbm.version.FCD_VRA_SUPPORT.class,
   com.vmware.vim.binding.pbm.version.FCD_VSAN_PARTITION_HANDLING.class,
   com.vmware.vim.binding.pbm.version.FILEMGR_CONTINUOUS_API_IMP.class,
   com.vmware.vim.binding.pbm.version.FT_VBS_SUPPORT.class,
   com.vmware.vim.binding.pbm.version.GPUEnhancedStatistics.class,
   com.vmware.vim.binding.pbm.version.HBRAgentMerge.class,
   com.vmware.vim.binding.pbm.version.HBRProxy.class,
   com.vmware.vim.binding.pbm.version.HBR_LOG.class,
   com.vmware.vim.binding.pbm.version.HBR_LRO.class,
   com.vmware.vim.binding.pbm.version.HWv23.class,
   com.vmware.vim.binding.pbm.version.IOMMUNestedTranslation.class,
   com.vmware.vim.binding.pbm.version.LccmScaleDown.class,
   com.vmware.vim.binding.pbm.version.LiveUpdate.class,
   com.vmware.vim.binding.pbm.version.MultiwriterDiskVMotion.class,
   com.vmware.vim.binding.pbm.version.NFS_VMKNIC_UPDATE.class,
   com.vmware.vim.binding.pbm.version.NsxHeadlessMode.class,
   com.vmware.vim.binding.pbm.version.NsxHeadlessModeColdMigrate.class,
   com.vmware.vim.binding.pbm.version.NsxLiveUpdate.class,
   com.vmware.vim.binding.pbm.version.NsxTeplessMode.class,
   com.vmware.vim.binding.pbm.version.Ovf_ToConfigSpecForMultiCluster.class,
   com.vmware.vim.binding.pbm.version.PCIPassthrough_VBS.class,
   com.vmware.vim.binding.pbm.version.PeaberryTier.class,
   com.vmware.vim.binding.pbm.version.ProvisioningEventRefresh.class,
   com.vmware.vim.binding.pbm.version.READ_ONLY_VTPM.class,
   com.vmware.vim.binding.pbm.version.RelationshipManager.class,
   com.vmware.vim.binding.pbm.version.SPBM_VCP.class,
   com.vmware.vim.binding.pbm.version.SnapshotExtractDataSets.class,
   com.vmware.vim.binding.pbm.version.Tools_Update_Health.class,
   com.vmware.vim.binding.pbm.version.VCDP_NestedFilters.class,
   com.vmware.vim.binding.pbm.version.VC_NSX_RBAC_Integration.class,
   com.vmware.vim.binding.pbm.version.VM_CLONE_SWITCH_HOST_EMM.class,
   com.vmware.vim.binding.pbm.version.VM_USB_Mass_Storage.class,
   com.vmware.vim.binding.pbm.version.VMotionTDX.class,
   com.vmware.vim.binding.pbm.version.VSAN_DEV_MODE.class,
   com.vmware.vim.binding.pbm.version.VSAN_DHCI_UNMAP.class,
   com.vmware.vim.binding.pbm.version.VSAN_DP_RWR.class,
   com.vmware.vim.binding.pbm.version.VSAN_FILESERVICE_AV.class,
   com.vmware.vim.binding.pbm.version.VSAN_FILESERVICE_MULTI_PROTOCOL.class,
   com.vmware.vim.binding.pbm.version.VSAN_FILESERVICE_WIN_PREV_VER.class,
   com.vmware.vim.binding.pbm.version.VSAN_LogicalDatastore.class,
   com.vmware.vim.binding.pbm.version.VSAN_MIGRATION_SERVICE.class,
   com.vmware.vim.binding.pbm.version.VSAN_OBJ_HEALTH_V2.class,
   com.vmware.vim.binding.pbm.version.VSAN_SKY.class,
   com.vmware.vim.binding.pbm.version.VSAN_Stuck_Server_Detect.class,
   com.vmware.vim.binding.pbm.version.VSAN_UNIFIED_MGMT_V2.class,
   com.vmware.vim.binding.pbm.version.VSAN_V1_METADATA_RESILIENCY.class,
   com.vmware.vim.binding.pbm.version.VSAN_WitnessContainerization.class,
   com.vmware.vim.binding.pbm.version.VSPHERE_DP_DI_VSAN.class,
   com.vmware.vim.binding.pbm.version.VSPHERE_DP_POLICY_ENGINE.class,
   com.vmware.vim.binding.pbm.version.VSPHERE_DP_TRIM_UNMAP.class,
   com.vmware.vim.binding.pbm.version.VVOL_EOL.class,
   com.vmware.vim.binding.pbm.version.VVOL_VASA5VH_FQDN_SUPPORT.class,
   com.vmware.vim.binding.pbm.version.VmcExternalStorageSupport.class,
   com.vmware.vim.binding.pbm.version.WCP_Zone_Resource_Utilization_Monitoring.class,
   com.vmware.vim.binding.pbm.version.bmcInfo.class,
   com.vmware.vim.binding.pbm.version.dataService_pbm.class,
   com.vmware.vim.binding.pbm.version.dnd.class,
   com.vmware.vim.binding.pbm.version.fss_vgl_41609_log_audit_standardization.class,
   com.vmware.vim.binding.pbm.version.gosCrashRemediation.class,
   com.vmware.vim.binding.pbm.version.hostAccessManager.class,
   com.vmware.vim.binding.pbm.version.hostRemovalCheck.class,
   com.vmware.vim.binding.pbm.version.hwh2_0.class,
   com.vmware.vim.binding.pbm.version.nativeSnapshot.class,
   com.vmware.vim.binding.pbm.version.networkAwareDrs.class,
   com.vmware.vim.binding.pbm.version.ocmSupportedForReconfigure.class,
   com.vmware.vim.binding.pbm.version.pmem_nfc.class,
   com.vmware.vim.binding.pbm.version.pr1429825.class,
   com.vmware.vim.binding.pbm.version.pr1803450.class,
   com.vmware.vim.binding.pbm.version.toolsOffHost.class,
   com.vmware.vim.binding.pbm.version.vcAgnosticCompatCheck.class,
   com.vmware.vim.binding.pbm.version.vdcs.class,
   com.vmware.vim.binding.pbm.version.vmMisc.class,
   com.vmware.vim.binding.pbm.version.vmodlVasaDataService.class,
   com.vmware.vim.binding.pbm.version.unstable.class,
   com.vmware.vim.binding.vim.version.unstable.class,
})
@service(name="pbm", namespace="pbm")
@versionKind(versionKind.Value.DEV)
@java.lang.annotation.Documented
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}
