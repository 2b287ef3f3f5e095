/*
 * Lists, in order, the named phases of a VCSA deployment, with failed as an end state and a final
 * constant for unrecognized phases.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Various phases that define progression of VCSA deployment operation
 */
@versionClass(version11.class)
@wsdlName("VimVsanVsanVcsaDeploymentPhase")
public enum VsanVcsaDeploymentPhase {

   initializing, 

   validation, 

   vsanbootstrap, 

   ovaunpack, 

   vcsadeploy, 

   vcconfig, 

   done, 

   failed, 

   VsanVcsaDeploymentPhase_Unknown, 

}
