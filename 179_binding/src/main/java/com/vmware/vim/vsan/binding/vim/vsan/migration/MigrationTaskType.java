/*
 * Names the kinds of vSAN migration task, precheck and migration, plus a third constant,
 * VsanMigrationTaskType_Unknown, which carries no documented meaning.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

/**
 * Type of a migration task.
 */
@versionClass(VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationTaskType")
public enum MigrationTaskType {

   /**
    * Precheck task.
    */
   precheck,

   /**
    * Migration task.
    */
   migration,

   VsanMigrationTaskType_Unknown;
}
