/*
 * Declares a marker annotation for the development (DEV) version of the internal cis.kv interface.
 * The annotation has no elements, so all of its data lives in the vmodl meta-annotations placed on
 * it. RUNTIME retention keeps that data readable through reflection. Its compatible set is by far
 * the largest of the version types shown here. The other types each list only one or two
 * parent-package versions, while this one lists the base version, a long run of feature versions
 * and the parent unstable type.
 */
package com.vmware.vim.binding.cis.kv.version.internal;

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
 * Among the types shown, this one and the feature versions use an opaque id string plus a readable
 * displayName, while version1 uses a dotted id and has no display name. Every version type shown
 * here carries the same wsdlName and the internal marker, so they differ only in id, display name,
 * compatible set and kind.
 */
@versionId("u3E9673B5")
@displayName("cis.kv unstable version")
@wsdlName("internalciskv")
@internal
@compatible({
   // Each entry is fully qualified with the parent package com.vmware.vim.binding.cis.kv.version.
   // These are therefore the same-named types one level up, not the annotations in this internal
   // package, which a bare simple name would resolve to instead. The list starts with version1,
   // runs through the feature versions in a mostly alphabetical order, and ends with the parent
   // unstable itself. Nothing in this file derives the list from other code. A feature version
   // added to or dropped from the unstable set has to be edited here by hand, next to its own
   // annotation file.
   com.vmware.vim.binding.cis.kv.version.version1.class,
   com.vmware.vim.binding.cis.kv.version.AssignHwPciLocality.class,
   com.vmware.vim.binding.cis.kv.version.CPU_Scheduler_Info.class,
   com.vmware.vim.binding.cis.kv.version.ClusteredEsx_V1.class,
   com.vmware.vim.binding.cis.kv.version.DeltaMigrationXvc.class,
   com.vmware.vim.binding.cis.kv.version.DiskGroupVMC.class,
   com.vmware.vim.binding.cis.kv.version.EventsOrdering.class,
   com.vmware.vim.binding.cis.kv.version.FCD_CLONEVM_SUPPORT.class,
   com.vmware.vim.binding.cis.kv.version.FCD_VCLOCK_OUTPUT.class,
   com.vmware.vim.binding.cis.kv.version.FCD_VRA_SUPPORT.class,
   com.vmware.vim.binding.cis.kv.version.FILEMGR_CONT_API_SUPPORT.class,
   com.vmware.vim.binding.cis.kv.version.FT_DRS_METRO_CLUSTER.class,
   com.vmware.vim.binding.cis.kv.version.FT_VBS_SUPPORT.class,
   com.vmware.vim.binding.cis.kv.version.FileLockInfo_GSS34.class,
   com.vmware.vim.binding.cis.kv.version.GreenMetrics.class,
   com.vmware.vim.binding.cis.kv.version.HA_Clustering_SVC_V2_APIs.class,
   com.vmware.vim.binding.cis.kv.version.HBR_FAST_CONSOLIDATE.class,
   com.vmware.vim.binding.cis.kv.version.HBR_LRO.class,
   com.vmware.vim.binding.cis.kv.version.HBR_MPIT_TO_SNAPSHOT.class,
   com.vmware.vim.binding.cis.kv.version.MemoryTiering.class,
   com.vmware.vim.binding.cis.kv.version.NsxLiveUpdate.class,
   com.vmware.vim.binding.cis.kv.version.OVF_SINGLEDEPLOY_API.class,
   com.vmware.vim.binding.cis.kv.version.PMemV2.class,
   com.vmware.vim.binding.cis.kv.version.ProvisioningEventRefresh.class,
   com.vmware.vim.binding.cis.kv.version.RbdSCADeprecation.class,
   com.vmware.vim.binding.cis.kv.version.RelationshipManager.class,
   com.vmware.vim.binding.cis.kv.version.SRIOVValidNumVFs.class,
   com.vmware.vim.binding.cis.kv.version.TLSCertSubscription.class,
   com.vmware.vim.binding.cis.kv.version.Tools_Update_Health.class,
   com.vmware.vim.binding.cis.kv.version.UNIFIED_NICTYPE_MGMT.class,
   com.vmware.vim.binding.cis.kv.version.VASA_TargetGroupName.class,
   com.vmware.vim.binding.cis.kv.version.VCDP_NestedFilters.class,
   com.vmware.vim.binding.cis.kv.version.VCLS_Controlled_Deployment.class,
   com.vmware.vim.binding.cis.kv.version.VCSOF_173.class,
   com.vmware.vim.binding.cis.kv.version.VC_GuestCustomization_domainOU.class,
   com.vmware.vim.binding.cis.kv.version.VC_HASH_MODERNIZATION.class,
   com.vmware.vim.binding.cis.kv.version.VC_SCHEDULEDTASK_PersistentTokenAuth.class,
   com.vmware.vim.binding.cis.kv.version.VDS_ReadOnlyDisk.class,
   com.vmware.vim.binding.cis.kv.version.VLCM_QuickLaunchPreload.class,
   com.vmware.vim.binding.cis.kv.version.VM_CLONE_CONTINUOUS.class,
   com.vmware.vim.binding.cis.kv.version.VM_CLONE_SWITCH_HOST_EMM.class,
   com.vmware.vim.binding.cis.kv.version.VM_USB_Mass_Storage.class,
   com.vmware.vim.binding.cis.kv.version.VMcrypt_KeystateManagedByNKP.class,
   com.vmware.vim.binding.cis.kv.version.VMcrypt_OnlineVMEncryption.class,
   com.vmware.vim.binding.cis.kv.version.VQAT.class,
   com.vmware.vim.binding.cis.kv.version.VSPHERE_DP_MULTI_PE.class,
   com.vmware.vim.binding.cis.kv.version.VmcExternalStorageSupport.class,
   com.vmware.vim.binding.cis.kv.version.bmcInfo.class,
   com.vmware.vim.binding.cis.kv.version.dataService_pbm.class,
   com.vmware.vim.binding.cis.kv.version.dnd.class,
   com.vmware.vim.binding.cis.kv.version.fourKnStorageSupport.class,
   com.vmware.vim.binding.cis.kv.version.gosCrashRemediation.class,
   com.vmware.vim.binding.cis.kv.version.guestDetailedData.class,
   com.vmware.vim.binding.cis.kv.version.hostAccessManager.class,
   com.vmware.vim.binding.cis.kv.version.hostCertificateManagement.class,
   com.vmware.vim.binding.cis.kv.version.hostRemovalCheck.class,
   com.vmware.vim.binding.cis.kv.version.hwh2_0.class,
   com.vmware.vim.binding.cis.kv.version.multipleCapabilityRequirement.class,
   com.vmware.vim.binding.cis.kv.version.nativeSnapshot.class,
   com.vmware.vim.binding.cis.kv.version.networkAwareDrs.class,
   com.vmware.vim.binding.cis.kv.version.ocmSupportedForReconfigure.class,
   com.vmware.vim.binding.cis.kv.version.pciDeviceExt.class,
   com.vmware.vim.binding.cis.kv.version.pmem_nfc.class,
   com.vmware.vim.binding.cis.kv.version.policyIntrospect.class,
   com.vmware.vim.binding.cis.kv.version.pr1429825.class,
   com.vmware.vim.binding.cis.kv.version.pr1803450.class,
   com.vmware.vim.binding.cis.kv.version.pr3047409.class,
   com.vmware.vim.binding.cis.kv.version.resetportstatistics.class,
   com.vmware.vim.binding.cis.kv.version.smsInfrastructure.class,
   com.vmware.vim.binding.cis.kv.version.spbmAsyncSupport.class,
   com.vmware.vim.binding.cis.kv.version.spbmPerPolicyPermissions.class,
   com.vmware.vim.binding.cis.kv.version.toolsOffHost.class,
   com.vmware.vim.binding.cis.kv.version.vcAgnosticCompatCheck.class,
   com.vmware.vim.binding.cis.kv.version.vdcs.class,
   com.vmware.vim.binding.cis.kv.version.vmMisc.class,
   com.vmware.vim.binding.cis.kv.version.vmodlVasaDataService.class,
   com.vmware.vim.binding.cis.kv.version.unstable.class
})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.DEV)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}
