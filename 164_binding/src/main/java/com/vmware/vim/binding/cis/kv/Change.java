package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A change can be either a KV insertion or KV deletion, including a key and
 * optionally a value.
 *
 */
@versionClass(disabled.class)
@wsdlName("KVChange")
@data
@propertyOrder({
   "provider",
   "changeType",
   "key",
   "issuingNodeID",
   "value",
   "batchID",
   "conflictResolution",
   "transactionLogGen",
})
public interface Change extends DynamicData {
   /**
    * A type of the change.
    *
    */
   @versionClass(disabled.class)
   @wsdlName("KVChangeChangeType")
   public enum ChangeType {
      /**
       * KV item has been inserted into the store.
       *
       */
      PUT,

      /**
       * KV item has been deleted from the store.
       *
       */
      DELETE,
   }

   /**
    * Provider which handles this change.
    *
    */
   @versionClass(disabled.class)
   String getProvider();

   /**
    * Provider which handles this change.
    *
    */
   @versionClass(disabled.class)
   void setProvider(String provider);

   /**
    * A type of the change.
    *
    */
   @versionClass(disabled.class)
   ChangeType getChangeType();

   /**
    * A type of the change.
    *
    */
   @versionClass(disabled.class)
   void setChangeType(ChangeType changeType);

   /**
    * Key of the changed KV entry.
    *
    */
   @versionClass(disabled.class)
   String getKey();

   /**
    * Key of the changed KV entry.
    *
    */
   @versionClass(disabled.class)
   void setKey(String key);

   /**
    * ID of the node which issued this change.
    *
    */
   @versionClass(disabled.class)
   String getIssuingNodeID();

   /**
    * ID of the node which issued this change.
    *
    */
   @versionClass(disabled.class)
   void setIssuingNodeID(String issuingNodeID);

   /**
    * Value of the changed KV entry, if any.
    *
    */
   @optional
   @versionClass(disabled.class)
   Value getValue();

   /**
    * Value of the changed KV entry, if any.
    *
    */
   @optional
   @versionClass(disabled.class)
   void setValue(Value value);

   /**
    * ID of the batch that the change belongs to, if the change is part of a
    * batch.
    *
    */
   @optional
   @versionClass(disabled.class)
   String getBatchID();

   /**
    * ID of the batch that the change belongs to, if the change is part of a
    * batch.
    *
    */
   @optional
   @versionClass(disabled.class)
   void setBatchID(String batchID);

   /**
    * Flag indicating whether this change is a conflict resolution.
    *
    */
   @optional
   @versionClass(disabled.class)
   @Deprecated
   Boolean isConflictResolution();

   /**
    * Flag indicating whether this change is a conflict resolution.
    *
    */
   @optional
   @versionClass(disabled.class)
   Boolean getConflictResolution();

   /**
    * Flag indicating whether this change is a conflict resolution.
    *
    */
   @optional
   @versionClass(disabled.class)
   void setConflictResolution(Boolean conflictResolution);

   /**
    * The transaction log generation of the change.
    *
    */
   @versionClass(disabled.class)
   long getTransactionLogGen();

   /**
    * The transaction log generation of the change.
    *
    */
   @versionClass(disabled.class)
   void setTransactionLogGen(long transactionLogGen);

}
