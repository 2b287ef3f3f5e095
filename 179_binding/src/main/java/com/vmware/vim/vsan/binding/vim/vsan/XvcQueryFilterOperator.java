package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Logical operators of query filter criterias.
 */
@versionClass(version21.class)
@wsdlName("VsanXvcQueryFilterOperator")
public enum XvcQueryFilterOperator {
   /**
    * Definition for And operator.
    */
   And,
   /**
    * Definition for Or operator.
    */
   Or,
   /**
    * Definition for Op_unknown operator.
    */
   Op_unknown
}
