package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The PutSpec class contains information about the pair to be put into a
 * key-value store associated with a provider.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVPutSpec")
@propertyOrder({
    "key",
    "value",
    "operationID",
    "expectedGeneration",
    "expectedLastWriter",
    "checkForCreate",
})
public interface PutSpec extends DynamicData {
   /**
    * A string representing the key of the value to add.
    */
   @versionClass(disabled.class)
   String getKey();
   // Required; it is the key the value is stored under.
   @versionClass(disabled.class)
   void setKey(String key);

   /**
    * A string representing the value to add.
    */
   @versionClass(disabled.class)
   String getValue();
   // Required and has no @optional marker, so a put cannot carry a null value; deletes go through
   // DeleteSpec instead.
   @versionClass(disabled.class)
   void setValue(String value);

   /**
    * A client-provided ID that uniquely identifies the mutation so it can be
    * detected that it has already been processed. This must be globally unique
    * across the replicated store (all clusters). The KV-store doesn't generate
    * this value from inspecting the other fields of this object so it's important
    * that clients send unique operationIDs.
    */
   @optional
   @versionClass(disabled.class)
   String getOperationID();
   // The store does not derive this ID from the other fields, so two puts that share an ID are
   // treated as one even when their values differ.
   @optional
   @versionClass(disabled.class)
   void setOperationID(String operationID);

   /**
    * The generation count of the key to indicate at what version it should be
    * added for. This represents the optimistic locking version of the key in the
    * store. If there's a mismatch between this and the current version in the
    * store, an exception thrown. In most cases clients will want to set the
    * expected generation as 1 greater than the one represented in the conflict
    * associated with the key being added.
    */
   @optional
   @versionClass(disabled.class)
   Long getExpectedGeneration();
   // Null means the generation is not checked; for example, after reading generation 4 from a
   // conflict, a client would normally send 5.
   @optional
   @versionClass(disabled.class)
   void setExpectedGeneration(Long expectedGeneration);

   /**
    * A client provided string representing the last writer of this key. The
    * client specified last writer must match the last writer currently in the
    * store. If there is a mismatch, an exception will be thrown. In most cases
    * clients will want to set the expected last writer as the originatingService
    * of their addition.
    */
   @optional
   @versionClass(disabled.class)
   String getExpectedLastWriter();
   // Null means the last writer is not checked; a non-null value must equal the store's current
   // last writer, or the put fails.
   @optional
   @versionClass(disabled.class)
   void setExpectedLastWriter(String expectedLastWriter);

   /**
    * A flag which indicates whether the entry should be checked for existance and
    * fail if it already exists, without this flag, the operation is an upsert but
    * with the flag it will behave as a create which will fail if the entry
    * already exists.
    *
    * @deprecated use {@link #getCheckForCreate()}.
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   Boolean isCheckForCreate();

   // Null or false makes the put an upsert; true makes it fail when the key already exists.
   @optional
   @versionClass(disabled.class)
   Boolean getCheckForCreate();
	// This single setter backs both isCheckForCreate and getCheckForCreate.
	@optional
	@versionClass(disabled.class)
	void setCheckForCreate(Boolean checkForCreate);
}
