/*
 * Lists the disk kinds that a trim can target for version18, which are cacheDisk, capacityDisk and
 * a final constant with an _Unknown suffix.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Disk types.
 */
@versionClass(version18.class)
@wsdlName("TrimDiskType")
public enum TrimDiskType {
   cacheDisk, 
   capacityDisk, 
   TrimDiskType_Unknown,
   ;
}
