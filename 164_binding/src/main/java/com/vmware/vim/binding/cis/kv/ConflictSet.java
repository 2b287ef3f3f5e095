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
 * The ConflictSet class is returned from a call to GetConflictSet and contains
 * any keys that have conflicts (i.e. invalid versions). See the javadoc on
 * Conflict to understand what qualifies a key as invalid.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVConflictSet")
@propertyOrder({
    "conflicts",
})
public interface ConflictSet extends DynamicData {
   /**
    * List of keys with invalid versions
    */
   @map
   @optional
   @versionClass(disabled.class)
   Conflict[] getConflicts();
   // Null is allowed and means no keys are in conflict; the array is keyed by each conflict's key,
   // so a key appears at most once.
   @map
   @optional
   @versionClass(disabled.class)
   void setConflicts(Conflict[] conflicts);
}
