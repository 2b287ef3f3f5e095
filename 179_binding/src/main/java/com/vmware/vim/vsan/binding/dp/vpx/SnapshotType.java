/*
 * Lists seven snapshot kinds under the wire name DpSnapshotType, from crashConsistent through the
 * VSS variants to snapshotTypeUnknown, annotated with version16.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

@versionClass(version16.class)
@wsdlName("DpSnapshotType")
public enum SnapshotType
{
   crashConsistent, 

   applicationConsistent, 

   vssAppConsistentFull, 

   vssAppConsistentCopy, 

   metadataOnly, 

   vssAppConsistent, 

   snapshotTypeUnknown
}
