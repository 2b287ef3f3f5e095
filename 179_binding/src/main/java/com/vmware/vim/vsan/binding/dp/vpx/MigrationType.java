package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Enumeration of migration types
 */
@versionClass(version19.class)
@wsdlName("DpMigrationType")
public enum MigrationType {
   /** Migration of a powered off VM. */
   coldMigration,
   /** Migration of a running (powered on) VM. */
   hotMigration,
   /** Unknown migration type. */
   migrationTypeUnknown,
   /**
    * migrationTypeUnknown is the fallback when a migration is neither cold nor hot.
    */
   ;
}
