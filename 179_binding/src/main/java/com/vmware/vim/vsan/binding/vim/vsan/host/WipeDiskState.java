package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanHostWipeDiskState")
public enum WipeDiskState {
   /**
    * This first constant is distinct from the three reported wipe states below.
    */
   WipeDiskState_Unknown,
   /**
    * The disk is currently being wiped.
    */
   Wiping,
   /**
    * The disk has been successfully wiped.
    */
   Success,
   /**
    * The disk failed to be wiped.
    */
   Failure,
   ;
}
