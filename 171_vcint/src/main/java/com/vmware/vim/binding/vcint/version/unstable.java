/*
 * Declares the development version of the vcint service, the only annotation here with versionKind
 * DEV rather than FEATURE or LTS. It has no elements and is retained at runtime, so all of its
 * data lies in the annotations placed on it. Its compatibility list gathers the newest release and
 * a long set of feature versions. It does not appear in versions.VCINT_VERSIONS_LIST, which holds
 * only the numbered releases.
 */
package com.vmware.vim.binding.vcint.version;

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
 * Development Version.
 */
@versionId("uEB2D26CC")
@displayName("vcint unstable version")
@wsdlName("vcint")
@compatible({
   // The list opens with v8_0_1_0 and closes with the vim unstable type. The feature types in
   // between are in ASCII order, with upper-case names before lower-case ones; for example,
   // VmcExternalStorageSupport precedes bmcInfo. resetportstatistics, smsInfrastructure,
   // spbmAsyncSupport, spbmPerPolicyPermissions, toolsOffHost, vcAgnosticCompatCheck, vdcs, vmMisc
   // and vmodlVasaDataService each also name v8_0_1_0 in their own lists.
   v8_0_1_0.class,
   AssignHwPciLocality.class,
   CPU_Scheduler_Info.class,
   ClusteredEsx_V1.class,
   DeltaMigrationXvc.class,
   DiskGroupVMC.class,
   EventsOrdering.class,
   FCD_CLONEVM_SUPPORT.class,
   FCD_VCLOCK_OUTPUT.class,
   FCD_VRA_SUPPORT.class,
   FILEMGR_CONT_API_SUPPORT.class,
   FT_DRS_METRO_CLUSTER.class,
   FT_VBS_SUPPORT.class,
   FileLockInfo_GSS34.class,
   GreenMetrics.class,
   HA_Clustering_SVC_V2_APIs.class,
   HBR_FAST_CONSOLIDATE.class,
   HBR_LRO.class,
   HBR_MPIT_TO_SNAPSHOT.class,
   MemoryTiering.class,
   NsxLiveUpdate.class,
   OVF_SINGLEDEPLOY_API.class,
   PMemV2.class,
   ProvisioningEventRefresh.class,
   RbdSCADeprecation.class,
   RelationshipManager.class,
   SRIOVValidNumVFs.class,
   TLSCertSubscription.class,
   Tools_Update_Health.class,
   UNIFIED_NICTYPE_MGMT.class,
   VASA_TargetGroupName.class,
   VCDP_NestedFilters.class,
   VCLS_Controlled_Deployment.class,
   VCSOF_173.class,
   VC_GuestCustomization_domainOU.class,
   VC_HASH_MODERNIZATION.class,
   VC_SCHEDULEDTASK_PersistentTokenAuth.class,
   VDS_ReadOnlyDisk.class,
   VLCM_QuickLaunchPreload.class,
   VM_CLONE_CONTINUOUS.class,
   VM_CLONE_SWITCH_HOST_EMM.class,
   VM_USB_Mass_Storage.class,
   VMcrypt_KeystateManagedByNKP.class,
   VMcrypt_OnlineVMEncryption.class,
   VQAT.class,
   VSPHERE_DP_MULTI_PE.class,
   VmcExternalStorageSupport.class,
   bmcInfo.class,
   dataService_pbm.class,
   dnd.class,
   fourKnStorageSupport.class,
   gosCrashRemediation.class,
   guestDetailedData.class,
   hostAccessManager.class,
   hostCertificateManagement.class,
   hostRemovalCheck.class,
   hwh2_0.class,
   multipleCapabilityRequirement.class,
   nativeSnapshot.class,
   networkAwareDrs.class,
   ocmSupportedForReconfigure.class,
   pciDeviceExt.class,
   pmem_nfc.class,
   policyIntrospect.class,
   pr1429825.class,
   pr1803450.class,
   pr3047409.class,
   resetportstatistics.class, /* resetPortStatistics API */
   smsInfrastructure.class,
   spbmAsyncSupport.class, /* SPBM support for async operations. */
   spbmPerPolicyPermissions.class, /* Per policy permissions in the SPBM API service. */
   toolsOffHost.class,
   vcAgnosticCompatCheck.class,
   vdcs.class,
   vmMisc.class,
   vmodlVasaDataService.class,
   com.vmware.vim.binding.vim.version.unstable.class
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.DEV)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {

}
