/*
 * Names eight resource check states: uninitialized, running, failed, cancelled, completed, no
 * recent value, not supported, and ResourceCheckStatusType_Unknown. The status fields shown
 * elsewhere hold plain strings.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

@versionClass(version10.class)
@wsdlName("VsanResourceCheckStatusType")
public enum ResourceCheckStatusType
{
   resourceCheckUninitialized,
   resourceCheckRunning,
   resourceCheckFailed,
   resourceCheckCancelled,
   resourceCheckCompleted,
   resourceCheckNoRecentValue,
   resourceCheckNotSupported,
   ResourceCheckStatusType_Unknown,
}
