/*
 * Declares three backup type constants as a plain enum with no fields or methods.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("DpVssBackupType")
public enum VssBackupType {

   vssBackupTypeFull, vssBackupTypeCopy, vssBackupTypeUnknown;
}
