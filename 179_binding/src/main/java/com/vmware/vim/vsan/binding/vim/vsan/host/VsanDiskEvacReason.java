/*
 * Lists the reasons a disk can be evacuated as constants in a fixed declared order, with no fields
 * or behaviour of their own.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * Enum values representing disk evacuation reason
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanDiskEvacReason")
public enum VsanDiskEvacReason {
   User,
   Ure,
   SmartDiskFailures,
   Latency,
   Congestion,
   TransientDeviceError,
   /**
    * Inserting constants before this one would shift ordinal() for every later constant.
    */
   VsanDiskEvacReason_Unknow,
}
