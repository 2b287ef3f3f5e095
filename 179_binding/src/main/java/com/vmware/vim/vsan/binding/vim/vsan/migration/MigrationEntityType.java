/*
 * Names the entity types a migration can refer to: VirtualMachine and an unknown constant.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

/**
 * Specify entity types.
 */
@versionClass(VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationEntityType")
public enum MigrationEntityType {
   VirtualMachine,
   /**
    * Declared second, so its ordinal is 1.
    */
   VsanMigrationEntityType_Unknown,
   ;
}
