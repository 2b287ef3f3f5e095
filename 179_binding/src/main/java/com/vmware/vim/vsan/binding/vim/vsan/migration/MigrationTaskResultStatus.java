/*
 * Enumerates the status levels a migration result can carry: four named levels, followed by
 * VsanMigrationTaskResultStatus_Unknown.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

@versionClass(value = VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationTaskResultStatus")
public enum MigrationTaskResultStatus {

   info,

   green,

   yellow,

   red,

   VsanMigrationTaskResultStatus_Unknown;
}
