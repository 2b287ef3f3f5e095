/*
 * Declares four incompliance reason names under the VSAN_OBJ_HEALTH_V2 version marker. Reordering
 * them would change each constant's ordinal.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;

@versionClass(VSAN_OBJ_HEALTH_V2 .class)
@wsdlName("VsanObjectHealthIncomplianceReason")
public enum VsanObjectHealthIncomplianceReason {

    reducedavailabilitywithnodurability,

    reducedavailabilitywithdurability,

    othernoncompliant,

    VsanObjectHealthIncomplianceReason_Unknown;

}
