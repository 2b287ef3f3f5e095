package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The backing controller type of a given disk
 *
 */
@versionClass(version18.class)
@wsdlName("VsanControllerType")
public enum VsanControllerType {
   NVMe,
   SCSI,
   /**
    * This is the fallback constant, held apart from the named controller kinds.
    */
   VsanControllerType_Unknown,
}
