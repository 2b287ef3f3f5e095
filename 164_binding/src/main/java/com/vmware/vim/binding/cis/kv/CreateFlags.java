package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The flags passed to AddProvider.
 */
@versionClass(disabled.class)
@data
@wsdlName("KVCreateFlags")
@propertyOrder({
    "isTransient",
    "range",
    "readPrivilege",
    "writePrivilege",
})
public interface CreateFlags extends DynamicData {
   /**
    * If true, then entries in the provider won't be persisted to disk.
    */
   @versionClass(disabled.class)
   boolean isIsTransient();
   // The value is a primitive boolean, so it defaults to false and entries are persisted unless
   // set explicitly.
   @versionClass(disabled.class)
   void setIsTransient(boolean isTransient);

   /**
    * The replication range for the provider.
    */
   @versionClass(disabled.class)
   ReplicationRange getRange();
   // Required; the scope chosen here controls seeding and replication for every entry in the
   // provider.
   @versionClass(disabled.class)
   void setRange(ReplicationRange range);

   /**
    * The permission to read entries in this provider.
    */
   @optional
   @versionClass(disabled.class)
   String getReadPrivilege();
   // Optional; when null, no provider-specific read privilege is set.
   @optional
   @versionClass(disabled.class)
   void setReadPrivilege(String readPrivilege);

   /**
    * The permission to write entries in this provider.
    */
   @optional
   @versionClass(disabled.class)
   String getWritePrivilege();
   // Optional; when null, no provider-specific write privilege is set.
   @optional
   @versionClass(disabled.class)
   void setWritePrivilege(String writePrivilege);
}
