/*
 * Lists three conjoiner names plus a trailing _Unknown member; the constants carry no fields or
 * methods, only their names.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanCompositeConstraintConjoinerEnum")
public enum VsanCompositeConstraintConjoinerEnum {
   AND,
   OR,
   EXCEPT,
   VsanCompositeConstraintConjoinerEnum_Unknown
}
