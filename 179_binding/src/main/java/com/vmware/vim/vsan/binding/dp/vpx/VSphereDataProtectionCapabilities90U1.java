package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Enum of capabilities supported in vSphere Data Protection API. Used to represent what capabilities
 * are supported by provider.
 *
 * BEWARE: Version ordering is a very important rule of vSphere Data Protection API, you SHOULD
 * follow this rule - NEVER change the order. Added capability should not conflict with legacy
 * capability, which indicates new capability should be appended at the end of previous version.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("DpVSphereDataProtectionCapabilities90U1")
public enum VSphereDataProtectionCapabilities90U1 {
   /**
    * Provider supports multiple initiators. This will allow multiple DR plugins to target the same
    * DR provider.
    */
   MultiInitiator,

   /**
    * Provider supports data integrity via vsan native snapshots
    */
   VsanDataIntegrity,

   /**
    * Protect VMs using storage based data protection. That is, it protects VMs using policy engine,
    * provides a user interface to put a VM into a cluster, creates protection groups in the
    * background, executes policies to protect a VM at vm level granularity.
    */
   PolicyEngine;
}
