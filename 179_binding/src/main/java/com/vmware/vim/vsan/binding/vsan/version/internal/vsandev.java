/*
 * Declares an annotation type with no elements whose only content is the version metadata placed
 * on it: an identifier string, a display name, a WSDL name, an internal marker, a list of
 * compatible version classes, a service name and namespace, and a version kind of DEV. With
 * RUNTIME retention, a vsandev annotation on an element stays in the class file and can be read
 * through reflection. The metadata itself is then read from vsandev.class. @Documented makes each
 * use of it appear in the generated Javadoc of the element it annotates. No code runs here, and
 * the language requires every value below to be a constant, an enum constant or a class literal
 * fixed at compile time.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.vim.version.unstable;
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

@versionId("dev.version")
@displayName("vsan vsandev version")
@wsdlName("internalvsan")
@internal
@compatible( {
        // Class literals fill the @compatible array. The first is unstable from the vim binding
        // version package, and the rest come from the vsan version package. The list ends with
        // vsandev.class, so this annotation names its own type, which Java allows inside a type's
        // own annotations. Each literal must resolve when this file compiles, so deleting or
        // renaming any listed class breaks compilation here. The trailing comma before the closing
        // brace is legal in an array initializer, so a new entry can go at the end without editing
        // the line above it.
        unstable.class,
        com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class,
        com.vmware.vim.vsan.binding.vsan.version.CBRC_SHA256.class,
        com.vmware.vim.vsan.binding.vsan.version.CNS_CROSS_VC_RELOCATION.class,
        com.vmware.vim.vsan.binding.vsan.version.CNS_SNAPSHOT_METRICS.class,
        com.vmware.vim.vsan.binding.vsan.version.ClusteredEsx_V1.class,
        com.vmware.vim.vsan.binding.vsan.version.DeltaMigrationXvc.class,
        com.vmware.vim.vsan.binding.vsan.version.EventsOrdering.class,
        com.vmware.vim.vsan.binding.vsan.version.FCD_VRA_SUPPORT.class,
        com.vmware.vim.vsan.binding.vsan.version.FCD_VSAN_PARTITION_HANDLING.class,
        com.vmware.vim.vsan.binding.vsan.version.FILEMGR_CONTINUOUS_API_IMP.class,
        com.vmware.vim.vsan.binding.vsan.version.FT_VBS_SUPPORT.class,
        com.vmware.vim.vsan.binding.vsan.version.GPUEnhancedStatistics.class,
        com.vmware.vim.vsan.binding.vsan.version.HBRAgentMerge.class,
        com.vmware.vim.vsan.binding.vsan.version.HBRProxy.class,
        com.vmware.vim.vsan.binding.vsan.version.HBR_LOG.class,
        com.vmware.vim.vsan.binding.vsan.version.HBR_LRO.class,
        com.vmware.vim.vsan.binding.vsan.version.HWv23.class,
        com.vmware.vim.vsan.binding.vsan.version.IOMMUNestedTranslation.class,
        com.vmware.vim.vsan.binding.vsan.version.LccmScaleDown.class,
        com.vmware.vim.vsan.binding.vsan.version.LiveUpdate.class,
        com.vmware.vim.vsan.binding.vsan.version.MultiwriterDiskVMotion.class,
        com.vmware.vim.vsan.binding.vsan.version.NFS_VMKNIC_UPDATE.class,
        com.vmware.vim.vsan.binding.vsan.version.NsxHeadlessMode.class,
        com.vmware.vim.vsan.binding.vsan.version.NsxHeadlessModeColdMigrate.class,
        com.vmware.vim.vsan.binding.vsan.version.NsxLiveUpdate.class,
        com.vmware.vim.vsan.binding.vsan.version.NsxTeplessMode.class,
        com.vmware.vim.vsan.binding.vsan.version.Ovf_ToConfigSpecForMultiCluster.class,
        com.vmware.vim.vsan.binding.vsan.version.PCIPassthrough_VBS.class,
        com.vmware.vim.vsan.binding.vsan.version.PeaberryTier.class,
        com.vmware.vim.vsan.binding.vsan.version.ProvisioningEventRefresh.class,
        com.vmware.vim.vsan.binding.vsan.version.READ_ONLY_VTPM.class,
        com.vmware.vim.vsan.binding.vsan.version.RelationshipManager.class,
        com.vmware.vim.vsan.binding.vsan.version.SPBM_VCP.class,
        com.vmware.vim.vsan.binding.vsan.version.SnapshotExtractDataSets.class,
        com.vmware.vim.vsan.binding.vsan.version.Tools_Update_Health.class,
        com.vmware.vim.vsan.binding.vsan.version.VCDP_NestedFilters.class,
        com.vmware.vim.vsan.binding.vsan.version.VC_NSX_RBAC_Integration.class,
        com.vmware.vim.vsan.binding.vsan.version.VM_CLONE_SWITCH_HOST_EMM.class,
        com.vmware.vim.vsan.binding.vsan.version.VM_USB_Mass_Storage.class,
        com.vmware.vim.vsan.binding.vsan.version.VMotionTDX.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_DHCI_UNMAP.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_DP_RWR.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_MULTI_PROTOCOL.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_WIN_PREV_VER.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_LogicalDatastore.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_Stuck_Server_Detect.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_UNIFIED_MGMT_V2.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_V1_METADATA_RESILIENCY.class,
        com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization.class,
        com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_DI_VSAN.class,
        com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE.class,
        com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_TRIM_UNMAP.class,
        com.vmware.vim.vsan.binding.vsan.version.VVOL_EOL.class,
        com.vmware.vim.vsan.binding.vsan.version.VVOL_VASA5VH_FQDN_SUPPORT.class,
        com.vmware.vim.vsan.binding.vsan.version.VmcExternalStorageSupport.class,
        com.vmware.vim.vsan.binding.vsan.version.WCP_Zone_Resource_Utilization_Monitoring.class,
        com.vmware.vim.vsan.binding.vsan.version.bmcInfo.class,
        com.vmware.vim.vsan.binding.vsan.version.dataService_pbm.class,
        com.vmware.vim.vsan.binding.vsan.version.dnd.class,
        com.vmware.vim.vsan.binding.vsan.version.fss_vgl_41609_log_audit_standardization.class,
        com.vmware.vim.vsan.binding.vsan.version.gosCrashRemediation.class,
        com.vmware.vim.vsan.binding.vsan.version.hostAccessManager.class,
        com.vmware.vim.vsan.binding.vsan.version.hostRemovalCheck.class,
        com.vmware.vim.vsan.binding.vsan.version.hwh2_0.class,
        com.vmware.vim.vsan.binding.vsan.version.nativeSnapshot.class,
        com.vmware.vim.vsan.binding.vsan.version.networkAwareDrs.class,
        com.vmware.vim.vsan.binding.vsan.version.ocmSupportedForReconfigure.class,
        com.vmware.vim.vsan.binding.vsan.version.pmem_nfc.class,
        com.vmware.vim.vsan.binding.vsan.version.pr1429825.class,
        com.vmware.vim.vsan.binding.vsan.version.pr1803450.class,
        com.vmware.vim.vsan.binding.vsan.version.toolsOffHost.class,
        com.vmware.vim.vsan.binding.vsan.version.vcAgnosticCompatCheck.class,
        com.vmware.vim.vsan.binding.vsan.version.vdcs.class,
        com.vmware.vim.vsan.binding.vsan.version.vmMisc.class,
        com.vmware.vim.vsan.binding.vsan.version.vmodlVasaDataService.class,
        com.vmware.vim.vsan.binding.vsan.version.vsandev.class,
})
@service(name = "vsan", namespace = "vsan")
@versionKind(versionKind.Value.DEV)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface vsandev {
}
