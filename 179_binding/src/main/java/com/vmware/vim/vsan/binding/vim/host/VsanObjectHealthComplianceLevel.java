/*
 * Declares five compliance level names, from compliant through
 * VsanObjectHealthComplianceLevel_Unknown, under the VSAN_OBJ_HEALTH_V2 version marker.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;

@versionClass(VSAN_OBJ_HEALTH_V2 .class)
@wsdlName("VsanObjectHealthComplianceLevel")
public enum VsanObjectHealthComplianceLevel {

    compliant,

    noncompliant,

    inaccessible,

    remoteAccessible,

    VsanObjectHealthComplianceLevel_Unknown;

}
