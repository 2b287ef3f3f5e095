package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * relational operators in the query criteria.
 */
@versionClass(version21.class)
@wsdlName("VsanXvcQueryCriteriaOperator")
public enum XvcQueryCriteriaOperator {
   /**
    * Definition for Equal operator.
    */
   Equal,
   /**
    * Definition for NotEqual operator.
    */
   NotEqual,
   /**
    * Definition for Greater operator.
    */
   Greater,
   /**
    * Definition for GreaterOrEqual operator.
    */
   GreaterOrEqual,
   /**
    * Definition for Less operator.
    */
   Less,
   /**
    * Definition for LessOrEqual operator.
    */
   LessOrEqual,
   /**
    * Definition for In operator.
    */
   In,
   /**
    * Definition for NotIn operator.
    */
   NotIn,
   /**
    * Definition for Like operator.
    */
   Like,
   /**
    * Definition for NotLike operator.
    */
   NotLike,
   /**
    * Definition for Unset operator.
    */
   Unset,
   /**
    * Definition for unknown operator.
    */
   VsanXvcQueryCriteriaOperator_unknown
}
