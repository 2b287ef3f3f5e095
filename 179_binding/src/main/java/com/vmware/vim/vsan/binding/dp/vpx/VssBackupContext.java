package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@versionClass(version21.class)
@wsdlName("DpVssBackupContext")
public enum VssBackupContext {
   /**
    * The value enum for VssBackupSpec.vssSnapshotBackupContext, which holds its name as a plain
    * String.
    */
   vssBackupContextAuto, // Let VSS to decide what to backup
   vssBackupContextBackup, // Backup everything: volumes and attachments
   vssBackupContextFileShareBackup, // Just backup the attachments
   vssBackupContextUnknown;
}
