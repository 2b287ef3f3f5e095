package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Kinds of target supported for IO diagnostics; the _Unknown constant absorbs values that are not
 * listed here.
 */
@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsTargetType")
public enum IODiagnosticsTargetType {
VirtualMachine,
VsanIODiagnosticsTargetType_Unknown,
}
