package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The protection support type indicates if protection is supported.
 */
@versionClass(version16.class)
@wsdlName("DpProtectionSupportType")
public enum ProtectionSupportType
{
   /**
    * Protection is supported.
    */
   supported,

   /**
    * Protection is partially supported.
    */
   partially_supported,

   /**
    * Protection is not supported.
    */
   not_supported,

   /**
    * Protection support type is unknown.
    */
   ProtectionSupportType_unknown
}
