package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

 /**
    *  List of possible operation modes for a host
         in a vSAN cluster.
    *
    **/
@versionClass(version16.class)
@wsdlName("VsanMode")
public enum Mode {
   /**
    * Constant names must match the wire values known to the peer; renaming or reordering them can
    * break mapping and ordinal-based use.
    */
   Mode_None,
   Mode_Compute,
   Mode_Storage,
   Mode_Unknown,
}
