/*
 * Declares the constants v1 and v2 plus VsanObjectHealthVersion_Unknown; ordinals follow
 * declaration order, so inserting a constant shifts the ordinal of each later one.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;

@versionClass(VSAN_OBJ_HEALTH_V2.class)
@wsdlName("VsanObjectHealthVersion")
public enum VsanObjectHealthVersion {


   /**
    * <code>v1</code>
    */
   v1,


   /**
    * <code>v2</code>
    */
   v2,


   /**
    * Enumeration unknown value
    */
   VsanObjectHealthVersion_Unknown,

}
