/*
 * Enumerates snapshot types: two named kinds and a trailing Unknown catch-all, in ordinal order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@versionClass(version23.class)
@wsdlName("VsanSnapshotType")
public enum SnapshotType {
   Managed,
   Unmanaged,
   SnapshotType_Unknown,
}
