/*
 * Lists the preflight check scopes, basic and advanced, plus a third constant with an _Unknown
 * suffix, with ordinals in that declaration order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * VsanFileServicePreflightCheckScope specifies the scope of preflight checks.
 */
@versionClass(version19.class)
@wsdlName("VsanFileServicePreflightCheckScope")
public enum FileServicePreflightCheckScope {
    basic, advanced, FileServicePreflightCheckScope_Unknown
}
