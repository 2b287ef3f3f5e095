package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Cis-KV value
 *
 * Represents the value and associated metadata that is stored against a
 * given KV key.
 *
 */
@versionClass(disabled.class)
@wsdlName("KVValue")
@data
@propertyOrder({
   "content",
   "generation",
   "lastWriterNodeID",
   "timestamp"
})
public interface Value
extends DynamicData
{
   /**
    * Actual value content.
    */
   @versionClass(disabled.class)
   public String getContent();

   /**
    * Actual value content.
    */
   @versionClass(disabled.class)
   public void setContent(String content);

   /**
    * Generation of the value.
    */
   @versionClass(disabled.class)
   public long getGeneration();

   /**
    * Generation of the value.
    */
   @versionClass(disabled.class)
   public void setGeneration(long generation);

   /**
    * Node ID of the last writer.
    */
   @versionClass(disabled.class)
   public String getLastWriterNodeID();

   /**
    * Node ID of the last writer.
    */
   @versionClass(disabled.class)
   public void setLastWriterNodeID(String lastWriterNodeID);

   /**
    * Timestamp of the value set.
    */
   @versionClass(disabled.class)
   public long getTimestamp();

   /**
    * Timestamp of the value set.
    */
   @versionClass(disabled.class)
   public void setTimestamp(long timestamp);
}
