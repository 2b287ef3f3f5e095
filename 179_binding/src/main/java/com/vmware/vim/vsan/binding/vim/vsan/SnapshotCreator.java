/*
 * Enumerates snapshot creators; besides the catch-all Unknown constant there is one named creator.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@versionClass(version23.class)
@wsdlName("VsanSnapshotCreator")
public enum SnapshotCreator {
   SnapService,
   SnapshotCreator_Unknown,
}
