/*
 * Names the event kinds of the VsanIODiagnosticsInstanceEventType wire type.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("VsanIODiagnosticsInstanceEventType")
public enum IODiagnosticsInstanceEventType
{
   objectOwnerTransfer,
   primaryHostTransfer,
   vsanmgmtdRestart,
   objectComponentsLayoutChange,
   objectProxyOwnerTransfer,
   objectRemoval,
   /**
    * An extra constant named after the wire type with an _Unknown suffix.
    */
   VsanIODiagnosticsInstanceEventType_Unknown;
}
