/*
 * Declares three constants under the wire name `VsanResourceCheckComponentType`, tied to the same
 * version class as the result types.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version17;

@versionClass(version17.class)
@wsdlName("VsanResourceCheckComponentType")
public enum ResourceCheckComponentType
{
    vSAN,
    DataPersistence,
    ResourceCheckComponentType_Unknown;
}
