/*
 * Lists six compliance states as enum constants exposed under the wsdlName shown;
 * ComplianceStatus_Unknown is a separate constant from unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(value=com.vmware.vim.vsan.binding.vsan.version.version18.class)
@wsdlName(value="VsanComplianceStatus")
public enum ComplianceStatus {
    compliant,
    nonCompliant,
    unknown,
    notApplicable,
    outOfDate,
    ComplianceStatus_Unknown;

}
