package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The Conflict class is used in conjunction with ConflictSet to let the client
 * know the current state of a key's value for which there are conflicting views
 * from other replicated key-value store's. </br>
 * </br>
 * A key-value store has a per-key "last writer"—the serviceGuid of the last
 * service to have written to the key or the replication source data center ID
 * plus a "generation counter".—the version of the key for the last writer. For
 * this key, the clients have determined that both the current entry and an
 * outstanding replica have the same last writer, but different generation
 * counters. The last writer and generation counters are sent to clients that
 * must perform the resolution so that any mutations caused by their resolution
 * will increase the generation counters in a monotonically increasing fashion.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVConflict")
@propertyOrder({
    "key",
    "currentValue",
    "conflictValues",
})
public interface Conflict extends DynamicData {
   /**
    * The composite key that is in conflict.
    */
   @versionClass(disabled.class)
   String getKey();
   // The key is required: unlike the other properties it carries no @optional marker, so a
   // conflict always names the key it describes.
   @versionClass(disabled.class)
   void setKey(String key);

   /**
    * The value that represents the current state of the key.
    */
   @optional
   @versionClass(disabled.class)
   Value getCurrentValue();
   // May be null when the local store holds no current value for the key, so check before reading
   // the generation or last writer.
   @optional
   @versionClass(disabled.class)
   void setCurrentValue(Value currentValue);

   /**
    * outstanding values from other key-value store(s)
    */
   @list
   @versionClass(disabled.class)
   OptionalValue[] getConflictValues();
   // Each element wraps its own optional value, so a replica that deleted the key shows up as an
   // entry whose inner value is null, not as a missing element.
   @list
   @versionClass(disabled.class)
   void setConflictValues(OptionalValue[] conflictValues);
}
