package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Enum of capabilities supported in vSphere Data Protection API. Used to represent what capabilities
 * are supported by provider.
 *
 * BEWARE: Version ordering is a very important rule of vSphere Data Protection API, you SHOULD
 * follow this rule - NEVER change the order. Added capability should not conflict with legacy
 * capability, which indicates new capability should be appended at the end of previous version.
 */
@versionClass(version23.class)
@wsdlName("DpVSphereDataProtectionCapabilities")
public enum VSphereDataProtectionCapabilities {
   /**
    * Provider supports querying PE info
    */
   QueryPeInfo,

   /**
    * Provider supports base snapshot per virtual disk
    */
   PerDiskBaseSnapshotId,

   /**
    * Provider supports quiesced snapshot taking VM memory / IO offline
    */
   QuiescedSnapshot,

   /**
    * Provider supports statistics collection
    */
   RuntimeStats,

   /**
    * Provider supports allocation of extents as locked and preventing deallocation. Useful for swap
    * files and orbs.
    */
   PreservedExtents,

   /**
    * Provider supports multiple PEs per metadata file (e.g. VirtualMachineFile config spec). In
    * other words, provider is able to interpret config spec and produce several PEs.
    */
   MultiPe,

   /**
    * Provider supports native VSAN snapshots. Indicates that a VM with DP provider configured will
    * skip its vmdk snapshot operations prior to invoking provider.
    */
   VsanNativeSnapshot,

   /**
    * Provider supports hole punching enhancement
    */
   SparseDiskEnhancement,

   /**
    * Unknown capability
    */
   VSphereDpCapabilities_Unknown;
}
