/*
 * Lists the configuration kinds vsan and vsanEsa, plus a trailing Unknown constant, under the wire
 * name VsanConfigType.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@versionClass(version20.class)
@wsdlName("VsanConfigType")
public enum VsanConfigType {
    vsan,
    vsanEsa,
    VsanConfigType_Unknown,
}
