/*
 * Names three disk space threshold targets plus a catch-all VsanHealthThresholdTarget_Unknown
 * constant, tagged version16 under its WSDL name.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@versionClass(version16.class)
@wsdlName("VsanHealthThresholdTarget")
public enum VsanHealthThresholdTarget {
   diskspace_vsan_datastore,
   diskspace_vsan_direct,
   diskspace_vsan_pmem,
   VsanHealthThresholdTarget_Unknown,
}
