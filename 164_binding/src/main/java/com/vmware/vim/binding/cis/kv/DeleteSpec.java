package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DeleteSpec class is used in conjunction with the Delete method to remove
 * key and value pairs from the store.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVDeleteSpec")
@propertyOrder({
    "key",
    "operationID",
    "expectedGeneration",
    "expectedLastWriter",
})
public interface DeleteSpec extends DynamicData {
   /**
    * A string representing the key of the entry to delete.
    */
   @versionClass(disabled.class)
   String getKey();
   // Required; it names the single entry to delete within the provider passed alongside the spec.
   @versionClass(disabled.class)
   void setKey(String key);

   /**
    * A client-provided ID that uniquely identifies the mutation so it can be
    * detected that it has already been processed.
    */
   @optional
   @versionClass(disabled.class)
   String getOperationID();
   // Must be unique per mutation, because a repeated ID is treated as already processed and the
   // delete is skipped.
   @optional
   @versionClass(disabled.class)
   void setOperationID(String operationID);

   /**
	 * The generation count of the key to indicate at what version it should be
    * deleted for. This represents the optimistic locking version of the key in
    * the store. If there's a mismatch between this and the current version in
    * the store, an exception thrown. In most cases clients will want to set the
    * expected generation as 1 greater than the one represented the conflict
    * associated with the key being deleted.
    */
   @optional
   @versionClass(disabled.class)
   Long getExpectedGeneration();
   // Null means the generation is not checked; a non-null value that differs from the stored
   // generation raises an optimistic locking fault.
   @optional
   @versionClass(disabled.class)
   void setExpectedGeneration(Long expectedGeneration);

   /**
    * A client provided string representing the last writer of this key. The
    * client specified last writer must match the last writer currently in the
    * store. If there is a mismatch, an exception will be thrown. In most cases
    * clients will want to set the expected last writer as the originatingService
    * of their deletion.
    */
   @optional
   @versionClass(disabled.class)
   String getExpectedLastWriter();
   // Null means the last writer is not checked; a non-null value must equal the store's current
   // last writer, or the delete fails.
   @optional
   @versionClass(disabled.class)
   void setExpectedLastWriter(String expectedLastWriter);
}
