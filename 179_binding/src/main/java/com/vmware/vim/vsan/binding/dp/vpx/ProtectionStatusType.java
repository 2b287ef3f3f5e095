package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The trailing _unknown constant works as a catch-all for values the client does not recognize, so
 * it should stay last and must not be renamed.
 */
@versionClass(version18.class)
@wsdlName("DpProtectionStatusType")
public enum ProtectionStatusType
{
   /* All PEs in the Protection Group are Protected */
   pe_protected,

   /* All PEs in the Protection Group are Un Protected */
   pe_unprotected,

   /* All PEs in the Protection Group have mixed protection status*/
   pe_partially_protected,

   /* Protection Status is Unknown */
   ProtectionStatusType_unknown
}
