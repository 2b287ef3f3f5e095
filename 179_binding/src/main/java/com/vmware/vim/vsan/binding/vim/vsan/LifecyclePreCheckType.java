/*
 * Enum of precheck kinds, named VimVsanLifecyclePreCheckType on the wire; LifecyclePreCheckResult
 * stores its type as a String whose javadoc points here.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * Precheck type
 *
 */
@versionClass(version17.class)
@wsdlName("VimVsanLifecyclePreCheckType")
public enum LifecyclePreCheckType {
    supportedWitnessVersion,
    virtualWitnessHost,
    sharedWitnessHost,
    PreCheckType_unknown,
}
