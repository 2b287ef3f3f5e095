package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ConflictResolution class is used in conjunction with the resolveConflict
 * method to correct a key's value if it is in conflict from another replicated
 * key-value store.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVConflictResolution")
@propertyOrder({
    "key",
    "correctedValue",
    "operationID",
    "expectedGeneration",
    "expectedLastWriter",
})
public interface ConflictResolution extends DynamicData {
   /**
    * The composite key that is in conflict.
    */
   @versionClass(disabled.class)
   String getKey();
   // Required, and must name a key returned in a Conflict from the conflict set.
   @versionClass(disabled.class)
   void setKey(String key);

   /**
    * This value may be null.
    */
   @optional
   @versionClass(disabled.class)
   String getCorrectedValue();
   // A null corrected value is allowed and is how a resolution expresses removing the value.
   @optional
   @versionClass(disabled.class)
   void setCorrectedValue(String correctedValue);

   /**
    * A client-provided ID that uniquely identifies the mutation so it can be
    * detected that it has already been processed.
    */
   @optional
   @versionClass(disabled.class)
   String getOperationID();
   // Reusing an ID marks the request as already processed, so each resolution needs a fresh one.
   @optional
   @versionClass(disabled.class)
   void setOperationID(String operationID);

   /**
    * The generation count of the key to indicate at what version it should be
    * mutated for. This represents the optimistic locking version of the key in
    * the store. If there's a mismatch between this and the current version in
    * the store, an exception thrown. In most cases clients will want to set the
    * expected generation as 1 greater than the one represented in the conflict
    * associated with the key being updated.
    */
   @optional
   @versionClass(disabled.class)
   Long getExpectedGeneration();
   // Boxed Long so that null can mean no generation check; set it one above the generation seen in
   // the conflict, for example 7 becomes 8.
   @optional
   @versionClass(disabled.class)
   void setExpectedGeneration(Long expectedGeneration);

   /**
    * A client provided string representing the last writer of this key. The
    * client specified last writer must match the last writer currently in the
    * store. If there is a mismatch, an exception will be thrown. In most cases
    * clients will want to set the expected last writer as the originatingService
    * of their modification.
    */
   @optional
   @versionClass(disabled.class)
   String getExpectedLastWriter();
   // Null skips the last-writer check; a mismatch fails the resolution.
   @optional
   @versionClass(disabled.class)
   void setExpectedLastWriter(String expectedLastWriter);
}
