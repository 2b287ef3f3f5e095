/*
 * Enumerates vsandirect and pmem plus a trailing VsanManagedStorageType_Unknown, declared last so
 * that the two named kinds keep ordinals 0 and 1.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/*
 * Source Enum.
 */
@versionClass(version20.class)
@wsdlName("VimVsanClusterVsanManagedStorageType")
public enum VsanManagedStorageType {
   vsandirect,

   pmem,

   VsanManagedStorageType_Unknown,
}
