/*
 * Enumerates the states of a migration task in declared order from scheduled to canceled, with
 * VsanMigrationTaskState_Unknown as the last constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

@versionClass(value = VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationTaskState")
public enum MigrationTaskState {

   scheduled,

   running,

   succeed,

   failed,

   canceling,

   canceled,

   VsanMigrationTaskState_Unknown;
}
