package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * ChangeSet represents a set of changes (KVs inserted or deleted).
 *
 */
@versionClass(disabled.class)
@wsdlName("KVChangeSet")
@data
@propertyOrder("changes")
public interface ChangeSet extends DynamicData {
   /**
    * Changes, mapped by their key.
    *
    */
   @map
   @optional
   @versionClass(disabled.class)
   Change[] getChanges();

   /**
    * Changes, mapped by their key.
    *
    */
   @map
   @optional
   @versionClass(disabled.class)
   void setChanges(Change[] changes);

}
