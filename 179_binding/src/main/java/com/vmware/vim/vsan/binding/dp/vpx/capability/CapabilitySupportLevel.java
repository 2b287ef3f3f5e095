/*
 * Declares four support levels as a plain enum; valueOf and name use these exact identifiers,
 * underscores included.
 */
package com.vmware.vim.vsan.binding.dp.vpx.capability;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@versionClass(version23.class)
@wsdlName("DpCapabilitySupportLevel")
public enum CapabilitySupportLevel {

   supported,
   partially_supported,
   not_supported,
   CapabilitySupportLevel_unknown;
}
