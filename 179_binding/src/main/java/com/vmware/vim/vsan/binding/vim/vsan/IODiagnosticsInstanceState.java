/*
 * Names the states an IO diagnostics instance can report: completed, running, or the _Unknown
 * constant, each tied to its WSDL name.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstanceState")
public enum IODiagnosticsInstanceState {
VsanIODiagnosticsInstanceCompleted,
VsanIODiagnosticsInstanceRunning,
VsanIODiagnosticsInstanceState_Unknown,
}
