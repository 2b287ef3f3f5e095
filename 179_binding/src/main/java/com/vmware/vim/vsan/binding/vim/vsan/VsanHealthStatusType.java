/*
 * Lists the four health status constants, unknown, yellow, red and green, under the WSDL name
 * VsanHealthStatusType with a version11 tag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

@versionClass(version11.class)
@wsdlName("VsanHealthStatusType")
public enum VsanHealthStatusType {
   unknown,
   yellow,
   red,
   green,
}
